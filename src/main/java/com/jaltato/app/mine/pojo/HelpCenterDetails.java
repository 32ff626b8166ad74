/*
 * Holds one help entry's title and content strings.
 */
package com.jaltato.app.mine.pojo;

public class HelpCenterDetails {
    public String title;
    public String content;
}
