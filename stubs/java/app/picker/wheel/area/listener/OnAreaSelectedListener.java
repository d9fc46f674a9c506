package app.picker.wheel.area.listener;

import app.picker.wheel.area.entity.CityItem;
import app.picker.wheel.area.entity.DistrictItem;
import app.picker.wheel.area.entity.ProvinceItem;

/**
 * Stand-in for the wheel area picker's listener (not served): the selected province, city and
 * district.
 */
public interface OnAreaSelectedListener {
    void onAreaSelected(ProvinceItem province, CityItem city, DistrictItem district);
}
