/*
 * On a single click, opens PersonalActivity from the provider's context. Because the context is
 * cast to Activity before startActivity, a non-Activity context makes the cast throw; being a
 * single-click listener, it presumably ignores rapid repeated taps.
 */
package app.user.listener.item;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui.widget.click.OnSingleClickListener;

import com.dream.agriculture.user.view.itemview.MineItemProvider;
import com.dream.agriculture.user.view.subpage.PersonalActivity;

public class MinePersonalClickListener extends OnSingleClickListener {
    public final MineItemProvider provider;

    public MinePersonalClickListener(MineItemProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onSingleClick(View v) {
        ((Activity) MineItemProvider.getContext(provider)).startActivity(new Intent(MineItemProvider.getContext(provider), PersonalActivity.class));
    }
}
