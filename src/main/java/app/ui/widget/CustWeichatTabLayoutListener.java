/*
 * One-shot layout listener: it unregisters itself first so it runs only once, then sets the tab
 * strip's current tab from the pager's current page and scrolls the strip to that tab with zero
 * offset.
 */
package app.ui.widget;

import android.view.ViewTreeObserver;

import com.mivaro.library.view.CustWeichatTab;

public class CustWeichatTabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CustWeichatTab tab;

    public CustWeichatTabLayoutListener(CustWeichatTab tab) {
        this.tab = tab;
    }

    @Override
    public void onGlobalLayout() {
        tab.getViewTreeObserver().removeGlobalOnLayoutListener(this);

        CustWeichatTab.setCurrentTab(tab, CustWeichatTab.getViewPager(tab).getCurrentItem());
        CustWeichatTab.scrollToTab(tab, CustWeichatTab.getCurrentTab(tab), 0);
    }
}
