/*
 * Shows one plan-order sub-order from either the buyer side or the seller side. startAction checks
 * the network and passes the side ("buy" or "sell") and the serialized PlanSubOrder. initData
 * fills the order fields and counterpart labels, then updateOrderState sets the status text and
 * buttons for the status and side. For a buyer at status "1" it polls through TimerScheduler with
 * PlanOrderPollListener, and handleOrderDetailLoopToBePay stops the poll once the status becomes
 * "2" or "4". The timer is also stopped on destroy, on the back key and through stopCountdown,
 * while seller confirm and cancel finish by opening PayResultActivity.
 */
package com.dream.agriculture.buygoods;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.buygoods.presenter.PlanOrderSubOrderPresenter;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.buygoods.ui.PlanOrderPayClickListener;
import app.buygoods.ui.PlanOrderBackClickListener;
import app.buygoods.ui.PlanOrderCloseClickListener;
import app.buygoods.ui.PlanOrderDialogOkListener;
import app.buygoods.ui.PlanOrderPollListener;
import app.buygoods.model.PlanSummary;
import app.buygoods.model.PlanSubOrder;
import app.buygoods.planorder.contract.OrderCancelContract;
import app.buygoods.ui.PlanOrderSubOrderBackListener;
import app.buygoods.ui.PlanOrderSubOrderSubmitClickListener;
import app.home.provider.PriceUtils;
import app.services.NetworkUtils;
import app.services.TimerScheduler;
import app.session.ToastUtils;
import app.session.DateUtils;
import app.session.Logger;
import app.ui.widget.GenericDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 计划购买详情
 */
public class PlanOrderSubOrderDetailActivity extends BaseMvpActivity<PlanOrderSubOrderPresenter>
    implements OrderCancelContract.View2 {

  @BindView(R.id.tv_title) public TitleView titleView;
  @BindView(R.id.name) public TextView tvName;
  @BindView(R.id.user_name) public TextView tvUserName;
  @BindView(R.id.phone_name) public TextView tvPhoneName;
  @BindView(R.id.phone) public TextView tvPhone;
  @BindView(R.id.weight) public TextView tvWeight;
  @BindView(R.id.money) public TextView tvMoney;
  @BindView(R.id.order_id) public TextView tvOrderId;
  @BindView(R.id.order_time) public TextView tvOrderTime;
  @BindView(R.id.order_type) public TextView tvOrderType;
  @BindView(R.id.order_tip) public TextView tvOrderTip;
  @BindView(R.id.tv_submit) public TextView tvSubmit;
  @BindView(R.id.tv_cancel) public TextView tvCancel;
  @BindView(R.id.order_state_tip) public TextView tvStateTip;
  @BindView(R.id.unitPrice) public TextView unitPrice;
  @BindView(R.id.order_view) public View view;

  /**
   * The current sub-order, replaced on every updateOrderState call, so getPlanOrderSubOrder and
   * the result screens see the latest polled copy.
   */
  public PlanSubOrder planOrderSubOrder;
  /**
   * Either "buy" or "sell"; any other value leaves the labels as laid out, and no state branch
   * matches.
   */
  public String type;

  /**
   * The three presenter accessors below all return the same presenter field.
   */
  public static PlanOrderSubOrderPresenter getPresenterAlt(PlanOrderSubOrderDetailActivity activity) {
    return activity.presenter;
  }

  public static PlanOrderSubOrderPresenter getPresenterOther(PlanOrderSubOrderDetailActivity activity) {
    return activity.presenter;
  }

  public static PlanOrderSubOrderPresenter getPresenterSub(PlanOrderSubOrderDetailActivity activity) {
    return activity.presenter;
  }

  public static PlanSubOrder getPlanOrderSubOrder(PlanOrderSubOrderDetailActivity activity) {
    return activity.planOrderSubOrder;
  }

  public static void stopCountdown(PlanOrderSubOrderDetailActivity activity) {
    activity.stopTimer();
  }

  public static void showWaitDialogFor(PlanOrderSubOrderDetailActivity activity) {
    activity.showWaitDialog();
  }

  public static void startAction(Activity activity, String type, PlanSubOrder planOrderSubOrder) {
    // Without a network it only shows a toast and returns, so the detail screen never opens.
    if (!NetworkUtils.isNetworkAvailableLoose(activity)) {
      ToastUtils.show(activity,"请检查网络",Toast.LENGTH_SHORT);
      return;
    }
    Intent intent = new Intent(activity, PlanOrderSubOrderDetailActivity.class);
    intent.putExtra("type", type);
    intent.putExtra("planOrderSubOrder", planOrderSubOrder);
    activity.startActivity(intent);
  }

  @Override public void initData() {
    super.initData();

    type = getIntent().getStringExtra("type");
    // Must be present: it is dereferenced on the next line with no null check, which startAction
    // guarantees by always putting it.
    planOrderSubOrder = (PlanSubOrder) getIntent().getSerializableExtra("planOrderSubOrder");

    // The goods count and the unit spec are concatenated with no separator between them.
    tvWeight.setText(planOrderSubOrder.getGoodsNums() + planOrderSubOrder.getGoodsSpct());
    tvMoney.setText(PriceUtils.formatYuan(planOrderSubOrder.getGoodsTotalPrice()) + "元");
    unitPrice.setText(PriceUtils.formatYuan(planOrderSubOrder.getUnitPrice()) + "元");
    tvOrderId.setText("订单编号：" + planOrderSubOrder.getPlanOrderNo());
    tvOrderTime.setText("下单时间：" + DateUtils.formatDateTime(planOrderSubOrder.getOrderTime()));
    tvOrderType.setText("采购品种：" + planOrderSubOrder.getGoodsName());
    tvOrderTip.setText("备注：" + planOrderSubOrder.getRemake());

    // The buyer sees the seller labels filled with the order user, and the seller sees the buyer
    // labels filled with the pay user.
    if ("buy".equals(type)) {
      tvName.setText("卖方姓名");
      tvPhoneName.setText("卖方手机号");
      tvUserName.setText(planOrderSubOrder.getOrderUserName());
      tvPhone.setText(planOrderSubOrder.getOrderUserPhone());
    } else if ("sell".equals(type)) {
      tvName.setText("买方姓名");
      tvPhoneName.setText("买方手机号");
      tvUserName.setText(planOrderSubOrder.getPayUserName());
      tvPhone.setText(planOrderSubOrder.getPayUserPhone());
    }

    updateOrderState(planOrderSubOrder);
  }

  /**
   * Only four status/side pairs are handled; any other pair, such as a seller at status "2",
   * leaves the texts and listeners as they were.
   */
  private void updateOrderState(PlanSubOrder planOrderSubOrder) {

    this.planOrderSubOrder = planOrderSubOrder;

    String status = planOrderSubOrder.getOrderStatus();
    // While the buyer waits, the gray submit button gets no listener here, and polling starts
    // until the seller acts.
    if (TextUtils.equals(status, "1") && "buy".equals(type)) {
      tvStateTip.setText("等待卖家确认...");
      tvCancel.setVisibility(View.GONE);
      tvSubmit.setVisibility(View.VISIBLE);
      tvSubmit.setText("确定");
      tvSubmit.setBackgroundDrawable(
          getResources().getDrawable(R.drawable.button_background_gray_gradient_radius_6));
      startTimer();
    } else if (TextUtils.equals(status, "1") && "sell".equals(type)) {
      tvStateTip.setText("核实订单信息无误后点击确认订单");
      tvSubmit.setText("确认订单");
      tvCancel.setVisibility(View.VISIBLE);
      // Both seller buttons receive the current sub-order, so their listeners act on the same
      // order shown on screen.
      tvCancel.setOnClickListener(new PlanOrderSubOrderSubmitClickListener(this, planOrderSubOrder));
      tvSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_background_radius_6));
      tvSubmit.setOnClickListener(new PlanOrderPayClickListener(this, planOrderSubOrder));
    } else if (TextUtils.equals(status, "2") && "buy".equals(type)) {
      tvStateTip.setText("卖家已确认");
      tvCancel.setVisibility(View.GONE);
      tvSubmit.setText("确定");
      tvSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_background_radius_6));
      tvSubmit.setOnClickListener(new PlanOrderBackClickListener(PlanOrderSubOrderDetailActivity.this));
    } else if (TextUtils.equals(status, "4") && "buy".equals(type)) {
      tvStateTip.setText("订单已取消");
      tvCancel.setVisibility(View.GONE);
      tvSubmit.setText("确定");
      tvSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_background_radius_6));
      tvSubmit.setOnClickListener(new PlanOrderCloseClickListener(this));
    }
  }

  private void startTimer() {
    // Repeats every 2 units of TimerScheduler's interval; the poll listener holds this activity.
    TimerScheduler.startInterval(2L, new PlanOrderPollListener(this));
  }

  private void stopTimer() {
    Logger.debug("停止定时器");
    TimerScheduler.cancel();
  }

  /**
   * Reached through showWaitDialogFor: "wait" restarts polling and dismisses the dialog, while the
   * other button is handled by PlanOrderDialogOkListener.
   */
  private void showWaitDialog() {
    GenericDialog.createFullTwoButtonDialog(this, "温馨提示", "您已经等了一会了，是否继续等待卖家确认?", "等待",
        (dialog, which) -> {
          startTimer();
          dialog.dismiss();
        }, "取消", new PlanOrderDialogOkListener(this)).show();
  }

  /**
   * A successful cancel opens a failed plan_sell result with the total price and a cancellation
   * message, then closes this screen.
   */
  @Override public void handleOrderCancel() {
    PayResultActivity.startAction(this, PayResultActivity.PAY_MONEY_TYPE_SELL,
        planOrderSubOrder.getGoodsTotalPrice(), "交易取消", false);
    finish();
  }

  @Override public void handleFail(String msg) {
    showToast(msg);
  }

  @Override public void handleToBePayFail(String msg) {

  }

  @Override public void handleCancelFail(String msg) {
    showToast(msg);
  }

  /**
   * Stops polling so the listener no longer calls into this destroyed activity.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    stopTimer();
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Stops the timer before the default back handling runs; the key event itself is not consumed.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      stopTimer();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override public void handleOrderDetailLoopToBePay(PlanSubOrder planOrderSub) {
    // A null result or a status still at "1" is ignored, so polling goes on; status "2" or "4"
    // re-renders the screen, stops the timer and posts a PlanSummary to EventBus subscribers.
    if (planOrderSub != null && (TextUtils.equals(planOrderSub.getOrderStatus(), "2")
        || TextUtils.equals(planOrderSub.getOrderStatus(), "4"))) {
      updateOrderState(planOrderSub);
      stopTimer();

      EventBus.getDefault().post(new PlanSummary());
    }
  }

  /**
   * Uses the stored planOrderSubOrder total rather than the argument when it opens the successful
   * plan_sell result.
   */
  @Override public void handleOrderConfirmResult(PlanSubOrder planOrderSub) {
    showToast("确认成功，等待买家付款");
    EventBus.getDefault().post(new PlanSummary());
    PayResultActivity.startAction(this, PayResultActivity.PAY_MONEY_TYPE_SELL,
        planOrderSubOrder.getGoodsTotalPrice(), true);
    finish();
  }

  @Override public void initView() {
    super.initView();

    titleView.setIvLeftBg(R.mipmap.press_back);
    // The back arrow is handled by PlanOrderSubOrderBackListener, not by a plain finish.
    titleView.setOnIvLeftClickedListener(new PlanOrderSubOrderBackListener(this));
  }

  @Override public int getLayoutId() {
    return R.layout.activity_buy_goods_order_detail;
  }

  @Override public void initViews() {
    presenter = new PlanOrderSubOrderPresenter();
  }
}
