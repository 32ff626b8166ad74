/*
 * Leaf of the region tree: one area's numeric id and name, listed in CityInfo.data.
 */
package com.jaltato.app.common.model;

public class AreaInfo {
    public int id;
    public String name;
}
