/*
 * Opens MyWalletActivity from MineTopProvider's context when tapped. Unlike the setting listeners,
 * it calls startActivity on the context directly without casting it to Activity.
 */
package app.user.listener.item;

import android.content.Intent;
import android.view.View;

import com.dream.agriculture.user.view.itemview.MineTopProvider;
import com.dream.agriculture.user.view.subpage.MyWalletActivity;

public class MineWalletClickListener implements View.OnClickListener {
    public final MineTopProvider provider;

    public MineWalletClickListener(MineTopProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onClick(View v) {
        MineTopProvider.getContext(provider).startActivity(new Intent(MineTopProvider.getContext(provider), MyWalletActivity.class));
    }
}
