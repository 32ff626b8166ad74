// Stand-in for libzxing OnQRCodeScanCallback: the outcome of one QR scan.
package com.jwkj.libzxing;

public interface OnQRCodeScanCallback {
    void onCompleted(String result);

    void onError(Throwable errorMsg);

    void onCancel();
}
