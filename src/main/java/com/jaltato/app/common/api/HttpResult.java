/*
 * Generic reply envelope holding a string status code, a message and a typed payload, which
 * CompleteCallBack unwraps.
 */
package com.jaltato.app.common.api;

public class HttpResult<T> {
    public String code;
    public String msg;
    public T data;

    @Override
    public String toString() {
        // Prints code under the label type and data under the label returnMap.
        return "HttpResult{" +
                "type='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", returnMap=" + data +
                '}';
    }
}
