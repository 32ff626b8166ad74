/*
 * Base type holding a table or view name and a helper that cleans condition text.
 */
package com.allator.data.dao;

public abstract class DataObject
{
    /** 表/视图名 */
    public String name;

    /** 去掉条件中的语句分隔符和注释，防止SQL注入 */
    protected String filteSqlInfusionForCondition(String condition)
    {
        return condition.replaceAll(";|--|/\\*|\\*/", "").trim();
    }
}
