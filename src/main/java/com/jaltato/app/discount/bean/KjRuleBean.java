/*
 * Holds one rule section: a title and its ordered lines of text.
 */
package com.jaltato.app.discount.bean;

import java.util.List;

public class KjRuleBean {

    public String title;
    public List<String> contents;
}
