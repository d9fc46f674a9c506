/*
 * Dials the phone number shown in a "mine" row on a single click, using the provider's context.
 */
package app.user.listener.item;

import android.text.TextUtils;
import android.view.View;

import app.ui.widget.click.OnSingleClickListener;
import app.buygoods.common.ui.AppDialogs;

import com.dream.agriculture.user.view.itemview.MineItemProvider;

public class MinePhoneCallListener extends OnSingleClickListener {
    public final MineItemProvider provider;
    public final MineItemProvider.ViewHolder holder;

    public MinePhoneCallListener(MineItemProvider provider, MineItemProvider.ViewHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public void onSingleClick(View v) {
        // The number is read from the text currently displayed in the row, so it dials exactly
        // what the user sees.
        String phoneNumber = holder.minePhoneNumber.getText().toString();
        // An empty label skips the call entirely, so no dialog or dial attempt is made.
        if (!TextUtils.isEmpty(phoneNumber)) {
            AppDialogs.callPhoneChecked(MineItemProvider.getContext(provider), phoneNumber, true);
        }
    }
}
