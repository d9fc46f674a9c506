/*
 * Converts between yuan strings, whole-cent counts and display text with BigDecimal, so stored
 * amounts are integers and shown amounts have two decimals. formatYuan and formatWan divide cents
 * by 100 and pass the result through formatDecimal. formatDecimal restores the leading zero that
 * the #.00 pattern drops.
 */
package app.home.provider;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * des: 价格工具类
 */
public class PriceUtils {



    public static long parseYuan(String yuan) {
        if (TextUtils.isEmpty(yuan))
            return new BigDecimal(0).longValue();
        // Multiplies by 100 and truncates the fraction, so "12.345" gives 1234. A non-numeric
        // string throws NumberFormatException.
        return new BigDecimal(yuan).multiply(new BigDecimal(100)).longValue();
    }

    public static String formatYuan(Long cents) {
        if (cents == null)
            return "";
        BigDecimal origin = new BigDecimal(cents);
        BigDecimal target = new BigDecimal(100);
        // A BigDecimal divide with no scale throws on non-terminating results, but dividing an
        // integer by 100 always terminates.
        return formatDecimal(origin.divide(target));
    }

    public static String formatDecimal(BigDecimal origin) {
        // #.00 omits the integer zero and rounds half-even. For example, 0.5 formats as ".50", so
        // the next branch prefixes "0" to give "0.50".
        DecimalFormat format=new DecimalFormat("#.00");
        if (origin.compareTo(BigDecimal.ZERO) == 0)
            return "0.00";
        else if (origin.compareTo(BigDecimal.ZERO) > 0 && origin.compareTo(new BigDecimal(1)) < 0) {
            return "0" + format.format(origin).toString();
        } else if (origin.compareTo(BigDecimal.ZERO) < 0 && origin.compareTo(new BigDecimal(-1)) > 0) {
            // Negative values between -1 and 0 use the "0.00" pattern, so -0.5 gives "-0.50".
            return new DecimalFormat("0.00").format(origin);
        }
        return format.format(origin).toString();
    }

    /**
     * Bigdecimal 转成long 类型
     */
    public static long toCents(BigDecimal money) {
        if (money == null) {
            return new BigDecimal(0).longValue();
        }
        BigDecimal cents = money.multiply(new BigDecimal(100));
        // longValue truncates toward zero, so 1.239 yuan gives 123 cents.
        return cents.longValue();
    }


    public static String formatWan(Long cents) {

        if (cents == null) {
            return formatDecimal(new BigDecimal(0));
        }
        BigDecimal origin = new BigDecimal(cents);
        BigDecimal target = new BigDecimal("100");
        BigDecimal yuan=origin.divide(target);
        BigDecimal divider=new BigDecimal("10000");
        if (yuan.compareTo(divider)<0){
            return  formatDecimal(yuan);
        }else {
            // At 10000 yuan or more the value is divided again and 万 is appended. For example,
            // 1234500 cents is 12345 yuan, then 1.2345, shown as "1.23万".
            return formatDecimal(yuan.divide(divider))+"万";
        }

    }

    public static  String formatKm(Integer  cents) {
        if (cents == null)
            return "0km";
        // Rounds to the nearest ten, then divides by 100, so 1234 gives 123, then 1.23, shown as
        // "1.23km".
        Float aFloat = Float.valueOf(Math.round(cents / 10.0f)) / 100.0f;
        return  new DecimalFormat("0.00").format(aFloat)+"km";
    }

}
