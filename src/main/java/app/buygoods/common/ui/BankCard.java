/*
 * Holds one card's type code, title and number, plus whether it is currently selected.
 */
package app.buygoods.common.ui;

public class BankCard {
    public int type;
    public String title, number;
    // 是否选中
    public boolean selected;

    public BankCard(int type, String title, String number) {
        this.type = type;
        this.title = title;
        this.number = number;
    }
}
