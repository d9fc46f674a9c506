/*
 * Binder for BankCardProvider.ViewHolder. It assigns the card's image, text and container views
 * from the row and sets all seven back to null on unbind.
 */
package com.dream.agriculture.user.view.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dream.agriculture.R;

public class BankCardProvider$ViewHolder_ViewBinding implements Unbinder {
    public BankCardProvider.ViewHolder target;

    @UiThread
    public BankCardProvider$ViewHolder_ViewBinding(BankCardProvider.ViewHolder target, View source) {
        this.target = target;
        target.bankBgIv = Utils.findRequiredViewAsType(source, R.id.bank_bg_view, "field 'bankBgIv'", ImageView.class);
        target.cardIconIv = Utils.findRequiredViewAsType(source, R.id.card_icon, "field 'cardIconIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTv'", TextView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type, "field 'typeTv'", TextView.class);
        target.cardNumTv = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'cardNumTv'", TextView.class);
        // This field named unbind is the TextView in the row. It is not the same thing as the
        // unbind() method of this binder.
        target.unbind = Utils.findRequiredViewAsType(source, R.id.unbind, "field 'unbind'", TextView.class);
        // cardView is declared as a plain View, so no type cast is done here.
        target.cardView =  Utils.findRequiredView(source, R.id.cl_card_view, "field 'cardView'");
    }

    @CallSuper
    @Override
    public void unbind() {
        BankCardProvider.ViewHolder target = this.target;
        // Throws on a second call, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.bankBgIv = null;
        target.cardIconIv = null;
        target.nameTv = null;
        target.typeTv = null;
        target.cardNumTv = null;
        target.unbind = null;
        target.cardView = null;
    }
}
