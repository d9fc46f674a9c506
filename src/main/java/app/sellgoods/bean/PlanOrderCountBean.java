/*
 * Response bean that wraps one PlanTotals object behind a plain getter and setter, adding no logic
 * of its own to its BankCardAddBottomItem parent.
 */
package app.sellgoods.bean;

import app.buygoods.model.PlanTotals;
import app.session.model.BankCardAddBottomItem;

/**
 * 订单统计数据
 */
public class PlanOrderCountBean extends BankCardAddBottomItem {

    public PlanTotals planOrderCountBean;

    public PlanTotals getPlanOrderCountBean() {
        return planOrderCountBean;
    }

    public void setPlanOrderCountBean(PlanTotals planOrderCountBean) {
        this.planOrderCountBean = planOrderCountBean;
    }
}
