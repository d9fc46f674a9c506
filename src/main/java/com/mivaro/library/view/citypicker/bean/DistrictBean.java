package com.mivaro.library.view.citypicker.bean;

/**
 * 区县: an area code and its name.
 */
public class DistrictBean {

    /**
     * Area code and name, filled by Gson from keys of the same names.
     */
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
