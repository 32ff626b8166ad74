/*
 * Checks Table's insert, update and delete against a new in-memory H2 database for each test. The
 * tests fill the public name and fields, call the operation, and compare the table through rows().
 * The cases expect insert to empty the field list, a null value to store NULL, an empty condition
 * to delete every row, and insert or update with no fields to throw SQLException.
 */
package com.allator.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TableTest
{
    private Connection conn;
    private final Table users = new Table();

    @Before
    public void setUp() throws SQLException
    {
        // An unnamed in-memory H2 database belongs to this connection alone and vanishes when
        // tearDown closes it, so each test starts with an empty users table.
        conn = DriverManager.getConnection("jdbc:h2:mem:");
        conn.createStatement().execute("create table users (id int primary key, name varchar(20), score int)");
        users.name = "users";
    }

    @After
    public void tearDown() throws SQLException
    {
        conn.close();
    }

    private String rows() throws SQLException
    {
        StringBuilder s = new StringBuilder();
        // Ordering by id keeps the string stable. getObject lets a NULL score print as null where
        // getInt would give 0.
        ResultSet rs = conn.createStatement().executeQuery("select id, name, score from users order by id");
        while (rs.next())
            s.append(rs.getInt(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getObject(3)).append(';');
        return s.toString();
    }

    @Test
    public void insertUpdateDeleteRows() throws SQLException
    {
        for (int id = 1; id <= 2; id++)
        {
            users.fields.add(new Field("id", Types.INTEGER, id));
            users.fields.add(new Field("name", Types.VARCHAR, "user" + id));
            users.fields.add(new Field("score", Types.INTEGER, 10 * id));
            assertEquals(1, users.insert(conn));
        }
        // Six fields were added over the loop and none remain, so each insert consumed its own
        // three.
        assertEquals(0, users.fields.size());

        users.fields.add(new Field("name", Types.VARCHAR, "Ann"));
        users.fields.add(new Field("score", Types.INTEGER, null));
        assertEquals(1, users.update(conn, " id = 1 "));
        assertEquals("1 Ann null;2 user2 20;", rows());

        assertEquals(1, users.delete(conn, "name = 'Ann'"));
        assertEquals("2 user2 20;", rows());
        // An empty condition removes every row left; only user2 remains, hence the count of 1.
        assertEquals(1, users.delete(conn, ""));
        assertEquals("", rows());
    }

    @Test
    public void insertAndUpdateWithoutFieldsThrow()
    {
        assertThrows(SQLException.class, () -> users.insert(conn));
        assertThrows(SQLException.class, () -> users.update(conn, "id = 1"));
    }
}
