/*
 * Polls a plan sub-order on each timer tick by reloading its detail, and on every twentieth tick
 * stops the countdown and shows a wait dialog instead.
 */
package app.buygoods.ui;

import com.dream.agriculture.buygoods.PlanOrderSubOrderDetailActivity;
import com.dream.agriculture.buygoods.presenter.PlanOrderSubOrderPresenter;

import app.services.TimerScheduler;

public class PlanOrderPollListener implements TimerScheduler.TimerCallback {
    public final PlanOrderSubOrderDetailActivity activity;

    public PlanOrderPollListener(PlanOrderSubOrderDetailActivity planOrderSubOrderDetailActivity) {
        this.activity = planOrderSubOrderDetailActivity;
    }

    @Override
    public void onTick(long ticks) {
        // 每满20次停止倒计时，其余时候查询订单状态
        if (ticks != 0 && ticks % 20 == 0) {
            // Worked example: ticks 20 and 40 stop and show the dialog, while tick 0 and ticks 1
            // to 19 fall through to the reload, because 0 is excluded.
            PlanOrderSubOrderDetailActivity.stopCountdown(activity);
            // No reload happens on a stopping tick, so the dialog shows the last loaded state.
            PlanOrderSubOrderDetailActivity.showWaitDialogFor(activity);
        } else if (PlanOrderSubOrderDetailActivity.getPlanOrderSubOrder(activity) != null && PlanOrderSubOrderDetailActivity.getPresenterSub(activity) != null) {
            ((PlanOrderSubOrderPresenter) PlanOrderSubOrderDetailActivity.getPresenterOther(activity)).loadOrderDetail(PlanOrderSubOrderDetailActivity.getPlanOrderSubOrder(activity).getPlanOrderNo());
        }
    }
}
