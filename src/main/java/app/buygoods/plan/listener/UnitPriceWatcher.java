/*
 * Recomputes the order total when the watched text, taken as the weight, changes. It multiplies
 * the weight by the holder's unit price field and writes the result to the money field. Weights
 * above 150000 are rejected with a toast and the weight field is emptied.
 */
package app.buygoods.plan.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.Toast;

import app.home.provider.PriceUtils;
import com.dream.agriculture.buygoods.itemview.EditPlanProvider;
import com.mivaro.library.view.MoneyEditText;

import app.session.ToastUtils;

import java.math.BigDecimal;

public class UnitPriceWatcher extends MoneyEditText.MoneyInputListener {

        public final EditPlanProvider.ViewHolder holder;
        public final EditPlanProvider provider;

        public UnitPriceWatcher(EditPlanProvider.ViewHolder holder, EditPlanProvider provider) {
            this.holder = holder;
            this.provider = provider;
        }


        @Override
        public void afterTextChanged(Editable editable) {

            super.afterTextChanged(editable);

            String unitPrice = this.holder.unitPrice.getText().toString();

            // If either the unit price or the edited weight is empty, the total is cleared
            // instead.
            if (!TextUtils.isEmpty(unitPrice) && !TextUtils.isEmpty(editable.toString())) {

                try {

                    // Parse failures end the recompute here, so the BigDecimal parse below only
                    // runs on parsable text.
                    Double dWeight= Double.valueOf(editable.toString());

                    // a single order is limited to 150000
                    if(dWeight>150000){
                        // The toast warns that one order may not exceed 150000 in weight. A weight
                        // of exactly 150000 passes, while 150000.1 does not.
                        ToastUtils.show(EditPlanProvider.getContext(this.provider), "一次订单不得超过15万斤", Toast.LENGTH_SHORT);
                        holder.weightEt.setText("");
                        return;
                    }

                }catch (Exception e){
                    // Text that Double cannot parse ends the handler and leaves the total as it
                    // was.
                    return;

                }


                // For example, a weight of 200 and a unit price of 3.5 give a total of 700.0,
                // which is then formatted.
                BigDecimal bdWeight = new BigDecimal(editable.toString());

                BigDecimal unitPrices = new BigDecimal(unitPrice);

                BigDecimal total = unitPrices.multiply(bdWeight);

                this.holder.moneyEt.setText(PriceUtils.formatDecimal(total));

            } else {

                this.holder.moneyEt.setText("");

            }


        }
    }
