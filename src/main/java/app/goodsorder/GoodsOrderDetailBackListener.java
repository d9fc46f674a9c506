/*
 * Closes the goods order detail screen when the left icon of its title bar is tapped, by calling
 * finish on the activity passed to the constructor.
 */
package app.goodsorder;

import com.dream.agriculture.cynetra.goodorder.GoodsOrderDetailActivity;
import com.mivaro.library.view.TitleView;

public class GoodsOrderDetailBackListener implements TitleView.OnIvLeftClickedListener {

    public final GoodsOrderDetailActivity activity;

    public GoodsOrderDetailBackListener(GoodsOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
