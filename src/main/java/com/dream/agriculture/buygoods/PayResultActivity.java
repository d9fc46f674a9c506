/*
 * Shows the outcome screen after a purchase, recharge, cash-out, plan-order confirmation or
 * cancelled payment. Callers launch it through one of the startAction overloads, which pack the
 * type, pay type, amount, message and success flag into the intent. initView reads these extras
 * back and picks the title, headline, amount format and button label from the success flag and the
 * type. It then formats the amount with PriceUtils.formatYuan and wires the buttons so each type
 * routes to its own follow-up screen before finishing.
 */
package com.dream.agriculture.buygoods;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dream.agriculture.MainTabActivity;
import com.dream.agriculture.R;
import com.dream.agriculture.buygoods.presenter.PayResultPresenter;
import com.dream.agriculture.goods.AllMyOrdersActivity;
import com.dream.agriculture.user.view.subpage.RechargeProgressActivity;
import com.dream.agriculture.user.view.subpage.WithdrawalScheduleActivity;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.buygoods.ui.PayResultClickListener;
import app.buygoods.planorder.contract.OrderReceiveContract;
import app.home.provider.PriceUtils;

/**
 * 支付结果
 */
public class PayResultActivity extends BaseMvpActivity<PayResultPresenter> implements OrderReceiveContract.View2 {

  @BindView(R.id.tv_btn) public TextView tvBtn;
  @BindView(R.id.to_order) public TextView tvToOrder;
  @BindView(R.id.ttv_Title) public TitleView titleView;
  @BindView(R.id.tv_top) public TextView mTvTopView;
  @BindView(R.id.money) public TextView mMoneyView;
  @BindView(R.id.rev_goods) public TextView revGoods;
  @BindView(R.id.auth_success_icon) public ImageView resultImageView;
  public final static String PAY_CANCEL = "继续支付!";
  /**
   * Type value for a cancelled payment: the failure branch replaces the headline with a
   * cancellation text, and the order button opens the order list the same way as store_buy.
   */
  public static final String PAY_MONEY_CANCEL = "pay_cancel";
  public static final String PAY_MONEY_TYPE_RECHARGE = "recharge";
  public static final String PAY_MONEY_TYPE_CASHOUT = "cashout";
  public static final String PAY_MONEY_TYPE_SELL = "plan_sell";
  public static final String PAY_MONEY_TYPE_BUY = "store_buy";

  /**
   * Read from the intent in initView; it is false when the extra is absent.
   */
  public boolean success;

  /**
   * Static accessor that hands the presenter field to code outside this class.
   */
  public static PayResultPresenter peekPresenter(PayResultActivity activity) {
    return activity.presenter;
  }


  /**
   * Passes an empty payType, so a store_buy or pay_cancel result formats the amount as points,
   * because only payType "1" selects the yuan format.
   */
  public static void startAction(Activity activity, String type, Long money, boolean isSuccess) {
    startAction(activity, type, "", money, "", isSuccess);
  }

  public static void startAction(Activity activity, String type, Long money, String content,
      boolean isSuccess) {
    startAction(activity, type, "", money, content, isSuccess);
  }

  /**
   * The amount is stored only when non-null; initView then reads the default 0, so the amount line
   * shows formatYuan(0).
   */
  public static void startAction(Activity activity, String type, String payType, Long money,
      String content, boolean isSuccess) {
    Intent intent = new Intent(activity, PayResultActivity.class);
    intent.putExtra("type", type);
    intent.putExtra("payType", payType);
    if (money != null) {
      intent.putExtra("money", money);
    }
    intent.putExtra("content", content);
    intent.putExtra("isSuccess", isSuccess);
    activity.startActivity(intent);
  }

  @Override public void handleFailMsg(String msg) {
    showToast(msg);
  }

  @Override public void initData() {
    super.initData();
  }

  @Override public void initView() {
    super.initView();
    success = getIntent().getBooleanExtra("isSuccess", false);
    String content = getIntent().getStringExtra("content");
    long money = getIntent().getLongExtra("money", 0);
    String type = getIntent().getStringExtra("type");
    String payType = getIntent().getStringExtra("payType");
    titleView.setIvLeftBg(R.mipmap.press_back);
    // Defaults are revGoods hidden and tvBtn shown; only a successful store_buy swaps them.
    revGoods.setVisibility(View.GONE);
    tvBtn.setVisibility(View.VISIBLE);
    // These defaults remain for any type that no branch matches, for example a failed result with
    // an unknown type still shows the payment title.
    String title = "支付结果";
    String topText = "支付订单成功";
    String moneyText = "支付金额：%s元";
    String btnText = "查看订单";
    if (success) {
      resultImageView.setImageResource(R.mipmap.success);
      if (PAY_MONEY_TYPE_SELL.equals(type)) {
        title = "订单确认结果";
        topText = "您已确认订单";
        moneyText = "订单交易金额：%s元";
        btnText = "查看订单";
      } else if (PAY_MONEY_TYPE_RECHARGE.equals(type)) {
        title = "充值结果";
        topText = "充值成功,等待审核";
        moneyText = "充值金额：%s元";
        btnText = "查看充值进度";
      } else if (PAY_MONEY_TYPE_CASHOUT.equals(type)) {
        title = "提现结果";
        topText = "提现成功,等待审核";
        moneyText = "提现金额：%s元";
        btnText = "查看提现进度";
      } else if (PAY_MONEY_TYPE_BUY.equals(type)) {
        revGoods.setVisibility(View.VISIBLE);
        tvBtn.setVisibility(View.GONE);
        title = "支付结果";
        topText = "支付成功";
        // TextUtils.equals is null-tolerant, so a null or empty payType falls to the points format
        // just like any value other than "1".
        if (TextUtils.equals("1", payType)) {
          moneyText = "支付金额：%s元";
        } else {
          moneyText = "支付积分：%s积分";
        }
        btnText = "查看订单";
      }
    } else {
      resultImageView.setImageResource(R.mipmap.failed);
      // On failure the headline is the caller's content text; only pay_cancel overrides it below.
      topText = content;
      if (PAY_MONEY_TYPE_SELL.equals(type)) {
        title = "订单确认结果";
        btnText = "查看订单";
        moneyText = "订单交易金额：%s元";
      } else if (PAY_MONEY_TYPE_RECHARGE.equals(type)) {
        title = "充值结果";
        moneyText = "充值金额：%s元";
        btnText = "查看充值进度";
      } else if (PAY_MONEY_TYPE_CASHOUT.equals(type)) {
        title = "提现结果";
        btnText = "查看提现进度";
        moneyText = "提现金额：%s元";
      } else {
        // Nested under the last else, so any failed type other than sell, recharge and cash-out
        // ends with the order button label and payment title.
        if (PAY_MONEY_TYPE_BUY.equals(type)) {
          revGoods.setVisibility(View.GONE);
          tvBtn.setVisibility(View.VISIBLE);
          if (TextUtils.equals("1", payType)) {
            moneyText = "支付金额：%s元";
          } else {
            moneyText = "支付积分：%s积分";
          }
        } else if (PAY_MONEY_CANCEL.equals(type)) {
          if (TextUtils.equals("1", payType)) {
            moneyText = "支付金额：%s元";
          } else {
            moneyText = "支付积分：%s积分";
          }
          topText = "支付取消";
        }
        btnText = "查看订单";
        title = "支付结果";
      }
    }

    titleView.setTitle(title);
    mTvTopView.setText(topText);
    tvToOrder.setText(btnText);
    // Every moneyText holds exactly one %s, which receives the formatted amount; money is boxed to
    // Long for formatYuan.
    mMoneyView.setText(
        String.format(moneyText, PriceUtils.formatYuan(Long.valueOf(money))));

      titleView.setOnIvLeftClickedListener(() -> finish());
      tvBtn.setOnClickListener(v -> MainTabActivity.startAction(PayResultActivity.this));
      // The checks are separate ifs on distinct type values, so at most one fires; any other type
      // leaves the screen open and does nothing.
      tvToOrder.setOnClickListener(v -> {
          if (PAY_MONEY_TYPE_BUY.equals(type)||PAY_MONEY_CANCEL.equals(type)) {
              // store_buy and pay_cancel open the order list with argument 3, while plan_sell uses
              // 2.
              AllMyOrdersActivity.startAction(PayResultActivity.this, 3);
              finish();
          }
          if (PAY_MONEY_TYPE_SELL.equals(type)) {
              AllMyOrdersActivity.startAction(PayResultActivity.this, 2);
              finish();
          }
          if (PAY_MONEY_TYPE_CASHOUT.equals(type)) {
              WithdrawalScheduleActivity.startAction(PayResultActivity.this);
              finish();
          }
          if (PAY_MONEY_TYPE_RECHARGE.equals(type)) {
              RechargeProgressActivity.startAction(PayResultActivity.this);
              finish();
          }
      });
      // The revGoods button, visible only after a successful store_buy, is handled by
      // PayResultClickListener with the same type and content.
      revGoods.setOnClickListener(new PayResultClickListener(this, type, content));
  }

  @Override public int getLayoutId() {
    return R.layout.activity_pay_success;
  }

  @Override public void initViews() {
    // Creates the presenter that peekPresenter later returns.
    presenter = new PayResultPresenter();
  }

  /**
   * Contract callback for a completed order receipt: it confirms with a toast and returns to the
   * main tab screen.
   */
  @Override public void handleOrderReceive() {
    showToast("操作成功");
    MainTabActivity.startAction(this);
  }
}
