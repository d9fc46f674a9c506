/*
 * Recomputes the order total whenever the watched money field changes. It multiplies this field's
 * text, taken as the unit price, by the weight field and writes the product into the money field.
 */
package app.buygoods.plan.listener;

import android.text.Editable;
import android.text.TextUtils;

import app.home.provider.PriceUtils;
import com.dream.agriculture.buygoods.itemview.EditPlanProvider;
import com.mivaro.library.view.MoneyEditText;

import java.math.BigDecimal;

public class TotalPriceWatcher extends MoneyEditText.MoneyInputListener {

        public final EditPlanProvider.ViewHolder holder;
        public final EditPlanProvider provider;

        public TotalPriceWatcher(EditPlanProvider.ViewHolder holder, EditPlanProvider provider) {
            this.holder = holder;
            this.provider = provider;
        }


        @Override
        public void afterTextChanged(Editable editable) {

            // The parent money listener runs first, before the total is recomputed.
            super.afterTextChanged(editable);

            String weight = this.holder.weightEt.getText().toString();

            // Both texts must be non-empty, or the total field is cleared. For example, a unit
            // price of 2.5 and a weight of 100 give 250.0 before formatting.
            if (!TextUtils.isEmpty(weight) && !TextUtils.isEmpty(editable.toString())) {

                // The BigDecimal constructor throws on text that is not a plain number, such as a
                // lone decimal point.
                BigDecimal bdWeight = new BigDecimal(weight);

                BigDecimal unitPrice = new BigDecimal(editable.toString());

                BigDecimal total = unitPrice.multiply(bdWeight);

                this.holder.moneyEt.setText(PriceUtils.formatDecimal(total));

            } else {

                this.holder.moneyEt.setText("");

            }


        }
    }
