/*
 * Two callbacks: upload success with its result and path, and submit success.
 */
package com.jaltato.app.mine.callback;

import com.jaltato.app.mine.bean.UploadImageBean;

public interface IUploadImgCallback {

    void onUploadImgSuccess(UploadImageBean uploadImageBean, String path);
    void submitSuccessCallback();

}
