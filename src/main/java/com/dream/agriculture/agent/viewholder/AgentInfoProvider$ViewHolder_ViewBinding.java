/*
 * Binds the seven view fields of AgentInfoProvider.ViewHolder to views looked up by ID in the row
 * layout, and nulls them again on unbind. Each lookup is a required typed lookup, so a layout that
 * lacks one of these IDs, or holds a different widget type under it, fails when the binding is
 * built rather than at first use. The target field doubles as the bound state: unbind clears it,
 * so a second unbind throws.
 */
package com.dream.agriculture.agent.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class AgentInfoProvider$ViewHolder_ViewBinding implements Unbinder {

    /**
     * The target.
     */
    public AgentInfoProvider.ViewHolder target;

    /**
     * Instantiates a new view holder view binding.
     *
     * @param target the target
     * @param source the source
     */
    @UiThread
    public AgentInfoProvider$ViewHolder_ViewBinding(AgentInfoProvider.ViewHolder target,
            View source) {
        this.target = target;

        // The quoted field name is the text used in the error if this view is missing or has the
        // wrong type; the same pattern holds for every lookup below.
        target.ivUserHead = Utils.findRequiredViewAsType(source,
                R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source,
                R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source,
                R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
        target.tvUserAdress = Utils.findRequiredViewAsType(source,
                R.id.tv_user_adress, "field 'tvUserAdress'", TextView.class);
        target.goodsName = Utils.findRequiredViewAsType(source,
                R.id.goods_name, "field 'goodsName'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source,
                R.id.title, "field 'titleView'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source,
                R.id.phone, "field 'phone'", ImageView.class);
    }

    /* (non-Javadoc)
     * @see butterknife.Unbinder#unbind()
     */
    @Override
    @CallSuper
    public void unbind() {
        AgentInfoProvider.ViewHolder target = this.target;
        // A null target means unbind has already run once, so repeat calls fail loudly instead of
        // passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the holder's fields, so the binding no longer refers to the holder even
        // if it is kept.
        this.target = null;

        // Nulling each view field drops the holder's references to the row views.
        target.ivUserHead = null;
        target.tvUserName = null;
        target.tvUserPhone = null;
        target.tvUserAdress = null;
        target.goodsName = null;
        target.titleView = null;
        target.phone = null;
    }
}
