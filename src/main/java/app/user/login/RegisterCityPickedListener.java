/*
 * Takes the province, city and district chosen in the city picker, stores the district id through
 * RegisterActivity.setMobilePhone and shows the region name.
 */
package app.user.login;

import com.dream.agriculture.user.RegisterActivity;
import com.mivaro.library.view.citypicker.OnCityItemClickListener;
import com.mivaro.library.view.citypicker.bean.CityBean;
import com.mivaro.library.view.citypicker.bean.DistrictBean;
import com.mivaro.library.view.citypicker.bean.ProvinceBean;

public class RegisterCityPickedListener extends OnCityItemClickListener {

    public final RegisterActivity activity;

    public RegisterCityPickedListener(RegisterActivity registerActivity) {
        activity = registerActivity;
    }

    @Override
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
        super.onSelected(province, city, district);
        // The district is used without a null check, so the picker must always deliver one.
        RegisterActivity.setMobilePhone(activity, district.getId());
        // Names are joined with no separator, e.g. A, B and C show as "ABC".
        activity.expandTabView.setText(province.getName() + city.getName() + district.getName());
    }
}
