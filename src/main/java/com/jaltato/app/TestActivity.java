/*
 * Screen opened through start with product number, item type, price and share URL as extras.
 * onCreate shows the price and draws a 600-pixel QR code of the URL locally. It also asks
 * RequestClient for the product's share image and loads it with Glide only if the screen is still
 * open.
 */
package com.jaltato.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.mine.adapter.UploadResultBean;

/**
 * Share-by-code page of the pay-result share sheet: the product's share image from the server,
 * its price and a QR code of the share link.
 */
public class TestActivity extends BaseActivity {

    /**
     * onCreate reads the extras back under the same keys; productNo and itemType default to 0 when
     * missing.
     */
    public static void start(Context context, int productNo, int itemType, String price, String url) {
        Intent intent = new Intent(context, TestActivity.class);
        intent.putExtra("productNo", productNo);
        intent.putExtra("itemType", itemType);
        intent.putExtra("price", price);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ((TextView) findViewById(R.id.title)).setText("二维码分享");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_price)).setText("¥" + intent.getStringExtra("price"));
        ((ImageView) findViewById(R.id.img_qrcode)).setImageBitmap(qrCode(intent.getStringExtra("url"), 600));
        final ImageView img = findViewById(R.id.img);
        RequestClient.getInstance().getProductShareImg(intent.getIntExtra("productNo", 0), intent.getIntExtra("itemType", 0))
                .enqueue(new CompleteCallBack<UploadResultBean>(mContext) {
                    @Override
                    public void success(UploadResultBean data) {
                        // The reply may arrive after the user has left, and Glide.with rejects a
                        // destroyed activity, so the load is skipped then.
                        if (!isActivityFinish()) {
                            Glide.with(mContext).load(data.url).error(R.mipmap.loaderr_img).into(img);
                        }
                    }
                });
    }

    /** A size x size black-on-white QR code of text, or null when it cannot be encoded. */
    private static Bitmap qrCode(String text, int size) {
        try {
            // A null url becomes empty text, which QRCodeWriter rejects with
            // IllegalArgumentException; the catch below turns that into null.
            BitMatrix m = new QRCodeWriter().encode(text == null ? "" : text, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Row-major buffer: pixel (x, y) sits at y*size+x, so with size 600 the pixel
                    // (5, 2) is index 1205.
                    pixels[y * size + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
