/*
 * Plain data holder with four String fields, each public and also exposed through a getter and
 * setter; time is kept as text, not parsed.
 */
package app.agent.model;

import app.session.model.BankCardAddBottomItem;

public class ContractInfo extends BankCardAddBottomItem {

    public String userName;

    public String contract;

    public String standard;

    /**
     * The value is stored as given; no format is checked or converted here.
     */
    public String time;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
