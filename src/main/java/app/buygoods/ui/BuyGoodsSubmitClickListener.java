/*
 * Validates the weight, price and amount the user typed on the goods detail screen, then builds a
 * new sub-order on the activity and requests camera permission. The checks keep both this
 * purchase's weight and its amount within twice the planned values once earlier receipts are
 * added.
 */
package app.buygoods.ui;

import android.text.TextUtils;
import android.view.View;

import com.dream.agriculture.buygoods.BuyGoodsDetailActivity;

import app.buygoods.model.PlanOrder;
import app.home.provider.PriceUtils;
import app.ui.widget.click.ViewClickListener;

import java.math.BigDecimal;

public class BuyGoodsSubmitClickListener extends ViewClickListener {
    public final BuyGoodsDetailActivity activity;

    public BuyGoodsSubmitClickListener(BuyGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClicked(View view) {
        String price = activity.unitPrice.getText().toString();
        String weight = activity.mWeightEt.getText().toString();
        String amount = activity.mMoneyEt.getText().toString();
        String remake = activity.mTipEt.getText().toString();


        // Each check shows its own toast and returns, so nothing is built until every check
        // passes.
        if (TextUtils.isEmpty(weight)) {
            activity.showToast("请输入采购重量");
            return;
        }
        BigDecimal buyWeight = new BigDecimal(weight);
        // Comparing doubleValue with 0 treats 0, 0.0 and 0.00 alike, which BigDecimal equals would
        // not.
        if (buyWeight.doubleValue() == 0) {
            activity.showToast("输入采购重量不能为0斤");
            return;
        }
        // actrecwgt holds the planned weight here; for example plan 100, received 150 and buying
        // 60 gives 210 against 200, compareTo is negative and the purchase is refused.
        BigDecimal actrecwgt = new BigDecimal(BuyGoodsDetailActivity.getGoods(activity).getPlanwgt().doubleValue());
        BigDecimal buyWeights = new BigDecimal(BuyGoodsDetailActivity.getGoods(activity).getActrecwgt().doubleValue()).add(buyWeight);
        int flag = actrecwgt.multiply(new BigDecimal(2)).compareTo(buyWeights);

        if (flag < 0) {
            activity.showToast("您采购重量不能大于计划重量的2倍，请修改采购重量");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            activity.showToast("请输入采购单价");
            return;
        }
        BigDecimal buyPrice = new BigDecimal(price);
        if (buyPrice.doubleValue() == 0) {
            activity.showToast("输入采购单价不能为0元/斤");
            return;
        }
        BigDecimal buyAmount = new BigDecimal(amount);
        BigDecimal actrecamt = new BigDecimal(BuyGoodsDetailActivity.getGoods(activity).getActrecamt().longValue());
        BigDecimal planamt = new BigDecimal(BuyGoodsDetailActivity.getGoods(activity).getPlanamt().longValue());
        // stored amounts are in cents, the entered amount is in yuan
        BigDecimal realAmount = actrecamt.add(buyAmount.multiply(new BigDecimal(100)));
        // For example, plan 10000 and received 15000 with 60 entered gives 15000 + 6000 = 21000,
        // above the limit of 20000, so the order is refused.
        flag = planamt.multiply(new BigDecimal(2)).compareTo(realAmount);

        if (flag < 0) {
            activity.showToast("实际总金额将不能超过计划单预收金额2倍，请修改采购重量或采购单价");
            return;
        }
        // A fresh PlanOrder replaces any earlier one; price and amount are stored through
        // PriceUtils.toCents and the weight as a double.
        BuyGoodsDetailActivity.setSubOrder(activity, new PlanOrder());
        BuyGoodsDetailActivity.getSubOrder(activity).setPlanNo(BuyGoodsDetailActivity.getGoods(activity).getPurchNo());
        BuyGoodsDetailActivity.getSubOrder(activity).setUnitPrice(PriceUtils.toCents(buyPrice));
        BuyGoodsDetailActivity.getSubOrder(activity).setPlanOrderAmt(PriceUtils.toCents(buyAmount));
        BuyGoodsDetailActivity.getSubOrder(activity).setPlanOrderNum(Double.parseDouble(weight));
        BuyGoodsDetailActivity.getSubOrder(activity).setPlanOrderUnit("斤");
        BuyGoodsDetailActivity.getSubOrder(activity).setPlanOrderGoodsName(BuyGoodsDetailActivity.getGoods(activity).getActvar());
        BuyGoodsDetailActivity.getSubOrder(activity).setRemake(remake);

        // The request comes last because BuyGoodsPermissionListener, on grant, hands getSubOrder
        // to the QR code screen, so the sub-order must be complete first.
        BuyGoodsDetailActivity.requestCameraPermissionFrom(activity);
    }
}
