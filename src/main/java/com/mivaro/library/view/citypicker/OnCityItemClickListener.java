package com.mivaro.library.view.citypicker;

import com.mivaro.library.view.citypicker.bean.CityBean;
import com.mivaro.library.view.citypicker.bean.DistrictBean;
import com.mivaro.library.view.citypicker.bean.ProvinceBean;

/**
 * 城市选择
 */
public abstract class OnCityItemClickListener {

    /* 返回选择结果 */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

    }

    /* 取消 */
    public void onCancel() {

    }
}
