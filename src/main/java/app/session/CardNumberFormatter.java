package app.session;

import android.text.TextUtils;

/**
 * Checks phone numbers and masks phone, card and id numbers for display.
 */
public class CardNumberFormatter {

    /**
     * Eleven digits: a leading 1, then 3 to 9, then nine more digits.
     */
    public static final String MOBILE_REGEX = "^1[3-9]\\d{9}$";

    public static boolean isValidPhone(String phone) {
        // Null or empty is invalid; surrounding spaces are trimmed before matching.
        return !TextUtils.isEmpty(phone) && phone.trim().matches(MOBILE_REGEX);
    }

    /**
     * Keeps the first three and last four characters: 138****5678, 622*********1234.
     */
    public static String format(String number) {
        return mask(number, 3, 4);
    }

    public static String formatIdCard(String idCard) {
        // One character kept at each end; 18 characters give 1 + 16 stars + 1.
        return mask(idCard, 1, 1);
    }

    /**
     * Only the last four digits stay: **** **** **** 1234.
     */
    public static String formatCardNumber(String card) {
        if (card == null || card.length() <= 4) {
            return card;
        }
        return "**** **** **** " + card.substring(card.length() - 4);
    }

    private static String mask(String s, int head, int tail) {
        // Null, or head + tail characters or fewer, comes back unmasked; "1234" stays "1234" for 3
        // and 4.
        if (s == null || s.length() <= head + tail) {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.substring(0, head));
        for (int i = head; i < s.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(s.substring(s.length() - tail)).toString();
    }
}
