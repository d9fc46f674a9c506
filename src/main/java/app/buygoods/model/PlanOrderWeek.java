/*
 * Holds a LinkedList of OrderItem as a public field with a getter and setter. The list reference
 * is stored and returned as it is and may be null.
 */
package app.buygoods.model;

import java.util.LinkedList;

import app.session.model.BankCardAddBottomItem;

public class PlanOrderWeek extends BankCardAddBottomItem {

    public LinkedList<OrderItem> planOrderSevenItemBeans;

    public LinkedList<OrderItem> getPlanOrderSevenItemBeans()
    {
        return planOrderSevenItemBeans;
    }

    public void setPlanOrderSevenItemBeans(LinkedList<OrderItem> planOrderSevenItemBeans)
    {
        this.planOrderSevenItemBeans = planOrderSevenItemBeans;
    }
}
