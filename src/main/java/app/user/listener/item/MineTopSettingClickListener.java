/*
 * Opens SettingActivity when the top section's settings entry is tapped. MineTopProvider's context
 * is cast to Activity for startActivity, so it must be an Activity or a ClassCastException
 * follows.
 */
package app.user.listener.item;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dream.agriculture.user.view.itemview.MineTopProvider;
import com.dream.agriculture.user.view.subpage.SettingActivity;

public class MineTopSettingClickListener implements View.OnClickListener {
    public final MineTopProvider provider;

    public MineTopSettingClickListener(MineTopProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onClick(View v) {
        ((Activity) MineTopProvider.getContext(provider)).startActivity(new Intent(MineTopProvider.getContext(provider), SettingActivity.class));
    }
}
