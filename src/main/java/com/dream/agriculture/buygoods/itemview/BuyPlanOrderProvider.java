/*
 * Renders one PlanRecord into the plan_order_view layout, with buttons for buying, confirming and
 * opening the plan. Each bind stores the record in the holder, fills the date range, price,
 * amounts, progress bar and remarks, and then sets visibility. The manage button depends on
 * whether the current user created the plan; the status badge, buy button and pay view depend on
 * the plan status. The holder gives itself and this provider to its three click listeners. Outside
 * code can attach a PlanOrderListener through setListener and read it back through either getter.
 */
package com.dream.agriculture.buygoods.itemview;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dream.agriculture.R;

import app.buygoods.plan.listener.BuyAgainClickListener;
import app.buygoods.plan.listener.ConfirmClickListener;
import app.buygoods.plan.listener.OpenPlanOrderListClickListener;
import app.buygoods.model.PlanRecord;
import app.home.provider.PriceUtils;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;
import user.store.UserStore;
import app.session.DateUtils;
import app.session.ImageLoader;

import java.math.BigDecimal;

/**
 * Unlike the read-only-aware provider, this one has no empty-record placeholder, so every record
 * is drawn as a full card.
 */
public class BuyPlanOrderProvider  extends BaseItemProvider<PlanRecord,BuyPlanOrderProvider.ViewHolder> {


    /**
     * Stays null until setListener is called; either getter returns null before then.
     */
    private PlanOrderListener listener;


    /**
     * Callback that is handed a chosen plan record.
     */
    public interface PlanOrderListener{

        void onPlanOrderSelected(PlanRecord planOrder);
    }



    public void setListener(PlanOrderListener listener) {
        this.listener = listener;
    }

    public PlanOrderListener getListener() {
        return listener;
    }

    /**
     * Same result as the instance getListener, taking the provider as an argument.
     */
    public static PlanOrderListener getListener(BuyPlanOrderProvider provider) {
        return provider.listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent supplies layout parameters; false leaves attaching the view to the list.
        View view = inflater.inflate(R.layout.plan_order_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PlanRecord planOrder) {

        // The record is stored first, so the holder always carries the row currently being shown.
        holder.setPlanOrder(planOrder);

        // Produces "start～end", omitting a side whose timestamp is 0 or less; with both missing
        // the text is "～".
        String timeStr = "";
        long purchCreateDate = planOrder.getPurchCreateDate();
        if(purchCreateDate>0){
            timeStr+=DateUtils.formatDate(purchCreateDate);
        }
        timeStr+="～";
        long purcHeDate = planOrder.getPurcHeDate();
        if(purcHeDate>0){
            timeStr+=DateUtils.formatDate(purcHeDate);
        }

        holder.timeTv.setText(timeStr);
        holder.titleTv.setText(planOrder.getPurchTitle());
        // With a zero amount the plan's unit price is used. Otherwise amount ÷ weight is rounded
        // half-up to 2 places and divided exactly by 100, e.g. 15000 ÷ 50 = 300.00, giving 3.00. A
        // zero weight with a nonzero amount throws ArithmeticException.
        if(planOrder.getActrecamt()==0){
            holder.unitPrice.setText(PriceUtils.formatYuan(planOrder.getUnitPrice()));
        }else {
           BigDecimal baw=new BigDecimal(100);
            BigDecimal a=new BigDecimal(planOrder.getActrecamt());
            BigDecimal b=new BigDecimal(planOrder.getActrecwgt().doubleValue());
            BigDecimal c=a.divide(b,2,BigDecimal.ROUND_HALF_UP);

            BigDecimal c1=c.divide(baw);
            holder.unitPrice.setText(PriceUtils.formatDecimal(c1));
        }
        // Only "0" maps to "自采"; every other value, null included, maps to "采购商".
        holder.userType.setText(TextUtils.equals(planOrder.getPurchType(), "0") ? "自采" : "采购商");
        ImageLoader.loadRounded(holder.headImg, planOrder.getHeaderImgUrl(), 25);
        holder.actrecamt.setText(PriceUtils.formatWan(planOrder.getActrecamt()));
        holder.actrecwgt.setText(planOrder.getActrecwgt()+"");



        //===============设置进度===============
        holder.weightFinishTv.setText(planOrder.getWeightPercentage());


        // The cast truncates the percentage. Values below 100 keep the normal drawable; 100 or
        // more switch to the second style and pin the bar at 100. The drawable is reset on each
        // bind for reused holders.
        holder.weightGradientView.setMax(100);
        int progress = (int) planOrder.getWeightPercent();
        if(progress<100){
            holder.weightGradientView.setProgressDrawable(ContextCompat.getDrawable(holder.weightGradientView.getContext(), R.drawable.progress_drawable));
            holder.weightGradientView.setProgress(progress);
        }else if(progress>=100){
            holder.weightGradientView.setProgressDrawable(ContextCompat.getDrawable(holder.weightGradientView.getContext(), R.drawable.progress_drawable_style_2));
            holder.weightGradientView.setProgress(100);
        }



        //备注
        holder.remarksTv.setVisibility(TextUtils.isEmpty(planOrder.getCommnts()) ? View.GONE : View.VISIBLE);
        holder.remarksTv.setText("备注：" + planOrder.getCommnts());

        //=========订单状态和购买按钮=======
        holder.orderStateImageView.setVisibility(View.GONE);

        //购买按钮
        holder.buyBtn.setVisibility(View.VISIBLE);

        //管理按钮
        holder.lvFunction.setVisibility(TextUtils.equals(UserStore.getInstance().getUserId(), planOrder.getCreateOper()) ? View.VISIBLE : View.GONE);

        //计划状态      //计划状态:0待结单,1待结算,2已失效,3已完成
        String planStatus = planOrder.getPlanStatus();

        // "0" keeps the buy button and hides the badge. "1" shows the badge, buy and pay. "2" and
        // "3" show their badge and hide buy and pay. Any other status hides all three.
        if("0".equals(planStatus)){
            //采购中,不显示状态图标
            holder.buyBtn.setVisibility(View.VISIBLE);
            holder.orderStateImageView.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the pay view's space in the layout, so the card
            // keeps the same size while the plan is open.
            holder.payView.setVisibility(View.INVISIBLE);
        }else if("2".equals(planStatus)){
            //已失效
            holder.orderStateImageView.setVisibility(View.VISIBLE);
            holder.buyBtn.setVisibility(View.GONE);
            holder.payView.setVisibility(View.GONE);
            holder.orderStateImageView.setImageResource(R.mipmap.plan_order_invalid);
        }else if("3".equals(planStatus)){
            //已完成
            holder.orderStateImageView.setVisibility(View.VISIBLE);
            holder.buyBtn.setVisibility(View.GONE);
            holder.payView.setVisibility(View.GONE);
            holder.orderStateImageView.setImageResource(R.mipmap.plan_order_success);
        }else if("1".equals(planStatus)){
            //待结算
            holder.orderStateImageView.setVisibility(View.VISIBLE);
            holder.buyBtn.setVisibility(View.VISIBLE);
            holder.payView.setVisibility(View.VISIBLE);
            holder.orderStateImageView.setImageResource(R.mipmap.plan_to_be_pay);
        }else {
            //都不显示
            holder.orderStateImageView.setVisibility(View.GONE);
            holder.buyBtn.setVisibility(View.GONE);
            holder.payView.setVisibility(View.GONE);
        }
    }





    /**
     * Inner class, so the constructor can pass the enclosing provider to each listener. Its fields
     * are filled by the binding class by id.
     */
    public class ViewHolder extends BaseViewHolder {

        /**
         * Record last bound to this row, replaced on every onBindViewHolder call.
         */
        private PlanRecord planOrder;

        @BindView(R.id.time)
        TextView timeTv;

        @BindView(R.id.title)
        TextView titleTv;

        @BindView(R.id.plan_order_state)
        ImageView orderStateImageView;

        @BindView(R.id.head_img)
        ImageView headImg;

        @BindView(R.id.unitPrice)
        TextView unitPrice;

        @BindView(R.id.plan_order_weight_finish)
        TextView weightFinishTv;

        @BindView(R.id.weight_gradient)
        ProgressBar weightGradientView;

        @BindView(R.id.actrecamt)
        TextView actrecamt;
        @BindView(R.id.actrecwgt)
        TextView actrecwgt;

        @BindView(R.id.remarks)
        TextView remarksTv;

        @BindView(R.id.user_type)
        TextView userType;

        @BindView(R.id.buy_goods_btn)
        public View buyBtn;

        @BindView(R.id.buy_goods_function_btn)
        View lvFunction;

        @BindView(R.id.plan_order_layout)
        public View planOrderLayout;

        @BindView(R.id.pay)
        View payView;


        /**
         * The three listeners are made once per holder and get the holder and provider, not a
         * record. The buttons and layout must already be bound when this body runs.
         */
        public ViewHolder(View view) {
            super(view);

            //购买计划单
            buyBtn.setOnClickListener(new BuyAgainClickListener(this,BuyPlanOrderProvider.this));
            //确定计划单
            payView.setOnClickListener(new ConfirmClickListener(this,BuyPlanOrderProvider.this));
            //打开计划单
            planOrderLayout.setOnClickListener(new OpenPlanOrderListClickListener(this,BuyPlanOrderProvider.this));

        }

        public PlanRecord getPlanOrder() {
            return planOrder;
        }

        /**
         * Same value as the instance getter, for callers holding only the holder.
         */
        public static PlanRecord getPlanOrder(ViewHolder holder) {
            return holder.planOrder;
        }

        public void setPlanOrder(PlanRecord planOrder) {
            this.planOrder = planOrder;
        }
    }
}
