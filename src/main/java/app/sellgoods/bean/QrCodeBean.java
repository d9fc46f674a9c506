/*
 * Carries the qrCode string from the create-QR-code response, which QrCodeBitmapEmitter encodes
 * into an image.
 */
package app.sellgoods.bean;

import app.session.model.BankCardAddBottomItem;

/**
 * 二维码对象
 */
public class QrCodeBean extends BankCardAddBottomItem {

    public String qrCode;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
