/*
 * Debounced click listener, built on Butterknife's DebouncingOnClickListener, that forwards clicks
 * to the given TitleView's onTxtColoseClicked handler.
 */
package app.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.mivaro.library.view.TitleView;
import com.mivaro.library.view.TitleView_ViewBinding;

public class TitleCloseClickListener extends DebouncingOnClickListener {
    public final TitleView_ViewBinding binding;
    public final TitleView titleView;

    public TitleCloseClickListener(TitleView_ViewBinding binding, TitleView titleView) {
        this.binding = binding;
        this.titleView = titleView;
    }

    /**
     * DebouncingOnClickListener calls doClick from onClick and ignores further debounced clicks
     * until it re-enables itself on the next main-thread post.
     */
    @Override
    public void doClick(View view) {
        this.titleView.onTxtColoseClicked();
    }
}
