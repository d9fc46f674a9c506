/*
 * Click handler for the buy button of the agent store screen: users without real-name verification
 * get a prompt, others start a payment through the activity's pay presenter, using values read
 * back from the activity through its static accessors at click time.
 */
package app.agent;

import android.view.View;

import com.dream.agriculture.agent.AgentStoreActivity;
import com.dream.agriculture.goods.presenter.GoodsPayStatusPresenter;

import app.goods.model.GoodsDetailBean;
import app.buygoods.common.ui.AppDialogs;
import user.store.UserStore;
import app.ui.widget.click.SafeClickListener;

public class BuyClickListener extends SafeClickListener {
    public final AgentStoreActivity activity;
    public final GoodsDetailBean goods;

    public BuyClickListener(AgentStoreActivity activity, GoodsDetailBean goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public void onSafeClick(View v) {
        if (!UserStore.getInstance().getUserIsRelIdenty()) {
            AppDialogs.showRealNameTip(activity, "实名认证以后才可进行交易哦");
        } else {
            // Quantity is the goods' totalBuy, or 0 when that is null, so totalBuy null gives num
            // 0; the total price is passed on as a long through longValue.
            int num = AgentStoreActivity.getGoodsInfo(activity).getTotalBuy() != null ? AgentStoreActivity.getGoodsInfo(activity).getTotalBuy().intValue() : 0;
            ((GoodsPayStatusPresenter) AgentStoreActivity.getPresenterForPay(activity)).createPayment(AgentStoreActivity.getAddressId(activity), goods.getGoodsDetailId()
                    , AgentStoreActivity.getGoodsInfo(activity).getGoodsId(), num, UserStore.getInstance().getUserId(), AgentStoreActivity.getAgentInfo(activity).getStoreUserId(), AgentStoreActivity.getAgentInfo(activity).getStoreId(), AgentStoreActivity.getTotalPrice(activity).longValue());
        }
    }
}
