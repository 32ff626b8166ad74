/*
 * Holds one upload result: its url and its size as a long.
 */
package com.jaltato.app.mine.adapter;

public class UploadResultBean {
    public String url;
    public long size;
}
