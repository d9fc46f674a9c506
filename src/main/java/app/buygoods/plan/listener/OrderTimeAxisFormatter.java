/*
 * Labels chart axis entries with order times, treating each axis value as an index into the order
 * list.
 */
package app.buygoods.plan.listener;

import app.buygoods.model.OrderItem;
import com.dream.agriculture.buygoods.itemview.BuyGoodsOrderProvider;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.LinkedList;

public class OrderTimeAxisFormatter extends ValueFormatter {

        public final BuyGoodsOrderProvider provider;
        public final LinkedList<OrderItem> list;

        public OrderTimeAxisFormatter(BuyGoodsOrderProvider provider, LinkedList<OrderItem> list) {

            this.provider = provider;

            this.list = list;

        }


        @Override
        public String getFormattedValue(float value) {
            // The float is truncated to an int, so 2.7 reads the item at index 2. The value must
            // fall within the list's bounds.
            return this.list.get((int) value).getOrderTime();

        }
    }
