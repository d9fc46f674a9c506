/*
 * Closes the stock list screen when its title bar's left icon is tapped, by calling finish on the
 * activity it was constructed with.
 */
package app.goodsorder;

import com.dream.agriculture.cynetra.goodorder.StockListActivity;
import com.mivaro.library.view.TitleView;

public class StockListBackListener implements TitleView.OnIvLeftClickedListener {

    public final StockListActivity activity;

    public StockListBackListener(StockListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
