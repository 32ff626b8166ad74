/*
 * Read-only holder of an error kind, a numeric code and a message, which CompleteCallBack builds
 * and hands to failure.
 */
package com.jaltato.app.common.api;

public final class ApiErrorModel {

    /**
     * SERVER_ERROR is used only when the server answers with a business code other than the
     * handled ones. OTHER_ERROR is used for every model that ApiErrorType builds.
     */
    public static final int SERVER_ERROR = 0;//服务错误
    public static final int OTHER_ERROR = 1;//其他错误

    /**
     * True for network, timeout, unknown, non-2xx and empty-body failures. False for business
     * failures.
     */
    public boolean isOtherError(){
        return getErrorType() == OTHER_ERROR;
    }

    private int errorType;
    private int errorCode;
    private String errorMsg;

    public ApiErrorModel(int errorType, String errorMsg) {
        this.errorType = errorType;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * errcode is either an ApiErrorType code from 1 to 4 or the server's parsed code. For example,
     * "-3" becomes -3.
     */
    public ApiErrorModel(int errorType, int errcode, String errorMessage) {
        this.errorType = errorType;
        this.errorCode = errcode;
        this.errorMsg = errorMessage;
    }

    public int getErrorType() {
        return errorType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

}
