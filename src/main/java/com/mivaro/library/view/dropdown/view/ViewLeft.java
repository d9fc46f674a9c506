/*
 * Wraps a ListView whose OptionAdapter draws each option's name with two background drawables and
 * reports the tapped index; setData maps that index back to the option and its name.
 */
package com.mivaro.library.view.dropdown.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivaro.library.R;

import app.region.picker.option.Option;
import app.region.picker.option.OptionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list of options for an ExpandTabView tab; a pick reports the option and its text.
 */
public class ViewLeft extends LinearLayout {

    public interface OnSelectListener {
        void onSelected(Option option, String text);
    }

    public ListView listView;
    public OptionAdapter adapter;
    public OnSelectListener listener;

    public ViewLeft(Context context) {
        super(context);
        listView = new ListView(context);
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setData(ArrayList<Option> options) {
        // names is built in the same order as options, so one index reads both.
        List<String> names = new ArrayList<>();
        for (Option option : options) {
            names.add(option.name);
        }
        // Each call makes a new adapter over this data set.
        adapter = new OptionAdapter(getContext(), names, R.drawable.line_background_green_radius_1dp, R.drawable.line_background_radius_1dp);
        adapter.setTextSize(15);
        adapter.setOnItemSelectedListener((view, index) -> {
            // The listener is read at tap time, so it may be set before or after setData.
            if (listener != null) {
                listener.onSelected(options.get(index), names.get(index));
            }
        });
        listView.setAdapter(adapter);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
