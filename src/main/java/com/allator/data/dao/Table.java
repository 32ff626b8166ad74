/*
 * Builds and runs parameterized insert, update and delete statements for one named table, taking
 * column names and values from the public fields list. Each entry in fields becomes one "?"
 * placeholder and one IN Parameter in list order, so the SQL text and the parameter array stay
 * aligned. Statements run through Database.executeNonQuery on the caller's connection. Each method
 * clears fields only after the statement returns, so callers refill the list before every insert
 * or update, and a statement that throws leaves the list as it was.
 */
package com.allator.data.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Table extends DataObject
{
	/**
	 * 字段、字段值列表
	 */
	public List<Field> fields = new ArrayList<Field>();

	/**
	 * 将代表某一条数据的Table/View对象在数据表中执行插入操作
	 * 
	 * @param conn
	 *            数据库连接
	 * @return long 执行结果
	 * @throws SQLException
	 */
	public long insert(Connection conn) throws SQLException
	{
		// An empty list would build "() values ()", so it is rejected before any SQL is built.
		if (fields.size() == 0)
			throw new SQLException("Do not provide a list of fields.");

		String insertFieldsList = "";
		String insertValuesList = "";
		Parameter[] parameters = new Parameter[fields.size()];
		for (int i = 0; i < fields.size(); i++)
		{
			if (i > 0)
			{
				insertFieldsList += ", ";
				insertValuesList += ", ";
			}

			insertFieldsList += fields.get(i).name;
			insertValuesList += "?";

			parameters[i] = new Parameter(fields.get(i).type, ParameterDirection.IN, fields.get(i).getValue());
		}

		// With fields a and b the command is "insert into <full name> (a, b) values (?, ?)", and
		// parameters holds the two values in that order.
		String command = "insert into " + Database.getObjectFullName(name) + " (" + insertFieldsList + ") values (" + insertValuesList + ")";
		long result = Database.executeNonQuery(conn, command, parameters);
		fields.clear();

		return result;
	}

	/**
	 * 将代表某一条数据的Table/View对象在数据表中执行删除操作
	 * 
	 * @param conn
	 *            数据库连接
	 * @param condition
	 *            删除条件
	 * @return long 待删除的数据记录的数量
	 * @throws SQLException
	 */
	public long delete(Connection conn, String condition) throws SQLException
	{
		// A null condition throws at trim; if the filtered condition is empty, the where clause is
		// dropped and the delete applies to every row of the table.
		String s = filteSqlInfusionForCondition(condition.trim());

		String command = "delete from " + Database.getObjectFullName(name) + (s.isEmpty() ? "" : " where " + s);
		long result = Database.executeNonQuery(conn, command);
		// Delete binds no fields, but it still empties the list so that stale values are not
		// carried into the next insert or update.
		fields.clear();

		return result;
	}

	/**
	 * 将代表某一条数据的Table/View对象在数据表中执行更新操作
	 * 
	 * @param conn
	 *            数据库连接
	 * @param condition
	 *            更新条件
	 * @return long 更新的数据记录数量
	 * @throws SQLException
	 */
	public long update(Connection conn, String condition) throws SQLException
	{
		if (fields.size() == 0)
			throw new SQLException("Do not provide a list of fields.");

		String s = filteSqlInfusionForCondition(condition.trim());

		String command = "update " + Database.getObjectFullName(name) + " set ";
		Parameter[] parameters = new Parameter[fields.size()];

		for (int i = 0; i < fields.size(); i++)
		{
			if (i > 0)
				command += ", ";

			// With fields a and b and a filtered condition of id = 1, the command becomes "update
			// <full name> set a = ?, b = ? where id = 1".
			command += fields.get(i).name + " = ?";

			parameters[i] = new Parameter(fields.get(i).type, ParameterDirection.IN, fields.get(i).getValue());
		}

		command += s.isEmpty() ? "" : " where " + s;
		long result = Database.executeNonQuery(conn, command, parameters);
		fields.clear();

		return result;
	}
}
