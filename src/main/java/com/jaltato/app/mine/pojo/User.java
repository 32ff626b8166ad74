/*
 * Holds account, headPortrait, userId and token strings, and is Serializable for Java
 * serialization.
 */
package com.jaltato.app.mine.pojo;

import java.io.Serializable;

public class User implements Serializable {

    public String account;

    public String headPortrait;

    public String userId;

    public String token;

}
