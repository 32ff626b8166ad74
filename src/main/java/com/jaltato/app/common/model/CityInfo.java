/*
 * Middle level of the region tree: a city whose data list holds its areas.
 */
package com.jaltato.app.common.model;

import java.util.List;

public class CityInfo {
    public int id;
    public String name;
    public List<AreaInfo> data;
}
