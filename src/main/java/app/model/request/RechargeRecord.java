/*
 * One recharge entry from getRechargeList. Amounts and time are boxed Longs, status, refuseReason
 * and remarks are strings, and rechargeUrl is a list of strings.
 */
package app.model.request;

import app.session.model.BankCardAddBottomItem;

import java.util.List;

public class RechargeRecord  extends BankCardAddBottomItem {
    /**
     * actAmount and amount are kept separately and either may be null; unboxing a null into long
     * throws NullPointerException.
     */
    public Long actAmount ;
    public Long amount ;
    public String rechargeStatus ;
    public Long rechargeTime ;
    /**
     * A list, so one record can carry several URLs; it is null, not empty, when not set.
     */
    public List<String> rechargeUrl ;
    public String refuseReason ;
    public String remarks ;

    public Long getActAmount() {
        return actAmount;
    }

    public Long getAmount() {
        return amount;
    }

    public String getRechargeStatus() {
        return rechargeStatus;
    }

    public Long getRechargeTime() {
        return rechargeTime;
    }

    public List<String> getRechargeUrl() {
        return rechargeUrl;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setActAmount(Long actAmount) {
        this.actAmount = actAmount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setRechargeStatus(String rechargeStatus) {
        this.rechargeStatus = rechargeStatus;
    }

    public void setRechargeTime(Long rechargeTime) {
        this.rechargeTime = rechargeTime;
    }

    public void setRechargeUrl(List<String> rechargeUrl) {
        this.rechargeUrl = rechargeUrl;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
