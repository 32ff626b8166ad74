/*
 * Wraps a single string, ret, which IUploadImgCallback passes on upload success.
 */
package com.jaltato.app.mine.bean;

public  class UploadImageBean {

    public String ret;

}
