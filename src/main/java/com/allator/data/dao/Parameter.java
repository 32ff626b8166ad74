/*
 * Positional statement parameter with a java.sql.Types code, direction and value;
 * Database.executeNonQuery binds a null value through setNull.
 */
package com.allator.data.dao;

public class Parameter
{
    /** java.sql.Types */
    public int type;
    public ParameterDirection direction;
    public Object value;

    public Parameter(int type, ParameterDirection direction, Object value)
    {
        this.type = type;
        this.direction = direction;
        this.value = value;
    }
}
