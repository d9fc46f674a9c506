/*
 * Holds one bank card prepared for display: the card data, the drawable and colour resource ids
 * chosen for it, and a selection flag. Fields start with default images, a default type label and
 * a library colour, so an item shows something before setBankBean fills it from a BankCard.
 */
package app.model;

import app.session.model.BankCardAddBottomItem;

import com.dream.agriculture.R;

public class BankCardItem extends BankCardAddBottomItem{
    public int bankBgImg = R.mipmap.bank_bg_default;  //背景
    public int bankImg = R.mipmap.bank_default;
    public String type = "储蓄卡";  //卡类型
    public int backGroundColor = com.mivaro.library.R.color.color_1AAE60;  // 背景色
    public String bankChannel = "";
    public String num = "";
    public String bankName = "";
    public String bindId = "";
    public boolean isSelect;

    // Copies the card data and picks icon, colour and background from the bank name in the channel
    public void setBankBean(BankCard bankCard) {
        bankChannel = bankCard.bankChannel;
        num = bankCard.bankCardNo;
        bindId = bankCard.bindId;
        bankName = bankCard.bankName;
        // Images are reset before matching so a reused item drops an earlier bank's images.
        // backGroundColor is not reset, so with no match it keeps its previous value.
        bankImg = R.mipmap.bank_default;
        bankBgImg = R.mipmap.bank_bg_default;
        // The checks are separate ifs, so a later match overrides an earlier one. bankChannel must
        // be non-null, or contains throws. For example, 中国建设银行 matches only 建设 and gets the
        // jianshe images and color_21467E.
        if (bankChannel.contains("建设")) {
            bankImg = R.mipmap.bank_jianshe;
            backGroundColor = R.color.color_21467E;
            bankBgImg = R.mipmap.bank_jianshe_bg;
        }
        if (bankChannel.contains("招商")) {
            bankImg = R.mipmap.bank_zhaoshang;
            backGroundColor = R.color.color_DA002B;
            bankBgImg = R.mipmap.bank_zhaoshang_bg;
        }
        if (bankChannel.contains("中国银行")) {
            bankImg = R.mipmap.bank_zhongguo;
            backGroundColor = R.color.color_AE2234;
            bankBgImg = R.mipmap.bank_zhongguo_bg;
        }
        if (bankChannel.contains("农业")) {
            bankImg = R.mipmap.bank_zhongguonongye;
            backGroundColor = R.color.color_009379;
            bankBgImg = R.mipmap.bank_zhongguonongye_bg;
        }
        if (bankChannel.contains("工商")) {
            bankImg = R.mipmap.bank_gongshang;
            backGroundColor = R.color.color_D9002B;
            bankBgImg = R.mipmap.bank_gongshang_bg;
        }
        if (bankChannel.contains("交通")) {
            bankImg = R.mipmap.bank_jiaotong;
            backGroundColor = R.color.color_31366F;
            bankBgImg = R.mipmap.bank_jiaotong_bg;
        }
        if (bankChannel.contains("平安")) {
            bankImg = R.mipmap.bank_zhongguopingan;
            backGroundColor = R.color.color_31366F;
            bankBgImg = R.mipmap.bank_zhongguopingan_bg;
        }
    }
}
