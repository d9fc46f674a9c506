/*
 * Holds totals of planned and actually received amount and weight, plus two count values. Each
 * starts at zero instead of null, so it can be read and unboxed before any setter runs. actrecAmt
 * and planAmt are Long while countAmt is Double. The setters accept null, which would replace that
 * zero start.
 */
package app.buygoods.model;

import app.session.model.BankCardAddBottomItem;

public class PlanTotals extends BankCardAddBottomItem
{
    public Long actrecAmt = new Long(0L);
    public Double actrecWgt = new Double(0.0d);

    public Double countAmt = new Double(0.0d);
    public Double countWgt = new Double(0.0d);

    public Long planAmt = new Long(0L);
    public Double planWgt = new Double(0.0d);

    public Long getActrecAmt() {
        return actrecAmt;
    }

    public Double getActrecWgt() {
        return actrecWgt;
    }

    public Double getCountAmt() {
        return countAmt;
    }

    public Double getCountWgt() {
        return countWgt;
    }

    public Long getPlanAmt() {
        return planAmt;
    }

    public Double getPlanWgt() {
        return planWgt;
    }

    public void setActrecAmt(Long actrecAmt) {
        this.actrecAmt = actrecAmt;
    }

    public void setActrecWgt(Double actrecWgt) {
        this.actrecWgt = actrecWgt;
    }

    public void setCountAmt(Double countAmt) {
        this.countAmt = countAmt;
    }

    public void setCountWgt(Double countWgt) {
        this.countWgt = countWgt;
    }

    public void setPlanAmt(Long planAmt) {
        this.planAmt = planAmt;
    }

    public void setPlanWgt(Double planWgt) {
        this.planWgt = planWgt;
    }
}
