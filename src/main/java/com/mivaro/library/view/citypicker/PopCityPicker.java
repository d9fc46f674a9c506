/*
 * Loads the area tree once in init; each showCityPicker then builds a new bottom dialog with three
 * tabs and a single list whose contents follow the current tab. showTab fills the list and
 * onItemPicked reads it back by position, so tabIndex must always name the level on screen. The
 * chosen province and city live in fields that both methods share, and a null field locks and
 * hides the tabs below it. Call init before showCityPicker, which uses its context.
 */
package com.mivaro.library.view.citypicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.library.R;
import com.mivaro.library.view.citypicker.bean.CityBean;
import com.mivaro.library.view.citypicker.bean.DistrictBean;
import com.mivaro.library.view.citypicker.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择弹框: a bottom sheet with a tab for province, city and district and one list below them.
 * Picking a row fills its tab and opens the next level; picking a district reports all three to
 * the listener and closes. A tab that is already filled can be tapped to choose again.
 */
public class PopCityPicker {

    public Context context;
    public List<ProvinceBean> provinces = new ArrayList<>();
    public CityPickerConfig config = new CityPickerConfig();
    public OnCityItemClickListener listener;
    public Dialog dialog;
    public TextView[] tabs;
    public ListView listView;
    /**
     * Holds INDEX_INVALID until showCityPicker opens the province tab; onItemPicked uses it to
     * tell which list a position belongs to.
     */
    public int tabIndex = CityPickerConst.INDEX_INVALID;
    /**
     * showCityPicker does not clear either pick, so both persist into a later show.
     */
    public ProvinceBean province;
    public CityBean city;

    public void init(Context context, String jsonName) {
        this.context = context;
        provinces = CityParseHelper.parse(context, jsonName);
    }

    public void setConfig(CityPickerConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        dialog = new Dialog(context);
        // Window features must be requested before setContentView adds content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_city_picker);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These three are indexed by the CityPickerConst tab constants, and the tab clicks pass
        // their array position, so the order here must agree with those constants.
        tabs = new TextView[]{dialog.findViewById(R.id.tv_province), dialog.findViewById(R.id.tv_city),
                dialog.findViewById(R.id.tv_district)};
        listView = dialog.findViewById(R.id.city_list);
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        listView.setOnItemClickListener((parent, view, position, id) -> onItemPicked(position));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        showTab(CityPickerConst.INDEX_TAB_PROVINCE);
        dialog.show();
    }

    private void showTab(int index) {
        // A tab can only be opened once the level above it is chosen.
        if ((index == CityPickerConst.INDEX_TAB_CITY && province == null)
                || (index == CityPickerConst.INDEX_TAB_AREA && city == null)) {
            // Example: tapping the district tab while city is null returns here and leaves the
            // list and tabIndex as they were.
            return;
        }
        tabIndex = index;
        List<String> names = new ArrayList<>();
        if (index == CityPickerConst.INDEX_TAB_PROVINCE) {
            for (ProvinceBean p : provinces) names.add(p.getName());
        } else if (index == CityPickerConst.INDEX_TAB_CITY) {
            for (CityBean c : province.cityList) names.add(c.getName());
        } else {
            for (DistrictBean d : city.cityList) names.add(d.getName());
        }
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        // Choosing a new province clears city, so the district tab hides again here.
        tabs[CityPickerConst.INDEX_TAB_CITY].setVisibility(province != null ? View.VISIBLE : View.GONE);
        tabs[CityPickerConst.INDEX_TAB_AREA].setVisibility(city != null ? View.VISIBLE : View.GONE);
        // A new adapter each time keeps list positions equal to the indices of the names just
        // built.
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
    }

    private void onItemPicked(int position) {
        if (tabIndex == CityPickerConst.INDEX_TAB_PROVINCE) {
            // Example: position 2 on the province tab takes provinces.get(2), drops any chosen
            // city and opens that province's cities.
            province = provinces.get(position);
            city = null;
            tabs[CityPickerConst.INDEX_TAB_PROVINCE].setText(province.getName());
            tabs[CityPickerConst.INDEX_TAB_CITY].setText("请选择");
            showTab(CityPickerConst.INDEX_TAB_CITY);
        } else if (tabIndex == CityPickerConst.INDEX_TAB_CITY) {
            // Positions index province.cityList because showTab listed exactly those names.
            city = province.cityList.get(position);
            tabs[CityPickerConst.INDEX_TAB_CITY].setText(city.getName());
            showTab(CityPickerConst.INDEX_TAB_AREA);
        } else {
            DistrictBean district = city.cityList.get(position);
            // The district is not stored; it goes only to onSelected, after the dialog has closed.
            dialog.dismiss();
            if (listener != null) {
                listener.onSelected(province, city, district);
            }
        }
    }
}
