/*
 * Prefixes a price string with the yuan sign for display, or returns a placeholder when the price
 * is null or empty.
 */
package app.session;

import android.text.TextUtils;

/**
 * 价格格式化类：用于呈现时的价格格式化
 * 
 */
public class PriceFormatter {

    /**
     * 格式化价格
     * @param price 价格
     * @return 带人民币符号的价格，价格为空时返回“暂无”
     */
    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "暂无";
        } else {
            return "￥" + price;
        }
    }
}
