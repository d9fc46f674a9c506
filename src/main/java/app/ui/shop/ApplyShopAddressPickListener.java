/*
 * Handles a province, city and county pick for the shop application. The three display texts are
 * joined with no separator into the address field, and that same text is then passed to
 * ApplyShopActivity.setAreaName.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.ApplyShopActivity;

import app.session.region.City;
import app.session.region.County;
import app.session.region.Province;
import picker.address.listener.AddressPickListener;

public class ApplyShopAddressPickListener implements AddressPickListener {

    public final ApplyShopActivity activity;

    public ApplyShopAddressPickListener(ApplyShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPicked(Province province, City city, County county) {
        activity.selectAddress.setText(province.provideText() + city.provideText() + county.provideText());
        ApplyShopActivity.setAreaName(activity, activity.selectAddress.getText().toString());
    }
}
