// Stand-in for libzxing's capture screen: the camera frame is the image file named by system property "qrcode.frame", decoded with zxing core.
package com.jwkj.libzxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

public class CaptureActivity extends Activity {
    public static final String FRAME_PROPERTY = "qrcode.frame";
    static final String RESULT = "qrcode.result", ERROR = "qrcode.error";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frame comes from an image file named by this property instead of from the camera, as
        // the library screen uses. No property or no such file cancels the scan.
        String path = System.getProperty(FRAME_PROPERTY);
        if (path == null || !new File(path).isFile()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            try {
                data.putExtra(RESULT, decode(BitmapFactory.decodeFile(path)));
            } catch (Exception e) {
                data.putExtra(ERROR, "no QR code in " + path + ": " + e);
            }
            setResult(RESULT_OK, data);
        }
        finish();
    }

    private static String decode(Bitmap frame) throws Exception {
        if (frame == null) throw new IOException("not an image");
        int w = frame.getWidth(), h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        try {
            return new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (NotFoundException e) {
            // The finder search misses a few codes; a frame that holds only the code is then read whole.
            return new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        }
    }
}
