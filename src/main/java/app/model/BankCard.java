/*
 * Bank card entry as returned by getBankCardList; BankCardItem copies it for display.
 */
package app.model;

import app.session.model.BankCardAddBottomItem;

public class BankCard extends BankCardAddBottomItem {

    public String bankChannel ; //银行"
    public String bankCardNo ; //银行卡号"
    public String bankName ; //银行名称",
    public String bindId ;
}
