/*
 * Shows a dialog with up to three linked NumberPicker wheels for province, city and county, built
 * from a list of Province objects. Choosing a province rebuilds the city wheel, which in turn
 * rebuilds the county wheel: selectProvince calls selectCity, and each stores the code of the
 * chosen entry. The indices, name arrays and codes are shared fields, read by the wheel listeners
 * through the static accessors and by the positive button. That button passes the shown names and
 * the stored codes to the RegionSelectedListener. setRegions must run before initSelection, which
 * fills the wheels.
 */
package app.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.mivaro.library.R;

import app.session.region.City;
import app.session.region.County;
import app.session.region.Province;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class RegionPickerDialog  extends AlertDialog implements DialogInterface.OnClickListener, DatePicker.OnDateChangedListener {

    public static final String KEY_TITLE = "title";
    public static final String KEY_LOCATION = "location";
    public final RegionSelectedListener callback;
    public NumberPicker provincePicker;
    public String provinceName = "";
    public String cityName = "";
    public String countyName = "";
    /**
     * Index into the province wheel's displayed names, used when reporting the chosen province; it
     * is set by findProvinceIndex or by the static setter.
     */
    public int provinceIndex = 0;
    public int cityIndex = 0;
    public int countyIndex = 0;
    /**
     * Index into regions that selectCity uses to find the current city list; only selectProvince
     * sets it.
     */
    public int selectedProvinceIndex = 0;
    public String[] provinceNames;
    public String[] cityNames;
    public String[] countyNames;
    /**
     * Codes of the chosen entries; cityCode and countyCode become null when that level has no
     * entries.
     */
    public String provinceCode;
    public String cityCode;
    public String countyCode;
    public boolean countyEnabled = false;
    public ArrayList<Province> regions;
    public RelativeLayout container;
    public NumberPicker cityPicker;
    public NumberPicker countyPicker;
    public NumberPicker.OnValueChangeListener provinceChangeListener = new PickerFormatListener(this);
    public NumberPicker.OnValueChangeListener cityChangeListener = new PickerSecondListener(this);
    public NumberPicker.OnValueChangeListener countyChangeListener = new PickerThirdListener(this);


    /**
     * Static accessors let the wheel listeners read and write the selection state.
     */
    public static void setProvinceIndex(RegionPickerDialog dialog, int index) {
        dialog.provinceIndex = index;
    }

    public static int getProvinceIndex(RegionPickerDialog dialog) {
        return dialog.provinceIndex;
    }

    public static void selectProvince(RegionPickerDialog dialog, int p, String city, String county) {
        dialog.selectProvince(p, city, county);
    }

    public static void setCityIndex(RegionPickerDialog dialog, int index) {
        dialog.cityIndex = index;
    }

    public static int getCityIndex(RegionPickerDialog dialog) {
        return dialog.cityIndex;
    }

    public static void selectCity(RegionPickerDialog dialog, int c, String county) {
        dialog.selectCity(c, county);
    }

    public static void setCountyIndex(RegionPickerDialog dialog, int index) {
        dialog.countyIndex = index;
    }

    public RegionPickerDialog(Context context, RegionPickerDialog.RegionSelectedListener callback, String title, String location, ArrayList<Province> regions, boolean enableCounty) {
        this(context, 0, callback, title, location, regions, enableCounty);
    }

    /**
     * The default selection is the first province, its first city and that city's first county.
     * When no regions are given, every wheel is left with a single empty entry.
     */
    public RegionPickerDialog(Context context, int theme, RegionPickerDialog.RegionSelectedListener callback, String title, String location, ArrayList<Province> regions, boolean enableCounty) {
        super(context, theme);
        this.callback = callback;
        Context dialogContext = this.getContext();
        // The dialog handles both buttons itself in onClick, where only the positive one does
        // anything.
        setButton(BUTTON_POSITIVE, "完成", this);
        setButton(BUTTON_NEGATIVE, "取消", this);
        setIcon(0);
        LayoutInflater inflater = (LayoutInflater) dialogContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.fragment_user_provinces_dialog, null);
        setView(view);
        this.provincePicker = (NumberPicker) view.findViewById(R.id.nmp_Provinces);
        this.provincePicker.setOnValueChangedListener(this.provinceChangeListener);
        // It keeps the wheel's text field from taking focus and showing the soft keyboard.
        this.provincePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        this.cityPicker = (NumberPicker) view.findViewById(R.id.nmp_City);
        this.cityPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        this.cityPicker.setOnValueChangedListener(this.cityChangeListener);
        this.countyPicker = (NumberPicker) view.findViewById(R.id.nmp_Country);
        if (enableCounty) {
            this.countyPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            this.countyPicker.setOnValueChangedListener(this.countyChangeListener);
            this.setDividerDrawable(this.countyPicker);
        } else {
            // With the county wheel hidden, no county listener is attached.
            this.countyPicker.setVisibility(View.GONE);
        }

        // The province and city wheels are restyled in every case, and the county wheel only when
        // it is shown.
        this.setDividerDrawable(this.provincePicker);
        this.setDividerDrawable(this.cityPicker);
        // Regions must be stored before initSelection, because findProvinceIndex and
        // selectProvince read this.regions.
        this.setRegions(regions);
        // Names rather than indices are handed on, and initSelection matches them back; if a later
        // province shares the first one's name, the last match wins and that later entry is
        // chosen.
        if (regions != null && regions.size() > 0) {
            Province province = regions.get(0);
            this.provinceName = province.getName();
            ArrayList cities = province.getCities();
            if (cities != null && cities.size() > 0) {
                this.cityName = ((City) cities.get(0)).getName();
                ArrayList counties = ((City) cities.get(0)).getCounties();
                if (counties != null && counties.size() > 0) {
                    this.countyName = ((County) counties.get(0)).getName();
                }
            }

            this.initSelection(this.provinceName, this.cityName, this.countyName);
        } else {
            // provinceNames is null or empty here, so populateProvincePicker takes its clearing
            // branch.
            this.initSelection("", "", "");
        }

        this.setTitle(title);
    }

    /**
     * Reads the name from the wheel's displayed values rather than from regions, so a cleared
     * wheel yields the empty string at index 0.
     */
    private String getSelectedProvince() {
        return this.provincePicker.getDisplayedValues()[this.provinceIndex];
    }

    private String getSelectedCity() {
        return this.cityPicker.getDisplayedValues()[this.cityIndex];
    }

    private String getSelectedCounty() {
        return this.countyPicker.getDisplayedValues() != null ? this.countyPicker.getDisplayedValues()[this.countyIndex] : "";
    }

    public ArrayList<Province> getRegions() {
        return this.regions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The callback gets the names shown on the wheels and the codes stored by the last
        // selectProvince or selectCity; the city and county codes may be null when that level had
        // no entries.
        if (which == BUTTON_POSITIVE) {
            this.provincePicker.clearFocus();
            this.cityPicker.clearFocus();
            if (this.callback != null) {
                this.callback.onRegionSelected(this.getSelectedProvince(), this.getSelectedCity(), this.getSelectedCounty(), this.provinceCode, this.cityCode, this.countyCode);
            }

        }
    }

    /**
     * Precondition for the filling branch: p is a valid index into provinceNames.
     */
    private void populateProvincePicker(int p, String city, String county) {
        if (this.provinceNames == null || this.provinceNames.length == 0) {
            this.clearPicker(this.provincePicker);
            this.clearPicker(this.cityPicker);
            this.clearPicker(this.countyPicker);
            return;
        }
        // Displayed values are dropped first so that changing the range never indexes past a
        // previous, shorter array; the new array goes in only after min and max match its length.
        this.provincePicker.setDisplayedValues((String[]) null);
        this.provincePicker.setMinValue(0);
        this.provincePicker.setMaxValue(this.provinceNames.length - 1);
        this.provincePicker.setDisplayedValues(this.provinceNames);
        // setValue does not fire the change listener, so selectProvince is called directly to fill
        // the lower wheels.
        this.provincePicker.setValue(p);
        this.provincePicker.clearFocus();
        this.selectProvince(p, city, county);
    }

    /**
     * Precondition: p is a valid index into regions. If the province has no cities, the city and
     * county wheels are left with a single empty entry.
     */
    private void selectProvince(int p, String city, String county) {
        // cityIndex is reset so that an empty or unmatched city name selects the first city.
        this.cityIndex = 0;
        this.selectedProvinceIndex = p;
        Province province = this.regions.get(p);
        this.provinceCode = province.getCode();
        ArrayList cities = province.getCities();
        if (cities != null && cities.size() > 0) {
            this.cityNames = new String[cities.size()];

            for (int i = 0; i < cities.size(); ++i) {
                this.cityNames[i] = ((City) cities.get(i)).getName();
                // An empty name never matches; with duplicate names the last one wins, e.g. cities
                // A, B, B with city B give cityIndex 2.
                if (!city.isEmpty() && city.equals(this.cityNames[i])) {
                    this.cityIndex = i;
                }
            }

            this.cityPicker.setDisplayedValues((String[]) null);
            this.cityPicker.setMinValue(0);
            this.cityPicker.setMaxValue(this.cityNames.length - 1);
            this.cityPicker.setDisplayedValues(this.cityNames);
            this.cityPicker.setValue(this.cityIndex);
            // Refills the county wheel for the chosen city; without this it would still list the
            // previous city's counties.
            this.selectCity(this.cityIndex, county);
        } else {
            this.countyIndex = 0;
            this.cityCode = null;
            this.countyCode = null;
            this.clearPicker(this.cityPicker);
            this.clearPicker(this.countyPicker);
        }
    }

    /**
     * Precondition: c is a valid index into the city list of regions at selectedProvinceIndex,
     * which selectProvince sets first.
     */
    private void selectCity(int c, String county) {
        this.countyIndex = 0;
        ArrayList cities = this.regions.get(this.selectedProvinceIndex).getCities();
        ArrayList counties = ((City) cities.get(c)).getCounties();
        this.cityCode = ((City) cities.get(c)).getCode();
        if (counties != null && counties.size() > 0) {
            this.countyNames = new String[counties.size()];

            for (int i = 0; i < counties.size(); ++i) {
                this.countyNames[i] = ((County) counties.get(i)).getName();
                // There is no empty-name check here as there is for cities; the last matching
                // county wins, and an unmatched name keeps index 0.
                if (county.equals(this.countyNames[i])) {
                    this.countyIndex = i;
                }
            }

            this.countyPicker.setDisplayedValues((String[]) null);
            this.countyPicker.setMinValue(0);
            this.countyPicker.setMaxValue(this.countyNames.length - 1);
            this.countyPicker.setDisplayedValues(this.countyNames);
            this.countyPicker.setValue(this.countyIndex);
            // The code is taken from the matched index, so it follows the county shown on the
            // wheel.
            this.countyCode = ((County) counties.get(this.countyIndex)).getCode();
        } else {
            this.countyCode = null;
            this.clearPicker(this.countyPicker);
        }

    }

    /**
     * Leaves a one-entry wheel showing empty text, so reading getDisplayedValues()[0] gives an
     * empty string instead of failing.
     */
    private void clearPicker(NumberPicker picker) {
        picker.setDisplayedValues((String[]) null);
        picker.setMinValue(0);
        picker.setMaxValue(0);
        picker.setDisplayedValues(new String[]{""});
        picker.setValue(0);
    }

    /**
     * A null argument is ignored and the previous regions stay; otherwise the caller's list itself
     * is kept and province names are rebuilt from it.
     */
    public void setRegions(ArrayList<Province> provinces) {
        if (provinces != null) {
            this.regions = provinces;
            this.provinceNames = new String[provinces.size()];

            for (int i = 0; i < provinces.size(); ++i) {
                this.provinceNames[i] = ((Province) provinces.get(i)).getName();
            }

        }
    }

    /**
     * Also rebuilds provinceNames from regions and stores its result in provinceIndex; no match
     * gives 0, and duplicate names resolve to the last one.
     */
    private int findProvinceIndex(String province) {
        this.provinceIndex = 0;
        if (this.regions != null) {
            this.provinceNames = new String[this.regions.size()];

            for (int i = 0; i < this.regions.size(); ++i) {
                this.provinceNames[i] = ((Province) this.regions.get(i)).getName();
                if (this.provinceNames[i].equals(province)) {
                    this.provinceIndex = i;
                }
            }
        }

        return this.provinceIndex;
    }

    /**
     * Fills all wheels from names: the province name becomes an index, and the chain through
     * selectProvince and selectCity matches the city and county names.
     */
    private void initSelection(String province, String city, String county) {
        int p = this.findProvinceIndex(province);
        this.populateProvincePicker(p, city, county);
    }

    @Override
    public void onDateChanged(DatePicker picker, int year, int month, int day) {
    }

    // Replaces the picker's private selection divider drawable via reflection.
    public void setDividerDrawable(NumberPicker picker) {
        Field[] fields;
        int length = (fields = NumberPicker.class.getDeclaredFields()).length;

        // The loop stops after the first field with that name whether or not setting it worked; if
        // no such field exists, the picker keeps the divider it had.
        for (int i = 0; i < length; ++i) {
            Field field;
            if ((field = fields[i]).getName().equals("mSelectionDivider")) {
                field.setAccessible(true);

                try {
                    // Failures are only printed, so the dialog still opens.
                    field.set(picker, this.getContext().getResources().getDrawable(R.drawable.line_shape));
                    break;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    // Sets both the wheel paint color (via reflection) and the input text color.
    public static boolean setPickerTextColor(NumberPicker picker, int color) {
        int childCount = picker.getChildCount();

        // Only an EditText child triggers the change; the paint colour is set before the text
        // colour, so a missing paint field leaves both unchanged and the loop goes on to later
        // children.
        for (int i = 0; i < childCount; ++i) {
            View child = picker.getChildAt(i);
            if (child instanceof EditText) {
                try {
                    Field paintField = picker.getClass().getDeclaredField("mSelectorWheelPaint");
                    paintField.setAccessible(true);
                    ((Paint) paintField.get(picker)).setColor(color);
                    ((EditText) child).setTextColor(color);
                    // The redraw applies the new paint; true is returned after the first success,
                    // and false if no child succeeded.
                    picker.invalidate();
                    return true;
                } catch (NoSuchFieldException e) {
                    Log.w("setTextColor", e);
                } catch (IllegalAccessException e) {
                    Log.w("setTextColor", e);
                } catch (IllegalArgumentException e) {
                    Log.w("setTextColor", e);
                }
            }
        }

        return false;
    }


    /**
     * The dialog calls only the six-argument form.
     */
    public interface RegionSelectedListener {
        void onRegionSelected(String province, String city, String county, String provinceCode);

        void onRegionSelected(String province, String city, String county, String provinceCode, String cityCode, String countyCode);
    }

    public interface PickerScrollListener {
        void onScrollStart(int scrollState);

        void onScrollEnd(int scrollState);
    }
}
