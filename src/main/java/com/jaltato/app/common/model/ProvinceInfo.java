/*
 * Top level of the region tree: a province whose data list holds its cities.
 */
package com.jaltato.app.common.model;

import java.util.List;

public class ProvinceInfo {
    public int id;
    public String name;
    public List<CityInfo> data;
}
