/*
 * One account transaction, an entry of PageResult.records. Amounts, balance and time are boxed
 * Long values, and the other fields are strings.
 */
package app.model;

import app.session.model.BankCardAddBottomItem;

public class TransactionRecord  extends BankCardAddBottomItem {
    /**
     * Every Long field here is null when absent, and auto-unboxing a null to long throws
     * NullPointerException, so check before arithmetic.
     */
    public Long acctitgamt;
    public Long balanceamt;  //账户余额
    public String tranType;    //交易类型
    public Long tranamt;   // 金额
    public String trancomm;
    public String tranitg;
    /**
     * Stored as a number, not a formatted string, so callers must format it for display.
     */
    public Long transactionDate;   //交易时间

    public Long getAcctitgamt() {
        return acctitgamt;
    }

    public Long getBalanceamt() {
        return balanceamt;
    }

    public String getTranType() {
        return tranType;
    }

    public Long getTranamt() {
        return tranamt;
    }

    public String getTrancomm() {
        return trancomm;
    }

    public String getTranitg() {
        return tranitg;
    }

    public Long getTransactionDate() {
        return transactionDate;
    }

    public void setAcctitgamt(Long acctitgamt) {
        this.acctitgamt = acctitgamt;
    }

    public void setBalanceamt(Long balanceamt) {
        this.balanceamt = balanceamt;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public void setTranamt(Long tranamt) {
        this.tranamt = tranamt;
    }

    public void setTrancomm(String trancomm) {
        this.trancomm = trancomm;
    }

    public void setTranitg(String tranitg) {
        this.tranitg = tranitg;
    }

    public void setTransactionDate(Long transactionDate) {
        this.transactionDate = transactionDate;
    }
}
