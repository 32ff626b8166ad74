/*
 * Maps each transport-level failure kind to a fixed code and string resource, and turns it into an
 * ApiErrorModel with the localized message.
 */
package com.jaltato.app.common.api;

import android.content.Context;

import androidx.annotation.StringRes;

import com.jaltato.app.MyApplication;
import com.jaltato.app.R;

public enum ApiErrorType {

    NETWORK_NOT_CONNECT(1,R.string.network_not_connection),//网络未连接
    NETWORK_ERROR(2,R.string.network_error),//网络超时、异常
    SERVER_ERROR(3,R.string.server_error),//服务端异常
    UNKNOWN_ERROR(4,R.string.unknown_error);//未知异常

    private final int code;
    private final int messageId;

    public int getMessageId() {
        return messageId;
    }
    /**
     * code becomes the model's error code, for example 3 for SERVER_ERROR.
     */
    ApiErrorType(int code, @StringRes int messageId) {
        this.code = code;
        this.messageId = messageId;
    }


    /**
     * Resolves the message through the static MyApplication.context on each call, so that context
     * must be set before any failure is reported. Every model built here has the type OTHER_ERROR.
     */
    public ApiErrorModel getApiErrorModel() {
        Context context = MyApplication.context;
        return new ApiErrorModel(ApiErrorModel.OTHER_ERROR,code,context.getString(messageId));
    }
}
