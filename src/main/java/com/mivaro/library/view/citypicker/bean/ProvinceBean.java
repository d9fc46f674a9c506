/*
 * One province's id, name and cities; PopCityPicker lists its cities by name once it is picked.
 */
package com.mivaro.library.view.citypicker.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份, with its cities.
 */
public class ProvinceBean {

    public String id;
    public String name;
    public List<CityBean> cityList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
