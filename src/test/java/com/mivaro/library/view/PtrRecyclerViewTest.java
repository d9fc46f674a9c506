/*
 * Puts a PtrRecyclerView with a fixed-height row type into a bare activity and records each page
 * it requests. Reaching the end of a first page that may have more asks once for page 2. After
 * showLoadingMore, reaching the end asks nothing, the footer hides its progress bar and its button
 * asks for page 2 again. After a last page is appended, reaching the end asks nothing and the
 * footer reads --到底了--.
 */
package com.mivaro.library.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseItemProvider;
import app.adapter.MultiTypeAdapter2;
import app.session.model.BankCardAddBottomItem;

/** Paging of the pull-to-refresh list: one page per reach of the end, the end text, retry. */
@RunWith(RobolectricTestRunner.class)
public class PtrRecyclerViewTest {

    /**
     * Every page number passed to onLoadMore, in order; the assertions compare the whole list, so
     * an extra or repeated request fails them.
     */
    private final List<Integer> pages = new ArrayList<>();

    @Test
    public void scrollingToTheEndLoadsEachPageOnceUntilTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PtrRecyclerView list = new PtrRecyclerView(activity);
        activity.setContentView(list);
        MultiTypeAdapter2 adapter = new MultiTypeAdapter2();
        adapter.register(BankCardAddBottomItem.class, new Row());
        list.setAdapter(adapter);
        list.setRecyclerLoadListener(new PtrRecyclerView.RecyclerLoadListener() {
            public void onRefresh() {
            }

            public void onLoadMore(int page) {
                pages.add(page);
            }
        });
        // The boolean tells the list whether more pages follow: true here, and false for the last
        // page below.
        list.setItems(rows(10), true);
        scrollToEnd(list);
        // One reach of the end gives exactly one request, for page 2.
        assertEquals(List.of(2), pages);

        list.showLoadingMore();                      // page 2 failed: the footer offers a retry
        scrollToEnd(list);
        assertEquals(View.GONE, footer(list).findViewById(com.mivaro.library.R.id.more_progressBar).getVisibility());
        footer(list).findViewById(com.mivaro.library.R.id.loadMore_button).performClick();
        // Scrolling to the end again did not ask by itself; only the retry button did, giving [2,
        // 2] rather than [2, 2, 2].
        assertEquals(List.of(2, 2), pages);

        list.appendItems(rows(3), false);            // the last page
        scrollToEnd(list);
        // With no pages left, reaching the end adds no request.
        assertEquals(List.of(2, 2), pages);
        assertEquals("--到底了--", ((TextView) footer(list).findViewById(com.mivaro.library.R.id.more_textView)).getText().toString());
    }

    /**
     * Builds n identical rows; only their type matters, since it picks the Row provider.
     */
    private static List<BankCardAddBottomItem> rows(int n) {
        List<BankCardAddBottomItem> rows = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            rows.add(new BankCardAddBottomItem());
        }
        return rows;
    }

    private static void scrollToEnd(PtrRecyclerView list) {
        // Lets pending layout run so the rows exist before scrolling.
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolls far past any content to land on the last rows.
        list.recyclerView.scrollBy(0, 100000);
        list.recyclerView.scrollBy(0, -30);         // the footer stays in sight over several events
        list.recyclerView.scrollBy(0, 10);
        list.recyclerView.scrollBy(0, 10);
        // Runs any work the scrolls posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View footer(PtrRecyclerView list) {
        RecyclerView rv = list.recyclerView;
        // The footer is the adapter's last position; it must be laid out when this is called, or
        // the holder lookup finds nothing.
        return rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView;
    }

    /**
     * Row type for BankCardAddBottomItem: a plain view 200 pixels high, so ten rows are 2000
     * pixels tall and the list can scroll.
     */
    static class Row extends BaseItemProvider<BankCardAddBottomItem, RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            View view = new View(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
            // An anonymous subclass, since RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }
    }
}
