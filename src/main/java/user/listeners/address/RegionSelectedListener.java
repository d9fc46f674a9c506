/*
 * Writes the province, city and district picked in the wheel area picker into the address edit
 * screen's region text. The texts come from each item's provideText and are joined with no
 * separator.
 */
package user.listeners.address;

import com.dream.agriculture.user.address.EditAddressActivity;
import app.picker.wheel.area.listener.OnAreaSelectedListener;
import app.picker.wheel.area.entity.ProvinceItem;
import app.picker.wheel.area.entity.CityItem;
import app.picker.wheel.area.entity.DistrictItem;

public class RegionSelectedListener implements OnAreaSelectedListener {

    public final EditAddressActivity editAddressActivity;

    public RegionSelectedListener(EditAddressActivity editAddressActivity) {
        this.editAddressActivity = editAddressActivity;
    }

    @Override
    public void onAreaSelected(ProvinceItem province, CityItem city, DistrictItem district) {
        // SaveAddressListener later reads this text and stores it as the address's country field.
        editAddressActivity.addressTextView.setText(province.provideText() + city.provideText() + district.provideText());
    }
}
