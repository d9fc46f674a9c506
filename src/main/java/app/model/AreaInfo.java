/*
 * Plain area record holding a code plus full and short names.
 */
package app.model;

import app.session.model.BankCardAddBottomItem;

public class AreaInfo extends BankCardAddBottomItem {
    public String adCode;
    public String adFullName;
    public String adName;
}
