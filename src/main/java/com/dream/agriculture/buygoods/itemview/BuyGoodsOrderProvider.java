/*
 * Draws a seven-day line chart of order totals for either buying or selling, chosen by orderType,
 * inside a list card. The constructor fixes the context and the order type. Each holder sets up
 * the chart's static look once when it is created. onBindViewHolder sets the title and hands the
 * OrderItem list to drawChart. drawChart builds the entries through convertEntries, which records
 * the largest scaled value in maxValue, and then uses maxValue to size the left axis. The
 * formatters and the click listener receive this provider, and the static contextOf and
 * orderTypeOf read its context and order type.
 */
package com.dream.agriculture.buygoods.itemview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import app.buygoods.plan.listener.OrderTimeAxisFormatter;
import app.buygoods.plan.listener.ZeroBlankWanAxisFormatter;
import app.buygoods.plan.listener.WanAxisFormatter;
import app.buygoods.plan.listener.OpenSubOrderClickListener;
import app.buygoods.model.OrderItem;
import app.buygoods.model.PlanOrderWeek;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;

public class BuyGoodsOrderProvider extends BaseItemProvider<PlanOrderWeek, BuyGoodsOrderProvider.ViewHolder> {
    /**
     * Used to load the fill drawable in drawChart, and also readable through contextOf.
     */
    public Context context;


    /**
     * Largest value (count divided by 100) from the most recent convertEntries call. It is reset
     * on every call and shared by all holders of this provider, so it only describes the list
     * converted last.
     */
    public float maxValue = 0;

    /**
     * The value 2 selects the selling variant, which hides tvName and uses 卖货 in the title. Any
     * other value gives the buying title.
     */
    public final int orderType;

    public BuyGoodsOrderProvider(Context context, int orderType) {
        this.context = context;
        this.orderType = orderType;
    }

    // static access to the provider's state
    public static Context contextOf(BuyGoodsOrderProvider provider) {
        return provider.context;
    }

    public static int orderTypeOf(BuyGoodsOrderProvider provider) {
        return provider.orderType;
    }


    @androidx.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.buy_goods_order_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder viewHolder, @androidx.annotation.NonNull PlanOrderWeek planOrderWeek) {
        // A null list returns before anything is touched, so the holder keeps showing whatever it
        // drew last.
        LinkedList<OrderItem> planOrders = planOrderWeek.getPlanOrderSevenItemBeans();
        if (planOrders == null) {
            return;
        }
        viewHolder.tvName.setVisibility(2 == orderType ? View.GONE : View.VISIBLE);
        // Example: orderType 2 gives 最近7天卖货金额, and any other value gives 最近7天买货金额.
        viewHolder.lineCharTitleTv.setText(
                String.format(
                        "最近7天%s金额",
                        2 == orderType ? "卖货" : "买货"));
        drawChart(viewHolder.chart, planOrders);


    }

    /**
     * Builds one Entry per item, with x set to the item's position in the list and y set to
     * countNum / 100, rounded half-up to two decimals. It also tracks the largest y in maxValue.
     * Example: countNum "123456" becomes 1234.56. countNum must parse as a BigDecimal, otherwise
     * the constructor throws.
     */
    private ArrayList<Entry> convertEntries(LinkedList<OrderItem> planOrders) {
        //cleanup
        maxValue = 0;

        ArrayList<Entry> entries = new ArrayList<>();
        for (OrderItem item : planOrders) {
            String planMoney = item.getCountNum();
            BigDecimal bigDecimal = new BigDecimal(planMoney);

            // A zero count is plotted at 0 and skips the maxValue comparison. Since maxValue
            // starts at 0, skipping it changes nothing.
            if (bigDecimal.floatValue() == 0.0f) {
                // indexOf returns the first position whose item is equal by equals, so equal items
                // share an x value. It also walks the linked list from the start on every call.
                entries.add(new Entry(planOrders.indexOf(item), 0, null));
                continue;
            }
            // Scale 2 with ROUND_HALF_UP: "1005" gives 10.05, and "1" gives 0.01.
            float bigDecimalFloat = bigDecimal.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).floatValue();
            if (bigDecimalFloat > maxValue) {
                maxValue = bigDecimalFloat;
            }

            entries.add(new Entry(planOrders.indexOf(item), bigDecimalFloat, null));

        }
        return entries;
    }

    private void drawChart(LineChart lineChart, LinkedList<OrderItem> planOrders) {
        ArrayList<Entry> entries = convertEntries(planOrders);

        LineDataSet set1;

        set1 = new LineDataSet(entries, "");


        // style the data set
        set1.setDrawIcons(false);
        // Horizontal bezier mode draws a smoothed curve through the points instead of straight
        // segments.
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setFormLineWidth(1f);
        // The legend form line uses a dash of 10 on and 5 off with no phase. The highlight line
        // below uses the same pattern.
        float[] dashVal = new float[2];
        dashVal[0] = 10f;
        dashVal[1] = 5f;
        DashPathEffect dashPathEffect = new DashPathEffect(dashVal, 0f);
        set1.setFormLineDashEffect(dashPathEffect);
        set1.setFormSize(15f);
        // The line and the point circles share the same green.
        set1.setColor(Color.parseColor("#47C95F"));
        set1.setCircleColor(Color.parseColor("#47C95F"));
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);


        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setCircleHoleRadius(2f);
        set1.setDrawCircles(true);
        set1.setHighLightColor(Color.RED);
        set1.setValueTextSize(9f);
        // Fills the area under the line. The fill drawable or colour is chosen further down by API
        // level.
        set1.setDrawFilled(true);
        set1.setDrawCircleHole(false);

        XAxis xAxis = lineChart.getXAxis();

        // The formatter receives this provider and the same item list the entries were built from.
        xAxis.setValueFormatter(new OrderTimeAxisFormatter(this, planOrders));
        AxisBase axisBase = lineChart.getAxisLeft();
        // This must run after convertEntries, which sets maxValue for the list being drawn.
        BigDecimal currentDecimal = new BigDecimal(maxValue);
        BigDecimal big5000 = new BigDecimal(5000);

        // The axis top is maxValue + 5000 when maxValue is at least 5000, and a fixed 5000
        // otherwise. Example: a maximum of 1234.56 gives 5000, and a maximum of 8000 gives 13000.
        if (currentDecimal.compareTo(big5000) >= 0) {
            currentDecimal = currentDecimal.add(big5000);
        } else {
            currentDecimal = big5000;
        }
        float v = currentDecimal.floatValue();
        axisBase.setAxisMaximum(v);
        //左边注释格式化
        axisBase.setValueFormatter(new WanAxisFormatter(this));

        //值格式化
        set1.setValueFormatter(new ZeroBlankWanAxisFormatter(this));


        // Utils here is MPAndroidChart's helper, not ButterKnife's. Below that level a plain white
        // fill is used.
        if (Utils.getSDKInt() >= 18) {
            // fill drawable from API level 18 on
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.fade_red);
            set1.setFillDrawable(drawable);
        } else {
            set1.setFillColor(Color.WHITE);
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(dataSets);

        // set data
        lineChart.setData(data);
        // MPAndroidChart redraws with the new data once the chart is invalidated after setData.
        lineChart.invalidate();
    }

    /**
     * Holder for the chart card. Styling that does not depend on data is applied once here, while
     * the data, axis maximum and formatters are set on every bind.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.line_chart_view)
        public LineChart chart;

        @BindView(R.id.line_char_title_name)
        public TextView lineCharTitleTv;
        @BindView(R.id.tv_to_more_order)
        public TextView tvMore;
        @BindView(R.id.name)
        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // The listener receives both this holder and the enclosing provider. tvMore and chart
            // must already be bound when this runs.
            tvMore.setOnClickListener(new OpenSubOrderClickListener(this, BuyGoodsOrderProvider.this));
            initChart();
        }


        /**
         * Applies the interaction, description and axis setups in turn. None of them depends on
         * bound data.
         */
        private void initChart() {

            setupInteraction(chart);

            setupDescription(chart);

            configureXAxis(chart);

            configureYAxis(chart);
        }

        /**
         * Touch is switched off here, so the drag, zoom and highlight options set below take
         * effect only if touch is turned back on.
         */
        private void setupInteraction(LineChart mChart) {

            // background color
            mChart.setBackgroundColor(Color.WHITE);

            mChart.getDescription().setEnabled(false);
            // disable touch gestures
            mChart.setTouchEnabled(false);

            mChart.setDrawGridBackground(false);

            // disable scaling and dragging
            mChart.setDragEnabled(false);
            mChart.setScaleEnabled(false);
            mChart.setScaleXEnabled(false);
            mChart.setScaleYEnabled(false);

            mChart.setPinchZoom(false);
            mChart.setDoubleTapToZoomEnabled(true);

            mChart.setHighlightPerDragEnabled(true);

            mChart.setDragDecelerationEnabled(true);
            mChart.setDragDecelerationFrictionCoef(0.99f);

            // Starts an 800 ms animation along x when the holder is created, before any data is
            // set.
            mChart.animateX(800);
            // Uses this.chart rather than the mChart parameter. Both refer to the same chart when
            // called from initChart.
            this.chart.getLegend().setEnabled(false);
        }


        private void configureXAxis(LineChart mChart) {
            XAxis xAxis = mChart.getXAxis();
            xAxis.setEnabled(true);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawLabels(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Keeps the first and last x labels inside the chart bounds.
            xAxis.setAvoidFirstLastClipping(true);
            xAxis.setLabelRotationAngle(0f);
            xAxis.setYOffset(6f);

        }

        private void configureYAxis(LineChart mChart) {

            // Only the left axis is shown. drawChart later sets its maximum and value formatter.
            mChart.getAxisRight().setEnabled(false);


            YAxis mLeftAxis = mChart.getAxisLeft();

            mLeftAxis.setGridColor(Color.parseColor("#eeeeee"));
            mLeftAxis.setDrawZeroLine(true);
            // With a minimum of 0 and the maximum set in drawChart, the axis spans 0 to at least
            // 5000.
            mLeftAxis.setAxisMinimum(0f);
        }

        private void setupDescription(LineChart chart) {
            Description description = new Description();
            description.setText("");
            description.setTextColor(ContextCompat.getColor(chart.getContext(), R.color.colorAccent));
            description.setYOffset(6f);

            chart.setDescription(description);
            // Shown while the chart has no data, for example when a holder's first bind had a null
            // list.
            chart.setNoDataText("没有数据熬");
            chart.setNoDataTextColor(Color.BLUE);
            chart.setDrawGridBackground(false);
            chart.setDrawBorders(false);
        }


    }
}
