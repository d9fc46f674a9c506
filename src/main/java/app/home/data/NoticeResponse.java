/*
 * Holds notices as a list of strings in a public field, null until assigned.
 */
package app.home.data;

import java.util.List;

import app.session.model.BankCardAddBottomItem;

public class NoticeResponse extends BankCardAddBottomItem {

    public List<String> notices;
}
