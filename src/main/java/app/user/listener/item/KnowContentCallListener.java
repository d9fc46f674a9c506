/*
 * On a single click, starts a phone call flow through AppDialogs.callPhoneSafely, using the
 * clicked view's context.
 */
package app.user.listener.item;

import android.view.View;

import user.store.UserStoreAccess;
import app.ui.widget.click.OnSingleClickListener;
import app.buygoods.common.ui.AppDialogs;

import com.dream.agriculture.user.view.itemview.KnowContentProvider;

public class KnowContentCallListener extends OnSingleClickListener {
    public final KnowContentProvider.ViewHolder holder;
    public final KnowContentProvider provider;

    public KnowContentCallListener(KnowContentProvider.ViewHolder holder, KnowContentProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onSingleClick(View v) {
        // The number is read from the shared user store at click time, not from the row, so rows
        // using this listener dial the same stored number.
        AppDialogs.callPhoneSafely(v.getContext(),
                UserStoreAccess.getUserStore().getUserCallMe());
    }
}
