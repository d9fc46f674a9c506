package app.ui.shop;

import com.dream.agriculture.user.view.subpage.ApplyShopActivity;
import com.mivaro.library.view.citypicker.OnCityItemClickListener;
import com.mivaro.library.view.citypicker.bean.CityBean;
import com.mivaro.library.view.citypicker.bean.DistrictBean;
import com.mivaro.library.view.citypicker.bean.ProvinceBean;

/** 门店地区选择 */
public class ShopAddressPicker extends OnCityItemClickListener {

    public final ApplyShopActivity activity;

    public ShopAddressPicker(ApplyShopActivity a) {
        this.activity = a;
    }

    /**
     * Shows the province, city and district joined with no separator, and keeps that text as the
     * area name that is put before the detail address on submit.
     */
    @Override
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
        super.onSelected(province, city, district);
        // Joined with no separator: "A", "B", "C" give "ABC". Any null name becomes the text
        // "null".
        activity.areaName = province.getName() + city.getName() + district.getName();
        activity.selectAddress.setText(activity.areaName);
    }
}
