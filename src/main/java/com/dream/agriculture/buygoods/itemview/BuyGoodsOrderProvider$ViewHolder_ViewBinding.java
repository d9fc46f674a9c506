/*
 * Binds the weekly order card's line chart and three labels into BuyGoodsOrderProvider.ViewHolder
 * and nulls them on unbind. Each lookup fails, naming the quoted field, if its id is missing or
 * has another type. unbind may run only once.
 */
package com.dream.agriculture.buygoods.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.github.mikephil.charting.charts.LineChart;

public class BuyGoodsOrderProvider$ViewHolder_ViewBinding implements Unbinder {
    public BuyGoodsOrderProvider.ViewHolder target;

    @UiThread
    public BuyGoodsOrderProvider$ViewHolder_ViewBinding(BuyGoodsOrderProvider.ViewHolder target, View source) {
        this.target = target;

        // The chart field takes MPAndroidChart's LineChart type, so the view under line_chart_view
        // must be one.
        target.chart = Utils.findRequiredViewAsType(source, R.id.line_chart_view, "field 'chart'", LineChart.class);
        target.lineCharTitleTv = Utils.findRequiredViewAsType(source, R.id.line_char_title_name, "field 'lineCharTitleTv'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_to_more_order, "field 'tvMore'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyGoodsOrderProvider.ViewHolder target = this.target;
        // Fails fast on a second unbind, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chart = null;
        target.lineCharTitleTv = null;
        target.tvMore = null;
        target.tvName = null;
    }
}
