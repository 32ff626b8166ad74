/*
 * Base activity for photo input. showCameraPopwindow offers the camera or the gallery. takePhoto
 * has the camera app write into a cache file exposed through a FileProvider, and pickPhoto's
 * result is copied into the cache. onActivityResult then passes the file path to
 * onPhotoPickComplete, which subclasses override. The camera target survives process death through
 * saved instance state, and nothing is delivered when the user cancels.
 */
package com.jaltato.app.common.base;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.jaltato.app.R;
import com.jaltato.app.common.widget.stickyListHeadersListView.BasePopWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo with the camera app or picks one from the gallery, then hands the local file path
 * to onPhotoPickComplete.
 */
public class BaseCameraActivity extends BaseActivity {
    /**
     * Distinct request codes let onActivityResult tell the camera reply from the gallery reply.
     */
    private static final int REQUEST_TAKE_PHOTO = 0x3101;
    private static final int REQUEST_PICK_PHOTO = 0x3102;
    private static final String KEY_PHOTO_FILE = "camera_photo_file";
    /**
     * Target of the current capture: set before the camera starts and read when its result
     * returns.
     */
    private File mPhotoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera app may outlive this process; the target file comes back with the state.
        if (savedInstanceState != null && savedInstanceState.getString(KEY_PHOTO_FILE) != null) {
            mPhotoFile = new File(savedInstanceState.getString(KEY_PHOTO_FILE));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPhotoFile != null) {
            // Stored as an absolute path so onCreate can rebuild the File after the process is
            // recreated.
            outState.putString(KEY_PHOTO_FILE, mPhotoFile.getAbsolutePath());
        }
    }

    /** Bottom sheet over anchor: take a photo, or (when allowPick) choose one from the gallery. */
    public void showCameraPopwindow(View anchor, boolean allowPick) {
        // Inflated with no parent because the popup window supplies its container.
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_camera, null);
        final BasePopWindow pop = new BasePopWindow(this);
        pop.setContentView(view);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so a tap outside the sheet dismisses it.
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button, cancel included, dismisses first; cancel matches neither id and
                // does nothing more.
                pop.dismiss();
                if (v.getId() == R.id.tv_camera_take) {
                    takePhoto();
                } else if (v.getId() == R.id.tv_camera_pick) {
                    pickPhoto();
                }
            }
        };
        view.findViewById(R.id.tv_camera_take).setOnClickListener(listener);
        view.findViewById(R.id.tv_camera_pick).setOnClickListener(listener);
        // When allowPick is false the gallery row is GONE, leaving take and cancel.
        view.findViewById(R.id.tv_camera_pick).setVisibility(allowPick ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_camera_cancel).setOnClickListener(listener);
        pop.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /** Called with the picked or taken image's path, or "" when a picked image could not be read. */
    public void onPhotoPickComplete(String imageFile) {
    }

    private void takePhoto() {
        // A millisecond timestamp gives each capture its own name in the app cache dir; the camera
        // app, not this code, writes the file.
        mPhotoFile = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        // getUriForFile throws IllegalArgumentException if this authority is not configured to
        // serve the cache path.
        Uri uri = FileProvider.getUriForFile(this, "com.jaltato.app.provider", mPhotoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write the image into the content uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    private void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // When no app handles ACTION_PICK for images, GET_CONTENT with an image type is used
        // instead.
        if (intent.resolveActivity(getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed request produces no callback at all.
        if (resultCode != RESULT_OK) {
            return;
        }
        // If mPhotoFile is null, for example because the state was not restored, the capture is
        // not reported.
        if (requestCode == REQUEST_TAKE_PHOTO && mPhotoFile != null) {
            onPhotoPickComplete(mPhotoFile.getAbsolutePath());
        } else if (requestCode == REQUEST_PICK_PHOTO && data != null && data.getData() != null) {
            // The content uri is copied so that subclasses always receive a file path.
            onPhotoPickComplete(copyToCache(data.getData()));
        }
    }

    /** Copies a picked content uri into the cache dir; "" when it cannot be read. */
    private String copyToCache(Uri uri) {
        // Named .jpg whatever the source's real format.
        File file = new File(getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        // openInputStream can throw FileNotFoundException, an IOException, which the catch turns
        // into "".
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            // "" lets callers tell a failed copy from a real file path.
            return "";
        }
    }
}
