/*
 * Carries one flag, isCanToPlan, as a public field that starts as false.
 */
package app.buygoods.model;

import app.session.model.BankCardAddBottomItem;

public class PlanEligibility extends BankCardAddBottomItem
{
    public boolean isCanToPlan;
}
