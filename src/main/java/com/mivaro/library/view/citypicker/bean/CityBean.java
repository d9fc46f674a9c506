/*
 * One city's id, name and districts; PopCityPicker lists the districts by name once the city is
 * picked.
 */
package com.mivaro.library.view.citypicker.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市, with its districts.
 */
public class CityBean {

    public String id;
    public String name;
    public List<DistrictBean> cityList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
