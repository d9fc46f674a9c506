/*
 * Collects the fields of a plan to be created or changed, as public fields with matching getters
 * and setters. The only logic is the initializer of createOper, which reads the current user id
 * from UserStoreAccess each time a PlanForm is constructed. Every other field starts null until it
 * is set. ModifyPlanClick gets one from EditPlanProvider.ViewHolder.buildPurchaseInfo, sets planNo
 * on it and hands it to the listener's onModifyPlan.
 */
package app.buygoods.model;

import app.session.model.BankCardAddBottomItem;
import user.store.UserStoreAccess;

public class PlanForm extends BankCardAddBottomItem
{
    /**
     * Read once, at construction. A form built before the user changes keeps the earlier id unless
     * setCreateOper replaces it, and UserStoreAccess.getUserStore() must return a store at that
     * moment or construction throws.
     */
    public String  createOper = UserStoreAccess.getUserStore().getUserId();
    public String  actvar;
    public String  commnts;
    public String  planNo;
    /**
     * planamt and unitPrice are Long while planwgt is Double, so only the weight can carry a
     * fraction here.
     */
    public Long    planamt;
    public Double  planwgt;
    /**
     * The date fields here are Strings, while PlanRecord holds its fields of the same names as
     * Long. Values must be converted when copying between the two types.
     */
    public String  purcHeDate;
    public String  purchBuid;
    public String  purchButel;
    public String  purchCreateDate;
    public String  purchTitle;
    public String  purchType;
    public String  purchUnit;
    public Long unitPrice;

    public String getActvar() {
        return actvar;
    }

    public String getCommnts() {
        return commnts;
    }

    public String getCreateOper() {
        return createOper;
    }

    public String getPlanNo() {
        return planNo;
    }

    public Long getPlanamt() {
        return planamt;
    }

    public Double getPlanwgt() {
        return planwgt;
    }

    public String getPurcHeDate() {
        return purcHeDate;
    }

    public String getPurchBuid() {
        return purchBuid;
    }

    public String getPurchButel() {
        return purchButel;
    }

    public String getPurchCreateDate() {
        return purchCreateDate;
    }

    public String getPurchTitle() {
        return purchTitle;
    }

    public String getPurchType() {
        return purchType;
    }

    public String getPurchUnit() {
        return purchUnit;
    }

    public Long getUnitPrice()
    {
        return unitPrice;
    }

    public void setActvar(String actvar) {
        this.actvar = actvar;
    }

    public void setCommnts(String commnts) {
        this.commnts = commnts;
    }

    /**
     * Replaces the user id that the field initializer captured when this form was constructed.
     */
    public void setCreateOper(String createOper) {
        this.createOper = createOper;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public void setPlanamt(Long planamt) {
        this.planamt = planamt;
    }

    public void setPlanwgt(Double planwgt) {
        this.planwgt = planwgt;
    }

    public void setPurcHeDate(String purcHeDate) {
        this.purcHeDate = purcHeDate;
    }

    public void setPurchBuid(String purchBuid) {
        this.purchBuid = purchBuid;
    }

    public void setPurchButel(String purchButel) {
        this.purchButel = purchButel;
    }

    public void setPurchCreateDate(String purchCreateDate) {
        this.purchCreateDate = purchCreateDate;
    }

    public void setPurchTitle(String purchTitle) {
        this.purchTitle = purchTitle;
    }

    public void setPurchType(String purchType) {
        this.purchType = purchType;
    }

    public void setPurchUnit(String purchUnit) {
        this.purchUnit = purchUnit;
    }

    public void setUnitPrice(Long unitPrice)
    {
        this.unitPrice = unitPrice;
    }
}
