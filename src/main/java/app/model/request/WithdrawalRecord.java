/*
 * One withdrawal entry from getWithdrawalRecords. Amount and application time are boxed Longs, and
 * pay time, status, card number, bank name and refusal reason are strings.
 */
package app.model.request;

import app.session.model.BankCardAddBottomItem;

public class WithdrawalRecord  extends BankCardAddBottomItem {
    /**
     * Null when absent; unboxing a null into long throws NullPointerException.
     */
    public Long amount ;
    /**
     * applyDateTime is numeric while applyPayDateTime is a string, so the two times need different
     * formatting.
     */
    public Long applyDateTime ;
    public String applyPayDateTime ;
    public String applyStatus ;
    public String bankCardNo ;
    public String bankName ;
    public String refuseReason ;

    public Long getAmount() {
        return amount;
    }

    public Long getApplyDateTime() {
        return applyDateTime;
    }

    public String getApplyPayDateTime() {
        return applyPayDateTime;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setApplyDateTime(Long applyDateTime) {
        this.applyDateTime = applyDateTime;
    }

    public void setApplyPayDateTime(String applyPayDateTime) {
        this.applyPayDateTime = applyPayDateTime;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
