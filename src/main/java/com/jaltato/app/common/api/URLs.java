/*
 * Builds URLs once at class load from the jaltato.server property; later changes to Server do not
 * carry over.
 */
package com.jaltato.app.common.api;

public class URLs {
    public static String Server = System.getProperty("jaltato.server", "https://shop.example/");

    public static String ServerUrl = Server + "app/index/";
    public static String ImageUpdateUrl = Server + "app/image/upload";
}
