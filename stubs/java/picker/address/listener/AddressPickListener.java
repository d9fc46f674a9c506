package picker.address.listener;

import app.session.region.City;
import app.session.region.County;
import app.session.region.Province;

/**
 * Stand-in for the wheel picker library's address listener (not served): the picked province,
 * city and county, as the app's region types.
 */
public interface AddressPickListener {
    void onPicked(Province province, City city, County county);
}
