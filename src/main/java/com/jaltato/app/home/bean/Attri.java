/*
 * One attribute option: its display text and whether it is currently selected.
 */
package com.jaltato.app.home.bean;

public class Attri {
    public String Attri;
    public boolean Select;

}
