/*
 * Direction of a Parameter; IN is the only value defined.
 */
package com.allator.data.dao;

public enum ParameterDirection
{
    IN
}
