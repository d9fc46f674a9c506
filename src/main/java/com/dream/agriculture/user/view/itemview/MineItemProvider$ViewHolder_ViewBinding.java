/*
 * Looks up the eight views of the profile menu row and assigns them to
 * MineItemProvider.ViewHolder, then nulls them on unbind. These are a phone-number text, five
 * clickable LinearLayout entries and two status texts. The binding object holds its target until
 * unbind, which may run once; a second call throws.
 */
package com.dream.agriculture.user.view.itemview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class MineItemProvider$ViewHolder_ViewBinding implements Unbinder {


    public MineItemProvider.ViewHolder target;

    @UiThread
    public MineItemProvider$ViewHolder_ViewBinding(MineItemProvider.ViewHolder target, View source) {
        this.target = target;

        // Every id must resolve to a view of the stated class. A missing id or a wrong type makes
        // construction fail with an exception naming the field in the quoted description.
        target.minePhoneNumber = Utils.findRequiredViewAsType(source, R.id.mine_phone_number, "field 'minePhoneNumber'", TextView.class);
        target.mineAgent = Utils.findRequiredViewAsType(source, R.id.mine_agent, "field 'mineAgent'", LinearLayout.class);
        target.mineResource = Utils.findRequiredViewAsType(source, R.id.mine_resource, "field 'mineResource'", LinearLayout.class);
        target.openShop = Utils.findRequiredViewAsType(source, R.id.mine_open_shop, "field 'openShop'", LinearLayout.class);
        target.mineAboutUs = Utils.findRequiredViewAsType(source, R.id.mine_about_us, "field 'mineAboutUs'", LinearLayout.class);
        target.mineSetting = Utils.findRequiredViewAsType(source, R.id.mine_setting, "field 'mineSetting'", LinearLayout.class);
        target.storyStatus = Utils.findRequiredViewAsType(source, R.id.story_status, "field 'storyStatus'", TextView.class);
        target.agentStatus = Utils.findRequiredViewAsType(source, R.id.agent_status, "field 'agentStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineItemProvider.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields so that the null check above catches
        // any repeated unbind.
        this.target = null;
        target.minePhoneNumber = null;
        target.mineAgent = null;
        target.mineResource = null;
        target.openShop = null;
        target.mineAboutUs = null;
        target.mineSetting = null;
        target.storyStatus = null;
        target.agentStatus = null;
    }
}
