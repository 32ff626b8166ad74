/*
 * Unchecked exception that carries a caller-chosen type string alongside its message.
 */
package com.jaltato.app.common.api;

public class ApiException extends RuntimeException {
    public String type;
    public ApiException(String type, String detailMessage) {
        super(detailMessage);
        this.type = type;
    }
}
