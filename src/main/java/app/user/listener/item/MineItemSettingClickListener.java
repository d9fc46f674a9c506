/*
 * Opens SettingActivity when the settings entry in the item list is tapped. The provider's context
 * is cast to Activity for startActivity, so it must actually be an Activity or a
 * ClassCastException is thrown.
 */
package app.user.listener.item;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dream.agriculture.user.view.itemview.MineItemProvider;
import com.dream.agriculture.user.view.subpage.SettingActivity;

public class MineItemSettingClickListener implements View.OnClickListener {
    public final MineItemProvider provider;

    public MineItemSettingClickListener(MineItemProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onClick(View v) {
        ((Activity) MineItemProvider.getContext(provider)).startActivity(new Intent(MineItemProvider.getContext(provider), SettingActivity.class));
    }
}
