/*
 * Holds one string; @SerializedName pins its JSON key to content.
 */
package com.jaltato.app.mine.pojo;

import com.google.gson.annotations.SerializedName;

public  class RegisterServer {
    @SerializedName("content")
    public String content;
}
