/*
 * Butter Knife binder for AgentStoreActivity. The constructor looks up each @BindView view by id
 * under a source view and assigns it to the matching field on the activity. unbind sets those same
 * fields back to null. The one-argument constructor uses the window's decor view as the source, so
 * the content view must already be set. unbind works once: the cleared target makes a second call
 * throw.
 */
package com.dream.agriculture.agent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dream.agriculture.R;
import com.dream.agriculture.user.address.view.AddressItemView;
import com.mivaro.library.view.TitleView;
import com.youth.banner.Banner;

public class AgentStoreActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which then acts as the "already unbound" marker.
     */
    public AgentStoreActivity target;

    @UiThread
    public AgentStoreActivity_ViewBinding(AgentStoreActivity target)
    {
        // The decor view is the root of the whole window, so every id in the content layout can be
        // found under it.
        this(target, target.getWindow()
            .getDecorView());
    }

    @UiThread
    public AgentStoreActivity_ViewBinding(AgentStoreActivity target, View source)
    {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // the view has another type. Any layout change must keep these ids and types.
        target.bannerAgentStore = Utils.findRequiredViewAsType(source, R.id.banner_agent_store, "field 'bannerAgentStore'", Banner.class);
        target.currentPage = Utils.findRequiredViewAsType(source, R.id.current_page, "field 'currentPage'", TextView.class);
        target.totalPage = Utils.findRequiredViewAsType(source, R.id.total_page, "field 'totalPage'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tlv_agent_store_titleview, "field 'titleView'", TitleView.class);
        target.aivAdress = Utils.findRequiredViewAsType(source, R.id.aiv_BuyUserAdress, "field 'aivAdress'", AddressItemView.class);
        target.tvAgentStoreName = Utils.findRequiredViewAsType(source, R.id.tv_agent_storename, "field 'tvAgentStoreName'", TextView.class);
        target.tvAgentUserName = Utils.findRequiredViewAsType(source, R.id.tv_agent_username, "field 'tvAgentUserName'", TextView.class);
        target.tvAgentSellNum = Utils.findRequiredViewAsType(source, R.id.tv_agent_sell_num, "field 'tvAgentSellNum'", TextView.class);
        target.tvAgentStoreAdress = Utils.findRequiredViewAsType(source, R.id.agent_store_adress, "field 'tvAgentStoreAdress'", TextView.class);
        target.ivAgentPhone = Utils.findRequiredViewAsType(source, R.id.agent_phone, "field 'ivAgentPhone'", TextView.class);
        target.tvAgentTime = Utils.findRequiredViewAsType(source, R.id.tv_agent_time, "field 'tvAgentTime'", TextView.class);

        target.ivAgentOrdersImg = Utils.findRequiredViewAsType(source, R.id.iv_AgentOrdersImg, "field 'ivAgentOrdersImg'", ImageView.class);
        target.htvAgentOrdersMoney = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersMoney, "field 'htvAgentOrdersMoney'", TextView.class);
        target.htvAgentOrdersName = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersName, "field 'htvAgentOrdersName'", TextView.class);

        target.htvAgentOrdersStandard = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersStandard, "field 'htvAgentOrdersStandard'", TextView.class);
        target.htvAgentOrdersNum = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersNum, "field 'htvAgentOrdersNum'", TextView.class);

        target.tvTotalSellMonney = Utils.findRequiredViewAsType(source, R.id.tv_total_sell_money, "field 'tvTotalSellMonney'", TextView.class);
        target.tvAgentPay = Utils.findRequiredViewAsType(source, R.id.agent_pay, "field 'tvAgentPay'", TextView.class);
    }

    /**
     * Subclasses that override unbind must call this implementation.
     */
    @CallSuper
    @Override
    public void unbind()
    {
        // Keeps a local reference so the fields can still be cleared after this.target is set to
        // null.
        AgentStoreActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields means a repeated unbind hits the exception above.
        this.target = null;

        // Nulling every bound field stops the activity from holding view references after unbind.
        target.bannerAgentStore = null;
        target.currentPage = null;
        target.totalPage = null;
        target.titleView = null;
        target.aivAdress = null;
        target.tvAgentStoreName = null;
        target.tvAgentUserName = null;
        target.tvAgentSellNum = null;
        target.tvAgentStoreAdress = null;
        target.ivAgentPhone = null;
        target.tvAgentTime = null;
        target.ivAgentOrdersImg = null;
        target.htvAgentOrdersMoney = null;
        target.htvAgentOrdersName = null;
        target.htvAgentOrdersStandard = null;
        target.htvAgentOrdersNum = null;
        target.tvTotalSellMonney = null;
        target.tvAgentPay = null;
    }
}
