/*
 * Finishes the goods detail activity given at construction when the left icon of its title bar is
 * tapped.
 */
package app.buygoods.ui;

import com.dream.agriculture.buygoods.BuyGoodsDetailActivity;
import com.mivaro.library.view.TitleView;

public class BuyGoodsDetailBackListener implements TitleView.OnIvLeftClickedListener {
    public final BuyGoodsDetailActivity activity;

    public BuyGoodsDetailBackListener(BuyGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
