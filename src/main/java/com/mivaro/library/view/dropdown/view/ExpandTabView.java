/*
 * Builds its row of tabs in code from a list of titles and pairs tab i with entry i of views,
 * showing that view in a new popup anchored under the row. A single popup field tracks the open
 * drop-down and is shared by collapse and the tab clicks. setTitle relabels a tab after a pick.
 */
package com.mivaro.library.view.dropdown.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs; a tab opens its view in a drop-down under the row, a second tap or collapse
 * closes it. The tab shows the title set for it.
 */
public class ExpandTabView extends LinearLayout {

    public List<TextView> tabs = new ArrayList<>();
    public List<View> views = new ArrayList<>();
    public PopupWindow popup;

    public ExpandTabView(Context context) {
        this(context, null);
    }

    public ExpandTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupTabs(ArrayList<String> titles, ArrayList<View> views) {
        removeAllViews();
        tabs.clear();
        this.views = views;
        // Titles and views are paired by index, so views needs an entry for every title or a tap
        // throws; the list passed in is kept as is, not copied.
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            final int index = i;
            tab.setOnClickListener(v -> toggle(index));
            // A width of 0 with weight 1 splits the row equally among the tabs.
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
    }

    private void toggle(int index) {
        // Any open drop-down, not just this tab's, is closed and nothing opens, so switching tabs
        // takes two taps.
        if (collapse()) {
            return;
        }
        // The last argument makes the popup focusable.
        popup = new PopupWindow(views.get(index), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.showAsDropDown(this);
    }

    /**
     * Closes the open drop-down; false when none was open.
     */
    public boolean collapse() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            return true;
        }
        return false;
    }

    public String getTitle(int index) {
        return tabs.get(index).getText().toString();
    }

    public void setTitle(String title, int index) {
        tabs.get(index).setText(title);
    }
}
