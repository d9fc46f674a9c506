/*
 * Builds and runs the list item for creating or editing a purchase plan: it inflates the form,
 * fills it from an existing plan record or from defaults for a new one, and turns the form back
 * into a PlanForm on submit. Clicks, radio changes and text changes are handled by listener
 * classes. Each of them receives the holder and this provider, and reaches its context, goods
 * popup and Callback through the static accessors. getViewHolder is useful only after
 * bindViewHolder has stored a holder, and setGoodsItems must come before binding for the default
 * goods type and the popup to have entries. selectedIndex is shared between the binding default
 * and the popup's selection.
 */
package com.dream.agriculture.buygoods.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.mivaro.library.view.MoneyEditText;

import app.buygoods.plan.listener.DeletePlanClick;
import app.buygoods.plan.listener.EndDateClick;
import app.buygoods.plan.listener.GoodsTypeClick;
import app.buygoods.plan.listener.ModifyPlanClick;
import app.buygoods.plan.listener.OpenPickerClickListener;
import app.buygoods.plan.listener.PhoneNumberWatcher;
import app.buygoods.plan.listener.PlanTypeCheckedListener;
import app.buygoods.plan.listener.SubmitClickListener;
import app.buygoods.plan.listener.SubmitPlanClick;
import app.buygoods.plan.listener.TotalPriceWatcher;
import app.buygoods.plan.listener.UnitPriceWatcher;
import app.buygoods.model.PlanForm;
import app.buygoods.model.PlanOrderItem;
import app.buygoods.model.PlanRecord;
import app.goods.typeselect.GoodsItem;
import app.goods.typeselect.TypeSelectPopup;
import app.home.provider.PriceUtils;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;
import user.store.UserStore;
import app.session.DateUtils;
import app.session.ToastUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 编辑采购计划
 */

public class EditPlanProvider extends BaseItemProvider<PlanOrderItem, EditPlanProvider.ViewHolder> {

    /**
     * Used to build the goods popup and to show its empty-list toast.
     */
    public Context context;

    /**
     * Goods the user can pick from; null or empty makes the popup show a toast instead of opening.
     */
    public List<GoodsItem> goodsItems;

    /**
     * Position of the chosen goods item in goodsItems, or -1 when nothing has been chosen; passed
     * to the popup so it marks the previous choice.
     */
    public int selectedIndex = -1;

    /**
     * Created on the first popup request and reused afterwards, so it keeps the goods list it was
     * built with.
     */
    public TypeSelectPopup goodsPopup;

    /**
     * Null until setListener is called; getListener hands it out as it stands, null included.
     */
    public Callback listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(R.layout.edit_plan_view, viewGroup, false);
        return new ViewHolder(itemView);
    }

    public EditPlanProvider(Context context) {
        this.context = context;
    }

    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setGoodsItems(List<GoodsItem> goodsItems) {
        this.goodsItems = goodsItems;
    }

    /**
     * Holds the bound form views and the plan record on show, and gathers the form into a
     * PlanForm.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_submit)
        public TextView mSubmitBtn;

        @BindView(R.id.cancel_btn)
        public TextView cancelBtn;

        @BindView(R.id.update_order_btn)
        public TextView updateOrderBtn;

        @BindView(R.id.edit_order_btn)
        public TextView editOrderBtn;

        @BindView(R.id.update_layout)
        public View updateLayout;

        @BindView(R.id.order_commit)
        public View commitLayout;

        @BindView(R.id.phone_layout)
        public View phoneLayoutView;

        @BindView(R.id.buy_title_layout)
        public View buyTitleView;

        @BindView(R.id.end_date_layout)
        public View endDateView;

        @BindView(R.id.end_date)
        public TextView endDateTv;

        @BindView(R.id.begin_date)
        public TextView beginDateTv;

        @BindView(R.id.begin_date_view)
        public View beginDateView;

        @BindView(R.id.radioGroup)
        public RadioGroup radioGroup;

        @BindView(R.id.dai_ban)
        public RadioButton daibanBtn;

        @BindView(R.id.zi_cai)
        public RadioButton zicaiBtn;

        @BindView(R.id.buy_title)
        public EditText titleEt;

        @BindView(R.id.good_type_name)
        public EditText goodsTypeNameEt;

        @BindView(R.id.phone)
        public EditText phoneEt;

        @BindView(R.id.edit_money)
        public MoneyEditText moneyEt;

        @BindView(R.id.unit_price)
        public MoneyEditText unitPrice;

        @BindView(R.id.edit_weight)
        public MoneyEditText weightEt;

        @BindView(R.id.edit_tip)
        public EditText tipEt;

        @BindView(R.id.container)
        public View containerView;

        @BindView(R.id.selectType)
        public View selectType;

        /**
         * Set by bindViewHolder when an existing record is bound; stays unchanged when a blank
         * form is bound. Listeners read it through getPlanOrderItem.
         */
        public PlanRecord planOrderItem;

        public final EditPlanProvider provider = EditPlanProvider.this;

        /**
         * The bound fields must already be set when super returns, because every listener is
         * attached to them right after. Unit price and weight changes go through MoneyEditText's
         * own listener hook, the phone through a plain TextWatcher.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mSubmitBtn.setOnClickListener(new SubmitClickListener(this, EditPlanProvider.this));

            selectType.setOnClickListener(new GoodsTypeClick(this, EditPlanProvider.this));

            cancelBtn.setOnClickListener(new DeletePlanClick(this, EditPlanProvider.this));

            updateOrderBtn.setOnClickListener(new ModifyPlanClick(this, EditPlanProvider.this));

            editOrderBtn.setOnClickListener(new SubmitPlanClick(this, EditPlanProvider.this));

            endDateView.setOnClickListener(new EndDateClick(this, EditPlanProvider.this));

            beginDateView.setOnClickListener(new OpenPickerClickListener(this, EditPlanProvider.this));

            radioGroup.setOnCheckedChangeListener(new PlanTypeCheckedListener(this, EditPlanProvider.this));

            unitPrice.setListener(new TotalPriceWatcher(this, EditPlanProvider.this));
            weightEt.setListener(new UnitPriceWatcher(this, EditPlanProvider.this));

            phoneEt.addTextChangedListener(new PhoneNumberWatcher(ViewHolder.this, EditPlanProvider.this));
        }

        /**
         * Static entry that lets listener classes reach the private builder; the result is null
         * when a check fails.
         */
        public static PlanForm buildPurchaseInfo(ViewHolder holder) {
            return holder.createPurchaseInfo();
        }

        public static PlanRecord getPlanOrderItem(ViewHolder holder) {
            return holder.planOrderItem;
        }

        public void setPlanOrderItem(PlanRecord planOrderItem) {
            this.planOrderItem = planOrderItem;
        }

        //隐藏键盘
        public void hideKeyboard(EditText editText){
            // Closes the soft keyboard for the window that holds the given field.
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        /**
         * Reads and checks the fields in a fixed order (goods type, unit price, weight, end date,
         * phone, begin date). After the first failed check it shows a toast naming that field and
         * returns null, so the order decides which message the user sees when several fields are
         * empty. The total amount is computed from weight times unit price rather than read from
         * moneyEt.
         */
        private PlanForm createPurchaseInfo(){

            PlanForm purchaseForm = new PlanForm();

            int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
            // Any state other than dai_ban being checked, including no button checked, gives type
            // "0".
            purchaseForm.setPurchType(checkedRadioButtonId == R.id.dai_ban ? "1" : "0");

            String goodsTypeName = goodsTypeNameEt.getText().toString();
            if (TextUtils.isEmpty(goodsTypeName)) {
                showToast("请输入采购品种");
                return null;
            }
            purchaseForm.setActvar(goodsTypeName);

            String remark = tipEt.getText().toString();
            purchaseForm.setCommnts(remark);


            String unitPriceStr = unitPrice.getText().toString();
            if (TextUtils.isEmpty(unitPriceStr)) {
                showToast("请输入采购单价");
                return null;
            }

            // A non-empty text that is not a decimal number is rejected with a toast.
            BigDecimal unitPriceBigDecimal;
            try {
                unitPriceBigDecimal = new BigDecimal(unitPriceStr);
            } catch (NumberFormatException e) {
                showToast("请输入采购单价");
                return null;
            }
            // doubleValue compares the numeric value, so "0" and "0.00" are both refused here.
            if (unitPriceBigDecimal.doubleValue() == 0 ) {
                showToast("输入采购单价不能为0元/斤");
                return null;
            }
            // The parsed value's toString is passed on, not the raw text, so input such as "03.50"
            // arrives as "3.50".
            purchaseForm.setUnitPrice(PriceUtils.parseYuan(unitPriceBigDecimal.toString()));

            String weightStr = weightEt.getText().toString();
            if (TextUtils.isEmpty(weightStr)) {
                showToast("请输入采购重量");
                return null;
            }

            BigDecimal weightBigDecimal;
            try {
                weightBigDecimal = new BigDecimal(weightStr);
            } catch (NumberFormatException e) {
                showToast("请输入采购重量");
                return null;
            }
            if (weightBigDecimal.doubleValue() == 0 ) {
                showToast("输入采购重量不能为0斤");
                return null;
            }

            // The weight is stored as a double, while the total below uses the exact decimal.
            double planWeight = weightBigDecimal.doubleValue();
            purchaseForm.setPlanwgt(planWeight);
            // Example: unit price "2.5" and weight "100" multiply exactly to 250.0 in BigDecimal
            // before toCents is applied, so no double arithmetic enters the total.
            long pricePer = PriceUtils.toCents(weightBigDecimal.multiply(unitPriceBigDecimal));
            purchaseForm.setPlanamt(pricePer);

            String endDate = endDateTv.getText().toString();
            if (TextUtils.isEmpty(endDate)) {
                showToast("请选择结束日期");
                return null;
            }

            purchaseForm.setPurcHeDate(endDate);

            String phoneNumber = phoneEt.getText().toString();
            // The buyer's phone is required and stored only for the dai_ban type; for the other
            // type it is not set on the form.
            if (checkedRadioButtonId == R.id.dai_ban) {
                if (TextUtils.isEmpty(phoneNumber)) {
                    showToast("请输入采购商手机号");
                    return null;
                }
                purchaseForm.setPurchButel(phoneNumber);
            }

            String beginDate = beginDateTv.getText().toString();
            if (TextUtils.isEmpty(beginDate)) {
                showToast("请选择开始日期");
                return null;
            }

            purchaseForm.setPurchCreateDate(beginDate);

            // The title is the goods name followed by the raw weight text and the unit, so name X
            // with weight "100" gives "X100斤".
            purchaseForm.setPurchTitle(new StringBuffer().append(goodsTypeName).append(weightStr).append("斤").toString());
            purchaseForm.setPurchUnit("斤");

            return purchaseForm;
        }

        private void showToast(String content) {
            ToastUtils.show(mSubmitBtn.getContext(), content, 1);
        }
    }

    /**
     * 显示商品类型选择
     */
    private void displayGoodsPopup(EditText textview) {

        // An absent or empty list shows a toast and opens nothing.
        if (goodsItems == null || goodsItems.size() == 0) {
            ToastUtils.show(context, "您最近三个月还没有收购任何产品哦", 0);
            return;
        }

        // Built once with the list current at that time; later setGoodsItems calls do not reach an
        // existing popup.
        if (goodsPopup == null) {
            goodsPopup = new TypeSelectPopup(context, goodsItems);
        }
        // The chosen name is written into the EditText passed on this call.
        goodsPopup.setItemSelectListener((selectItem, position) -> {
            textview.setText(selectItem.getGoodsName());
            EditPlanProvider.this.selectedIndex = position;
        });


        // Marks the last chosen position, or -1 when nothing has been chosen yet.
        goodsPopup.selectItem(selectedIndex);
        goodsPopup.showAtLocation(textview, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void bindViewHolder(@NonNull ViewHolder viewHolder, @NonNull PlanOrderItem planOrderItem) {
        // Kept so that getViewHolder returns the most recently bound holder.
        this.viewHolder = viewHolder;

       final PlanRecord planOrderItemBean = planOrderItem.planOrderItemBean;

        // A record means an existing plan; null means a blank form for a new one.
        if (planOrderItemBean != null) {

            String userId = UserStore.getInstance().getUserId();

            // Only the creator of the plan sees the update area, and only while isEditStatus is
            // true. Within it, isEdit chooses between editOrderBtn (not editing) and
            // updateOrderBtn (editing). Other users see neither action area.
            if (TextUtils.equals(userId, planOrderItemBean.getCreateOper())) {
                viewHolder.commitLayout.setVisibility(View.GONE);

                viewHolder.updateLayout.setVisibility(View.VISIBLE);

                viewHolder.updateLayout.setVisibility(planOrderItemBean.isEditStatus() ? View.VISIBLE : View.GONE);

                viewHolder.editOrderBtn.setVisibility(planOrderItemBean.isEdit() ? View.GONE : View.VISIBLE);
                viewHolder.updateOrderBtn.setVisibility(planOrderItemBean.isEdit() ? View.VISIBLE : View.GONE);

            } else {
                viewHolder.commitLayout.setVisibility(View.GONE);
                viewHolder.updateLayout.setVisibility(View.GONE);
            }

            viewHolder.setPlanOrderItem(planOrderItemBean);

            // Type "1" checks dai_ban, and any other value, null included, checks zi_cai; this
            // matches how createPurchaseInfo writes the type back.
            if ("1".equals(planOrderItemBean.getPurchType())) {
                viewHolder.daibanBtn.setChecked(true);
                viewHolder.zicaiBtn.setChecked(false);
            } else {
                viewHolder.daibanBtn.setChecked(false);
                viewHolder.zicaiBtn.setChecked(true);
            }

            viewHolder.goodsTypeNameEt.setText(planOrderItemBean.getActvar());

            viewHolder.tipEt.setText(planOrderItemBean.getCommnts());
            // Amounts are shown through formatYuan and read back in createPurchaseInfo through
            // parseYuan and toCents.
            viewHolder.unitPrice.setText(PriceUtils.formatYuan(planOrderItemBean.getUnitPrice()));
            viewHolder.moneyEt.setText(PriceUtils.formatYuan(planOrderItemBean.getPlanamt()));
            viewHolder.weightEt.setText(String.valueOf(planOrderItemBean.getPlanwgt()));

            viewHolder.endDateTv.setText(DateUtils.formatDate(planOrderItemBean.getPurcHeDate()));
            viewHolder.phoneEt.setText(planOrderItemBean.getPurchButel());
            viewHolder.beginDateTv.setText(DateUtils.formatDate(planOrderItemBean.getPurchCreateDate()));
            viewHolder.titleEt.setText(planOrderItemBean.getPurchTitle());

            // The fields accept input only while the record is in edit mode.
            setEditable(viewHolder, planOrderItemBean.isEdit());
        } else {
            // A blank form stretches its container to fill the parent, and only the commit area is
            // shown.
            ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            viewHolder.containerView.setLayoutParams(lp);
            viewHolder.commitLayout.setVisibility(View.VISIBLE);
            viewHolder.updateLayout.setVisibility(View.GONE);

            // Both dates start at today, so a new form passes its date checks without a pick.
            setTodayDate(viewHolder.endDateTv);
            setTodayDate(viewHolder.beginDateTv);

            // 默认自采
            viewHolder.daibanBtn.setChecked(false);
            viewHolder.zicaiBtn.setChecked(true);

            // The first goods item is preselected and selectedIndex set to 0 so the popup opens on
            // it; with no goods the field is left as it was.
            if (goodsItems != null && goodsItems.size() != 0) {
                selectedIndex = 0;
                viewHolder.goodsTypeNameEt.setText(goodsItems.get(selectedIndex).getGoodsName());

            }
        }
    }

    /**
     * Sets clickable and focusable on every input together. selectType becomes INVISIBLE rather
     * than GONE, so its row keeps its space.
     */
    private void setEditable(@NonNull ViewHolder viewHolder, boolean b) {
        viewHolder.zicaiBtn.setClickable(b);
        viewHolder.zicaiBtn.setFocusable(b);

        viewHolder.daibanBtn.setClickable(b);
        viewHolder.daibanBtn.setFocusable(b);

        viewHolder.phoneEt.setClickable(b);
        viewHolder.phoneEt.setFocusable(b);

        viewHolder.titleEt.setClickable(b);
        viewHolder.titleEt.setFocusable(b);

        viewHolder.moneyEt.setClickable(b);
        viewHolder.moneyEt.setFocusable(b);

        viewHolder.unitPrice.setClickable(b);
        viewHolder.unitPrice.setFocusable(b);

        viewHolder.weightEt.setClickable(b);
        viewHolder.weightEt.setFocusable(b);

        viewHolder.endDateTv.setClickable(b);
        viewHolder.endDateTv.setFocusable(b);

        viewHolder.beginDateTv.setClickable(b);
        viewHolder.beginDateTv.setFocusable(b);

        viewHolder.tipEt.setClickable(b);
        viewHolder.tipEt.setFocusable(b);

        viewHolder.goodsTypeNameEt.setClickable(b);
        viewHolder.goodsTypeNameEt.setFocusable(b);

        viewHolder.selectType.setVisibility(b ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * Writes today's date as "yyyy年MM月dd日" and stores the start of the same day as a Long tag, so
     * later code can compare days without parsing the text.
     */
    private void setTodayDate(TextView dateTv){
        long millisecond = System.currentTimeMillis();
        String format = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(millisecond));
        dateTv.setText(format);
        Calendar today = Calendar.getInstance();
        dateTv.setTag(calendarMillis(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)));
    }

    public void setListener(Callback callback) {
        this.listener = callback;
    }


    /**
     * Set through setListener and handed out with getListener; its methods carry a built PlanForm,
     * the phone text or a plan number.
     */
    public interface Callback {

        void onSubmitPlan();

        void onModifyPlan(PlanForm form);

        void onPhoneChanged(String phone);

        void onSubmit(PlanForm form);

        void onDeletePlan(String planNo);
    }


    /**
     * Turns focusable back on for one field, in case setEditable switched it off, then focuses the
     * field and asks for the soft keyboard. A null view is ignored. Focusable in touch mode is
     * also needed, because in touch mode requestFocus does not give focus to a view without it.
     */
    public void focusAndShowKeyboard(EditText view) {
        /**
         * 这里一定要设置为true，才能获取焦点
         */
        if (view != null){
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(view, 0);
        }

    }

    /**
     * These static accessors let the listener classes, which hold only the provider, reach its
     * listener, popup and context.
     */
    public static Callback getListener(EditPlanProvider descriptor) {
        return descriptor.listener;
    }

    public static void showGoodsPopup(EditPlanProvider descriptor, EditText goodsTypeNameEt) {
        descriptor.displayGoodsPopup(goodsTypeNameEt);
    }


    public static Context getContext(EditPlanProvider descriptor) {
        return descriptor.context;
    }

    /**
     * Gives the same result as calendarMillis; the month is zero-based.
     */
    public static long toDateMillis(int year, int monthOfYear, int dayOfMonth) {
        return calendarMillis(year, monthOfYear, dayOfMonth);
    }

    /**
     * The start of the given day, so that two dates of one day compare equal. The month is
     * zero-based, as in Calendar, so the wheel picker's month (1 to 12) is passed less one.
     */
    public static long calendarMillis(int year, int monthOfYear, int dayOfMonth) {
        // clear() zeroes every field first, so hour, minute, second and millisecond are 0 and the
        // result is midnight in the default time zone. Without it the current time of day would be
        // carried into the result.
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.clear();
        endCalendar.set(Calendar.YEAR, year);
        endCalendar.set(Calendar.MONTH, monthOfYear);
        endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        long endDataTime = endCalendar.getTimeInMillis();
        return endDataTime;
    }


    /**
     * The last holder bound in bindViewHolder; null before the first bind.
     */
    public ViewHolder viewHolder;
}
