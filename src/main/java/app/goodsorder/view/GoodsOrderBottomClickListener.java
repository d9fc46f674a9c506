/*
 * Reports shipment and closes the screen: a click shows a "已发货!" toast in the provider's context,
 * then finishes that context as an Activity.
 */
package app.goodsorder.view;

import android.app.Activity;
import android.view.View;

import com.dream.agriculture.cynetra.goodorder.view.GoodsOrderBottomProvider;

import app.session.ToastUtils;

public class GoodsOrderBottomClickListener implements View.OnClickListener {

    public final GoodsOrderBottomProvider provider;

    public GoodsOrderBottomClickListener(GoodsOrderBottomProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onClick(View v) {
        // The toast is shown before finish, and it stays visible after the activity closes.
        ToastUtils.show(provider.context, "已发货!", 0, 0);
        ((Activity) provider.context).finish();
    }
}
