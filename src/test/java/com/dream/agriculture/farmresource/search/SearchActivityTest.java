/*
 * Checks goods search. The index must show five hot tags from the server. A keyword search swaps
 * the index for the result panel and lists the matching goods first. A second screen then shows
 * the first search in its history and searches again when a hot tag is tapped.
 */
package com.dream.agriculture.farmresource.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.dream.agriculture.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.goods.model.GoodsItem;
import app.session.model.BankCardAddBottomItem;

/** Goods search: hot tags from the dictionary, keyword and tag searches, history kept. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
        AppTestSupport.signIn("13600000041");
    }

    private void waitForResult(SearchActivity screen, String goodsName) {
        // The row list is read once by reference, and the lambda re-reads its contents on each
        // poll.
        List<BankCardAddBottomItem> rows = screen.searchResultFragment.rcyLibListView.items;
        AppTestSupport.waitFor(() -> !rows.isEmpty() && rows.get(0) instanceof GoodsItem
                && goodsName.equals(((GoodsItem) rows.get(0)).getGoodsName()));
        // Once the first row matches, a goods row in second place means the search returned more
        // than the one expected goods. Non-goods rows after it are allowed.
        assertFalse(rows.size() > 1 && rows.get(1) instanceof GoodsItem);
    }

    @Test
    public void hotTagsKeywordAndTagSearchesWithHistory() {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        AppTestSupport.waitFor(() -> screen.searchIndexView.hotTagLayout.getChildCount() == 5);

        screen.searchBoxView.searchEditText.setText("苹果");
        screen.searchBoxView.searchButton.performClick();
        assertEquals(View.VISIBLE, screen.flSearchResult.getVisibility());
        assertEquals(View.GONE, screen.searchIndexView.getVisibility());
        waitForResult(screen, "红富士苹果");

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The history count is asserted before any wait, so the keyword stored by the first screen
        // must already show when setup finishes.
        assertEquals(1, again.searchIndexView.historyTagLayout.getChildCount());
        AppTestSupport.waitFor(() -> again.searchIndexView.hotTagLayout.getChildCount() == 5);
        // The third hot tag is tapped; it must fill the search box with its text and run the
        // search.
        again.searchIndexView.hotTagLayout.getChildAt(2).performClick();
        assertEquals("五常大米", again.searchBoxView.searchEditText.getText().toString());
        waitForResult(again, "五常大米");
    }
}
