/*
 * Formats chart axis values. Values of 10000 and up are scaled to units of ten thousand and get
 * the 万 suffix.
 */
package app.buygoods.plan.listener;

import app.home.provider.PriceUtils;
import com.dream.agriculture.buygoods.itemview.BuyGoodsOrderProvider;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.math.BigDecimal;

public class WanAxisFormatter extends ValueFormatter {

        public final BuyGoodsOrderProvider provider;

        public WanAxisFormatter(BuyGoodsOrderProvider provider) {

            this.provider = provider;

        }


        @Override
        public String getFormattedValue(float value) {

            // The float is widened to double and kept at its exact binary value, so fractional
            // inputs can carry long expansions into formatDecimal.
            BigDecimal input = new BigDecimal(value);

            // For example, 25000 divides to 2.50 at scale 2 with half-up rounding and then gets
            // the suffix, while 9999 is shown unscaled.
            BigDecimal div = new BigDecimal("10000");

            if (input.compareTo(div) < 0) {

                // Values below 10000, negatives included, are formatted without scaling.
                return PriceUtils.formatDecimal(input);

            }

            // values from 10000 on are shown in units of ten thousand
            return PriceUtils.formatDecimal(input.divide(div, 2, BigDecimal.ROUND_HALF_UP)) + "万";

        }
    }
