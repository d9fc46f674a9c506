package user.listeners.address;

import android.util.Log;

import com.dream.agriculture.user.address.EditAddressActivity;
import com.mivaro.library.view.citypicker.OnCityItemClickListener;
import com.mivaro.library.view.citypicker.bean.CityBean;
import com.mivaro.library.view.citypicker.bean.DistrictBean;
import com.mivaro.library.view.citypicker.bean.ProvinceBean;

/**
 * Writes a picked province, city and district into the address edit screen's region text, joined
 * with no separator. It also logs the three names.
 */
public class CityItemClickListener extends OnCityItemClickListener {

    public final EditAddressActivity editAddressActivity;

    public CityItemClickListener(EditAddressActivity editAddressActivity) {
        this.editAddressActivity = editAddressActivity;
    }

    @Override
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
        // The base class's onSelected runs first, then the text is set.
        super.onSelected(province, city, district);
        // For example, names "A", "B" and "C" give "ABC". A null bean would throw here before the
        // text is set.
        editAddressActivity.addressTextView.setText(province.getName() + city.getName() + district.getName());
        // The log line is at info level and separates the names with "---".
        Log.i("okhttp", province.getName() + "---" + city.getName() + "---" + district.getName() + "---");
    }
}
