/*
 * Runs SQL statements on a caller-owned Connection, binding Parameter values by position to a
 * PreparedStatement and returning the update count.
 */
package com.allator.data.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class Database
{
    public static String getObjectFullName(String name)
    {
        return name.trim();
    }

    public static long executeNonQuery(Connection conn, String command) throws SQLException
    {
        return executeNonQuery(conn, command, new Parameter[0]);
    }

    public static long executeNonQuery(Connection conn, String command, Parameter[] parameters) throws SQLException
    {
        // try-with-resources closes the statement but leaves the connection open for the caller.
        try (PreparedStatement ps = conn.prepareStatement(command))
        {
            for (int i = 0; i < parameters.length; i++)
            {
                // A null value is bound with setNull and the parameter's java.sql.Types code; JDBC
                // counts from 1, so parameters[0] fills the first placeholder.
                if (parameters[i].value == null)
                    ps.setNull(i + 1, parameters[i].type);
                else
                    ps.setObject(i + 1, parameters[i].value, parameters[i].type);
            }
            return ps.executeUpdate();
        }
    }
}
