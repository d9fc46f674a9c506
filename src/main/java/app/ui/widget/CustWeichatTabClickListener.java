/*
 * Click listener that holds one tab index and, on click, moves the tab strip's view pager to that
 * page, so each tab needs its own instance.
 */
package app.ui.widget;

import android.view.View;

import com.mivaro.library.view.CustWeichatTab;

public class CustWeichatTabClickListener implements  View.OnClickListener {

    public final int position;
    public final CustWeichatTab tab;

    public CustWeichatTabClickListener(CustWeichatTab tab, int position) {
        this.tab = tab;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CustWeichatTab.getViewPager(tab).setCurrentItem(position);
    }
}
