/*
 * Holds a plan's progress as strings and derives display values from them. It gives money and
 * weight percentages with one decimal place, and an OrderActionState chosen from the state code.
 * Both percentage methods parse their strings again on each call and fall back to "0%" when
 * parsing fails.
 */
package app.buygoods.model;

import java.text.DecimalFormat;

import app.session.model.BankCardAddBottomItem;

public class PlanProgress extends BankCardAddBottomItem {

    public String state;

    public String goodsName;
    public String endTime;
    public String createTime;
    public String totalWeight;
    public String totalMoney;
    public String currentWeight;
    public String currentMoney;
    public String remarks;

    /**
     * Example: currentMoney "50" and totalMoney "200" give 50 / 200 * 100 = 25.0, shown as
     * "25.0%". A null or non-numeric value makes parseDouble throw, and the exception is caught,
     * logged and turned into "0%".
     */
    public String getMoneyPercentage() {
        try {
            double v = Double.parseDouble(currentMoney) / Double.parseDouble(totalMoney) * 100;
            DecimalFormat df = new DecimalFormat("0.0");
            String p = df.format(v);
            return p + "%";
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return "0%";
    }

    /**
     * Any value outside "0" to "4", null included, yields NO_BUTTON.
     */
    public OrderActionState getPlanOrderState()
    {
        if ("0".equals(state))
        {
            return OrderActionState.NOMAL;
        }
        if ("1".equals(state))
        {
            return OrderActionState.DOING;
        }
        if ("2".equals(state))
        {
            return OrderActionState.SUCCESS;
        }
        if ("3".equals(state))
        {
            return OrderActionState.INVALID;
        }
        if ("4".equals(state))
        {
            return OrderActionState.CANCEL;
        }
        return OrderActionState.NO_BUTTON;
    }

    /**
     * Works the same way as getMoneyPercentage, using currentWeight over totalWeight.
     */
    public String getWeightPercentage()
    {
        try
        {
            double v = Double.parseDouble(currentWeight) / Double.parseDouble(totalWeight) * 100;
            DecimalFormat df = new DecimalFormat("0.0");
            String p = df.format(v);
            return p + "%";
        } catch (Exception ignored)
        {
            ignored.printStackTrace();
        }
        return "0%";
    }
}
