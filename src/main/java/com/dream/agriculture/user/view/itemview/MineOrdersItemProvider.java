/*
 * Shows the user's order entry points on the mine page, choosing which ones appear from the user
 * type and store ownership. onCreateViewHolder inflates mine_oders_item_provider, and
 * onBindViewHolder sets visibility and attaches one tab listener per entry, each given this
 * provider. The static openOrders lets code outside the class reach the private openAllOrders.
 * That method starts AllMyOrdersActivity with this provider's context and a tab index.
 */
package com.dream.agriculture.user.view.itemview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.goods.AllMyOrdersActivity;

import app.model.UserInfoHolder;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;
import app.user.listener.item.MineOrdersFirstTabListener;
import app.user.listener.item.MineOrdersFourthTabListener;
import app.user.listener.item.MineOrdersSecondTabListener;
import app.user.listener.item.MineOrdersThirdTabListener;
import user.store.UserInfo;

public class MineOrdersItemProvider extends BaseItemProvider<UserInfoHolder, MineOrdersItemProvider.ViewHolder> {

    public Context context;

    public MineOrdersItemProvider(Context context) {
        this.context = context;
    }

    // Lets the tab listeners open the orders screen at the given tab
    public static void openOrders(MineOrdersItemProvider provider, int index) {
        provider.openAllOrders(index);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull UserInfoHolder userInfo) {

        UserInfo userInfoBean = userInfo.getUserInfoBean();
        // With no user info bean the bind stops here, so neither visibility nor listeners are
        // touched. A fresh holder keeps the layout's defaults, and a recycled one keeps what its
        // previous bind set.
        if(userInfoBean == null){
            return;
        }
        boolean isStoreOwner = userInfoBean.isStoreOwner();
        int userType = userInfo.getUserInfoBean().getUserType();
        // Types 2 and 3 share a branch and show all three fixed entries, while type 1 hides buy.
        // For example, type 1 with no store ownership leaves only sell and xiang store visible.
        // Any other type leaves visibility as it was but still gets the listeners below.
        switch (userType) {
            case 1:
                holder.buyGoods.setVisibility(View.GONE);
                holder.sellGoods.setVisibility(View.VISIBLE);
                holder.xiangStore.setVisibility(View.VISIBLE);
                holder.mineStore.setVisibility(isStoreOwner ? View.VISIBLE:View.GONE);
                break;
            case 2:
            case 3:
                holder.buyGoods.setVisibility(View.VISIBLE);
                holder.sellGoods.setVisibility(View.VISIBLE);
                holder.xiangStore.setVisibility(View.VISIBLE);
                holder.mineStore.setVisibility(isStoreOwner ? View.VISIBLE:View.GONE);
                break;
        }

        holder.buyGoods.setOnClickListener(new MineOrdersFirstTabListener(this));
        holder.sellGoods.setOnClickListener(new MineOrdersSecondTabListener(this));
        holder.xiangStore.setOnClickListener(new MineOrdersThirdTabListener(this));
        holder.mineStore.setOnClickListener(new MineOrdersFourthTabListener(this));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.mine_oders_item_provider, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.buy_goods)
        public LinearLayout buyGoods;
        @BindView(R.id.sell_goods)
        public LinearLayout sellGoods;
        @BindView(R.id.xiang_store)
        public LinearLayout xiangStore;
        @BindView(R.id.mine_store)
        public LinearLayout mineStore;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Uses the context given to the constructor, so that context must be non-null for the activity
     * to start.
     */
    private void openAllOrders(int index) {
        AllMyOrdersActivity.startAction(context, index);
    }
}
