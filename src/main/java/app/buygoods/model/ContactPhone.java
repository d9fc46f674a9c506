/*
 * Holds a single phone number string, exposed both as a public field and through a getter and
 * setter.
 */
package app.buygoods.model;

import app.session.model.BankCardAddBottomItem;

public class ContactPhone extends BankCardAddBottomItem
{
    public String phoneNo;

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }


}
