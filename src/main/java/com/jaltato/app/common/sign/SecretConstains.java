/*
 * Holds two public string constants, APP_KEY and APP_SECRET, readable from any class.
 */
package com.jaltato.app.common.sign;

public class SecretConstains {

    public static final String APP_KEY = "APP_KEY";
    public static final String APP_SECRET = "YOUR_APP_SECRET";

}
