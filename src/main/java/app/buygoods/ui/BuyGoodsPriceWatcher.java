/*
 * Recomputes the amount field as unit price times the watched text, which is the weight, each time
 * that text changes, and clears the amount when either value is empty.
 */
package app.buygoods.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.Toast;

import com.dream.agriculture.buygoods.BuyGoodsDetailActivity;
import com.mivaro.library.view.MoneyEditText;

import java.math.BigDecimal;

import app.home.provider.PriceUtils;
import app.session.ToastUtils;

public class BuyGoodsPriceWatcher extends MoneyEditText.MoneyInputListener {
    public final BuyGoodsDetailActivity activity;

    public BuyGoodsPriceWatcher(BuyGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        String price = activity.unitPrice.getText().toString();
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(s.toString())) {
            // Any exception here, such as text Double.valueOf cannot parse, makes the method
            // return with the amount field unchanged.
            try {
                // one order may not exceed twice the planned weight
                if (Double.valueOf(s.toString()) > BuyGoodsDetailActivity.getGoods(activity).getPlanwgt() * 2) {
                    // With a planned weight of 50, entering 120 exceeds the limit of 100, so the
                    // toast names that limit and the weight field is emptied.
                    ToastUtils.show(activity, "一次订单不得超过" + BuyGoodsDetailActivity.getGoods(activity).getPlanwgt() * 2 + "斤", Toast.LENGTH_SHORT);
                    activity.mWeightEt.setText("");
                    return;
                }
            } catch (Exception e) {
                return;
            }

            BigDecimal a = new BigDecimal(s.toString());

            BigDecimal b = new BigDecimal(price);

            // BigDecimal keeps the product exact, for example 2.5 times 4 gives 10.0, before
            // PriceUtils formats it.
            BigDecimal total = b.multiply(a);
            activity.mMoneyEt.setText(PriceUtils.formatDecimal(total));
        } else {
            activity.mMoneyEt.setText("");
        }
    }
}
