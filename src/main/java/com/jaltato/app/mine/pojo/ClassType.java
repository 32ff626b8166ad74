/*
 * Pairs an int classId with its display name, className.
 */
package com.jaltato.app.mine.pojo;

public  class ClassType {
    /**
     * classId : 1
     * className : 纯原木
     */

    public int classId;
    public String className;
}
