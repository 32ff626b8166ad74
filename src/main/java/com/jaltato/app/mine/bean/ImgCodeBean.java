/*
 * Carries two strings, randomId and randomPath, with no behavior of its own.
 */
package com.jaltato.app.mine.bean;

public  class ImgCodeBean {
    /**
     * randomId : f7904528-ad06-4084-c140-d86435ada0dc
     */

    public String randomId;
    public String randomPath;
}
