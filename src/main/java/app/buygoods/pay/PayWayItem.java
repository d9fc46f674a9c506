package app.buygoods.pay;

/**
 * One pay method row: its icon, name, whether it is checked, its pay type and the balance shown.
 */
public class PayWayItem {
    public int iconRes;
    public String name;
    public boolean checked;
    public String payType;
    public String balance;

    /**
     * payType and balance stay null until set after construction.
     */
    public PayWayItem(int iconRes, String name, boolean checked) {
        this.iconRes = iconRes;
        this.name = name;
        this.checked = checked;
    }
}
