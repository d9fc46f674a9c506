/*
 * Renders one PlanRecord row, a buying plan, into the plan_order_view_new layout. An empty record
 * shows a placeholder and stops; otherwise the card shows the date range, price, amounts, a
 * progress bar, the buyer's name and phone, and remarks. The readOnly flag, fixed at construction,
 * chooses what appears on the right. With readOnly false, a status badge is picked from the plan
 * status; with readOnly true, the phone row is shown if there is a number. The ViewHolder keeps
 * the record last bound, and it hands itself and this provider to the phone click listeners.
 */
package com.dream.agriculture.buygoods.itemview;

import android.graphics.Paint;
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

import app.buygoods.model.PlanRecord;
import app.buygoods.plan.listener.CallSellerClickListener;
import app.buygoods.plan.listener.CallUserClickListener;
import app.home.provider.PriceUtils;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;
import app.session.CardNumberFormatter;
import app.session.DateUtils;
import app.session.ImageLoader;

import com.dream.agriculture.R;
import com.mivaro.library.view.EmptyLayout;

import java.math.BigDecimal;

public class BuyPlanOrderNewProvider extends BaseItemProvider<PlanRecord,BuyPlanOrderNewProvider.ViewHolder> {


    /**
     * readOnly is set only here, so one provider keeps the same mode for every row it binds.
     */
    public BuyPlanOrderNewProvider(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * When true, the status badge is hidden and the phone row may appear. When false, the badge
     * follows the plan status and the phone row is hidden.
     */
    private boolean readOnly;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is passed so the item gets its layout parameters; false leaves adding the
        // view to the list itself.
        View view = inflater.inflate(R.layout.plan_order_view_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PlanRecord planOrder) {

        // The early return skips setPlanOrder, so for an empty item the holder's stored record is
        // not updated.
        if(planOrder.isEmpty()){
            holder.emptyLayout.setVisibility(View.VISIBLE);
            holder.planOrderLayout.setVisibility(View.GONE);
            holder.emptyLayout.setNoDataContent("TA还没有采购的计划单哦~");
            holder.emptyLayout.setErrorType(3);
            return;
        }
        // Both visibilities are set again because holders are reused. A holder last used for an
        // empty item would otherwise keep the card hidden.
        holder.planOrderLayout.setVisibility(View.VISIBLE);
        holder.emptyLayout.setVisibility(View.GONE);
        holder.setPlanOrder(planOrder);

        // Builds "start～end"; a side is left out when its timestamp is 0 or less. With both
        // missing the text is just "～"; with only an end it is "～" followed by the formatted end.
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
        // With no recorded amount the plan's unit price is shown. Otherwise the average is amount
        // ÷ weight, rounded half-up to 2 decimals, then divided by 100. For example, 12345 ÷ 1 =
        // 12345.00, and ÷ 100 = 123.4500. A weight of 0 with a nonzero amount makes divide throw
        // ArithmeticException.
        if(planOrder.getActrecamt()==0){
            holder.unitPrice.setText(PriceUtils.formatYuan(planOrder.getUnitPrice()));
        }else {
           BigDecimal baw=new BigDecimal(100);
            BigDecimal a=new BigDecimal(planOrder.getActrecamt());
            BigDecimal b=new BigDecimal(planOrder.getActrecwgt().doubleValue());
            BigDecimal c=a.divide(b,2,BigDecimal.ROUND_HALF_UP);

            // The plain divide keeps the exact quotient, so the result can have more than 2
            // decimals (for example 3.05 becomes 0.0305) before formatDecimal formats it.
            BigDecimal c1=c.divide(baw);
            holder.unitPrice.setText(PriceUtils.formatDecimal(c1));
        }
        // Only purchType "0" shows "自采"; any other value, including null, shows "采购商".
        holder.userType.setText(TextUtils.equals(planOrder.getPurchType(), "0") ? "自采" : "采购商");
        ImageLoader.loadRounded(holder.headImg, planOrder.getHeaderImgUrl(), 25);
        holder.actrecamt.setText(PriceUtils.formatWan(planOrder.getActrecamt()));
        // String concatenation uses the weight's toString, so its decimal form appears
        // unformatted.
        holder.actrecwgt.setText(planOrder.getActrecwgt()+"");



        //===============设置进度===============
        holder.weightFinishTv.setText(planOrder.getWeightPercentage());


        // The bar runs 0–100. The percentage is cast to int, which truncates (99.9 becomes 99 and
        // stays in the normal style). From 100 up, the second drawable is used and progress is
        // pinned at 100. The drawable is set on every bind because a recycled bar may carry the
        // other style.
        holder.weightGradientView.setMax(100);
        int progress = (int) planOrder.getWeightPercent();
        if(progress<100){
            holder.weightGradientView.setProgressDrawable(ContextCompat.getDrawable(holder.weightGradientView.getContext(), R.drawable.progress_drawable));
            holder.weightGradientView.setProgress(progress);
        }else if(progress>=100){
            holder.weightGradientView.setProgressDrawable(ContextCompat.getDrawable(holder.weightGradientView.getContext(), R.drawable.progress_drawable_style_2));
            holder.weightGradientView.setProgress(100);
        }


        //名字
        if (!TextUtils.isEmpty(planOrder.getPurchName())) {
            // The name gets a trailing colon. The else branch clears the text so a recycled holder
            // does not show the previous buyer.
            holder.purchBuName.setText(planOrder.getPurchName()+":");
        } else {
            holder.purchBuName.setText("");
        }
        //手机号
        if (!TextUtils.isEmpty(planOrder.getPurchTel())) {
            // The number is shown formatted and underlined, since this text view is the one wired
            // to the call-user listener.
            holder.tvUserPhone.setText(CardNumberFormatter.format(planOrder.getPurchTel()));
            holder.tvUserPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        } else {
            holder.tvUserPhone.setText("");
        }

        //备注
        holder.remarksTv.setVisibility(TextUtils.isEmpty(planOrder.getCommnts()) ? View.GONE : View.VISIBLE);
        holder.remarksTv.setText("备注：" + planOrder.getCommnts());

        //=========订单状态=======
        holder.orderStateImageView.setVisibility(View.GONE);

        // The status mapping below applies only in non-read-only mode. "0" and any unknown status
        // hide the badge; "1", "2" and "3" each show their own image.
        if (readOnly) {
            //只读模式,不显示最右边的标志按钮
            holder.orderStateImageView.setVisibility(View.GONE);
        } else {
            //非只读模式
            holder.orderStateImageView.setVisibility(readOnly?View.GONE:View.VISIBLE);
            //计划状态      //计划状态:0待结单,1待结算,2已失效,3已完成
            String planStatus = planOrder.getPlanStatus();
            if (!readOnly) {
                if ("0".equals(planStatus)) {
                    //采购中都不显示
                    holder.orderStateImageView.setVisibility(View.GONE);
                } else if ("2".equals(planStatus)) {
                    //已失效
                    holder.orderStateImageView.setVisibility(View.VISIBLE);
                    holder.orderStateImageView.setImageResource(R.mipmap.plan_order_invalid);
                } else if ("3".equals(planStatus)) {
                    //已完成
                    holder.orderStateImageView.setVisibility(View.VISIBLE);
                    holder.orderStateImageView.setImageResource(R.mipmap.plan_order_success);
                } else if ("1".equals(planStatus)) {
                    //待结算
                    holder.orderStateImageView.setVisibility(View.VISIBLE);
                    holder.orderStateImageView.setImageResource(R.mipmap.plan_to_be_pay);
                } else {
                    //都不显示
                    holder.orderStateImageView.setVisibility(View.GONE);
                }
            }
        }

        // The phone row is shown only in read-only mode when a phone number exists; in every other
        // case it is GONE.
        if(readOnly){
            holder.lvUserPhone.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(planOrder.getPurchTel())){
                holder.lvUserPhone.setVisibility(View.GONE);
            }
        }else {
            holder.lvUserPhone.setVisibility(View.GONE);
        }
    }





    /**
     * An inner (non-static) class, so its constructor can hand the enclosing provider to the click
     * listeners. Its annotated fields are filled by the binding class by id.
     */
    public class ViewHolder extends BaseViewHolder {

        /**
         * The record most recently bound to this row. It is set in onBindViewHolder, except for
         * empty items.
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


        @BindView(R.id.plan_order_layout)
        View planOrderLayout;

        @BindView(R.id.gradient_view)
        View gradientView;

        @BindView(R.id.emptyLayout)
        EmptyLayout emptyLayout;

        @BindView(R.id.tv_user_phone)
        public TextView tvUserPhone;

        @BindView(R.id.purchBuName)
        TextView purchBuName;

        @BindView(R.id.phone)
        public ImageView phone;

        @BindView(R.id.lv_user_phone)
        View lvUserPhone;
        /**
         * Listeners are created once per holder, not per bind, and receive the holder and provider
         * instead of a record. Because of this, phone and tvUserPhone must already be bound when
         * this body runs.
         */
        public ViewHolder(View view) {
            super(view);
            //电话
            phone.setOnClickListener(new CallSellerClickListener(this,BuyPlanOrderNewProvider.this));
            //电话
            tvUserPhone.setOnClickListener(new CallUserClickListener(this,BuyPlanOrderNewProvider.this));
        }

        public PlanRecord getPlanOrder() {
            return planOrder;
        }

        /**
         * Returns the same value as the instance getPlanOrder, for callers that hold only a holder
         * reference.
         */
        public static PlanRecord getPlanOrder(ViewHolder holder) {
            return holder.planOrder;
        }

        public void setPlanOrder(PlanRecord planOrder) {
            this.planOrder = planOrder;
        }
    }
}
