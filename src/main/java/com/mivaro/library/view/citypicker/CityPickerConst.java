/*
 * Index constants for the picker's province, city and area tabs; -1 marks no valid index.
 */
package com.mivaro.library.view.citypicker;

public class CityPickerConst {

    public static final int INDEX_INVALID = -1;

    public static final int INDEX_TAB_PROVINCE = 0;

    public static final int INDEX_TAB_CITY = 1;

    public static final int INDEX_TAB_AREA = 2;

}
