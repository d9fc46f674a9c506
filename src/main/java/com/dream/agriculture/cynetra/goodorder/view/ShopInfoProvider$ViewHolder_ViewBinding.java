/*
 * Binds and releases the seven views of the shop-info ViewHolder: the row container, image, title,
 * address, name, phone and distance. Each view is looked up by ID in source with its expected
 * type. unbind nulls all seven and clears target, failing if called twice.
 */
package com.dream.agriculture.cynetra.goodorder.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class ShopInfoProvider$ViewHolder_ViewBinding implements Unbinder {
  public ShopInfoProvider.ViewHolder target;

  @UiThread
  public ShopInfoProvider$ViewHolder_ViewBinding(ShopInfoProvider.ViewHolder target, View source) {
    this.target = target;

    // The container is bound as a LinearLayout, so if the layout uses another view type for this
    // ID the lookup throws.
    target.agentStoreItem = Utils.findRequiredViewAsType(source, R.id.agent_store_item, "field 'agentStoreItem'", LinearLayout.class);
    target.agentStoreImg = Utils.findRequiredViewAsType(source, R.id.agent_store_img, "field 'agentStoreImg'", ImageView.class);
    target.agentStoreTitle = Utils.findRequiredViewAsType(source, R.id.agent_store_title, "field 'agentStoreTitle'", TextView.class);
    target.agentStoreAdress = Utils.findRequiredViewAsType(source, R.id.agent_store_adress, "field 'agentStoreAdress'", TextView.class);
    target.agentStoreName = Utils.findRequiredViewAsType(source, R.id.agent_store_name, "field 'agentStoreName'", TextView.class);
    target.agentStorePhone = Utils.findRequiredViewAsType(source, R.id.agent_store_phone, "field 'agentStorePhone'", TextView.class);
    // Field names here must match the ViewHolder's public fields exactly, since this binder
    // assigns them directly.
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the holder with no references to the released views.
    target.agentStoreItem = null;
    target.agentStoreImg = null;
    target.agentStoreTitle = null;
    target.agentStoreAdress = null;
    target.agentStoreName = null;
    target.agentStorePhone = null;
    target.tvDistance = null;
  }
}
