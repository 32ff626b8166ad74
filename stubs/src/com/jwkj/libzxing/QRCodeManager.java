// Stand-in for libzxing QRCodeManager: starts CaptureActivity for a result; the host activity forwards onActivityResult here, which calls back.
package com.jwkj.libzxing;

import android.app.Activity;
import android.content.Intent;

public class QRCodeManager {
    public static final int REQUEST_CODE = 0x5143;
    private static final QRCodeManager INSTANCE = new QRCodeManager();
    private Activity activity;
    private OnQRCodeScanCallback callback;

    public static QRCodeManager getInstance() {
        return INSTANCE;
    }

    public QRCodeManager with(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** The capture screen here has a single mode, so the type changes nothing. */
    public QRCodeManager setReqeustType(int type) {
        return this;
    }

    public void scanningQRCode(OnQRCodeScanCallback callback) {
        this.callback = callback;
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), REQUEST_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        OnQRCodeScanCallback cb = callback;
        if (requestCode != REQUEST_CODE || cb == null) return;
        callback = null;
        if (resultCode != Activity.RESULT_OK || data == null) cb.onCancel();
        else if (data.hasExtra(CaptureActivity.RESULT)) cb.onCompleted(data.getStringExtra(CaptureActivity.RESULT));
        else cb.onError(new Exception(data.getStringExtra(CaptureActivity.ERROR)));
    }
}
