/*
 * Formats chart axis values the same way as the ten-thousand formatter, except that a zero value
 * gets an empty label.
 */
package app.buygoods.plan.listener;

import app.home.provider.PriceUtils;
import com.dream.agriculture.buygoods.itemview.BuyGoodsOrderProvider;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.math.BigDecimal;

public class ZeroBlankWanAxisFormatter extends ValueFormatter {

        public final BuyGoodsOrderProvider provider;

        public ZeroBlankWanAxisFormatter(BuyGoodsOrderProvider provider) {

            this.provider = provider;

        }


        @Override
        public String getFormattedValue(float value) {


            // An exact zero gives a blank label, and -0.0 also compares equal to 0 here.
            if (value == 0) {

                return "";

            }

            BigDecimal input = new BigDecimal(value);

            BigDecimal div = new BigDecimal("10000");

            if (input.compareTo(div) < 0) {

                return PriceUtils.formatDecimal(input);

            }

            // From 10000 up, the value is divided to two decimals with half-up rounding. For
            // example, 12345 becomes 1.23, and then 万 is appended.
            return PriceUtils.formatDecimal(input.divide(div, 2, BigDecimal.ROUND_HALF_UP)) + "万";

        }
    }
