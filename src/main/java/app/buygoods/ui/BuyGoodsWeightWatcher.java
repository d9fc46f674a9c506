/*
 * Recomputes the amount field as the entered weight times the watched text each time that text
 * changes, and clears the amount when either is empty.
 */
package app.buygoods.ui;

import android.text.Editable;
import android.text.TextUtils;

import com.dream.agriculture.buygoods.BuyGoodsDetailActivity;
import com.mivaro.library.view.MoneyEditText;

import java.math.BigDecimal;

import app.home.provider.PriceUtils;

public class BuyGoodsWeightWatcher extends MoneyEditText.MoneyInputListener {
    public final BuyGoodsDetailActivity activity;

    public BuyGoodsWeightWatcher(BuyGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        String weight = activity.mWeightEt.getText().toString();
        if (!TextUtils.isEmpty(weight) && !TextUtils.isEmpty(s.toString())) {

            BigDecimal a = new BigDecimal(weight);

            // the edited value times the entered weight
            BigDecimal total = new BigDecimal(s.toString()).multiply(a);
            activity.mMoneyEt.setText(PriceUtils.formatDecimal(total));
        } else {
            activity.mMoneyEt.setText("");
        }
    }
}
