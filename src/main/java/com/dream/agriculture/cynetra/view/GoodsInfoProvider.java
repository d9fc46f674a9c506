/*
 * Item provider that renders one page of goods as a nested two-column grid inside an outer list.
 * onCreateViewHolder inflates the row layout. convert, called on each bind, builds a card adapter
 * from the page's records, attaches it with a grid layout manager, and installs a click listener
 * that receives this provider. That listener reaches the stored context through the static
 * getContext, so every bound row shares the context passed to the constructor.
 */
package com.dream.agriculture.cynetra.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dream.agriculture.R;

import app.goods.model.GoodsPage;
import app.goods.model.GoodsItem;
import app.home.provider.GoodsCardProvider;
import app.home.provider.GoodsInfoItemClickListener;
import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.adapter.BaseItemProvider;

public class GoodsInfoProvider extends BaseItemProvider<GoodsPage, GoodsInfoProvider.ViewHolder> {

    public Context context;
    public LinearLayoutManager layoutManager;

    public GoodsInfoProvider(Context mContext) {
        this.context = mContext;
    }

    // Lets the click listener reach the host context.
    public static Context getContext(GoodsInfoProvider provider) {
        return provider.context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.goods_provider, parent, false);
        return new ViewHolder(view);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void convert(@NonNull ViewHolder holder, @NonNull GoodsPage goodsPage) {
        // The cast requires the constructor's context to be an Activity; any other Context throws
        // ClassCastException at bind time. A new adapter is built on every bind, so rebinding a
        // recycled row replaces the old adapter instead of updating it.
        BaseRecyclerAdapter<GoodsItem> adapter = new GoodsCardProvider((Activity) context);
        adapter.setData(goodsPage.getRecords());
        // A span count of 2 lays the records out two per row; for example, five records give three
        // rows, with the last row half filled.
        holder.ryvGoodsRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        holder.ryvGoodsRecyclerView.setAdapter(adapter);
        // The listener is handed this provider so it can get the context back through getContext.
        adapter.setOnItemClickListener(new GoodsInfoItemClickListener(this));
    }

    /**
     * A non-static inner class, so each holder is tied to the provider instance that created it.
     * The matching ViewBinding class assigns the annotated field and nulls it on unbind.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.ryv_goodsRecyclerView)
        public RecyclerView ryvGoodsRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
         }
    }

}
