/*
 * Shows one goods item: its name, a single-choice tag list of standards, a quantity box with minus
 * and plus buttons, and a submit button that leads to the agent shop list. The chosen standard
 * index lives on the provider, not the holder, so every holder of this provider shares it. Binding
 * an item with standards resets that index to 0, and tag clicks are reported through
 * GoodsTagSelectListener. The holder keeps the bound GoodsItem for its click handler, which checks
 * stock first, then adjusts or validates the quantity before passing the item and the selected
 * index on.
 */
package com.dream.agriculture.goods.view;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.agent.AgentShopListActivity;
import com.dream.agriculture.farmresource.search.view.flowlayout.TagFlowLayout;

import app.buygoods.common.ui.AppDialogs;
import app.goods.listener.GoodsTagSelectListener;
import app.goods.listener.SearchHistoryTagAdapter;
import app.goods.model.GoodsDetailBean;
import app.goods.model.GoodsItem;
import app.session.ToastUtils;
import app.tagflow.adapter.TagAdapter;
import app.base.BaseViewHolder;
import app.adapter.BaseItemProvider;
import user.store.UserStore;

import java.util.List;

//订单标准说明
public class GoodsDetailProvider extends BaseItemProvider<GoodsItem, GoodsDetailProvider.ViewHolder> {

    /**
     * Callback for a standards choice; the provider only stores it, and getListener exposes it to
     * outside code.
     */
    public interface OnSelectedListener {
        /**
         * 规则选择
         * @param position 当前选中规则
         */
        void onItemSelected(int position);
    }

    /**
     * -1 means nothing is chosen yet; binding an item that has standards sets it to 0.
     */
    public int selectedPosition = -1;
    public OnSelectedListener listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.goods_item_info_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder helper, @NonNull GoodsItem item) {
        // Without an item nothing is set, and the holder keeps whatever goods it had before.
        if (item != null) {
            helper.setGoods(item);
            List<GoodsDetailBean> detailBeanList = item.getDetails();
            // selectedPosition is reset before bindStandards reads it, so every rebind starts
            // again from the first standard.
            if (detailBeanList != null && detailBeanList.size() != 0) {
                //默认选中第一个规则
                selectedPosition = 0;
                helper.bindStandards(detailBeanList);
            } else {
                // With no standards the quantity box can neither take focus nor be edited, and
                // onClick also stops early for such goods.
                helper.mNumView.setFocusable(false);
                helper.mNumView.setEnabled(false);
            }

            helper.tvGoodsName.setText(item.getGoodsName());
            // The submit view carries the bound item as its tag.
            helper.mSubmit.setTag(item);
        }
    }

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * These static accessors let code outside this class read or change the provider-wide
     * selection and read the listener.
     */
    public static void setSelectedPosition(GoodsDetailProvider provider, int position) {
        provider.selectedPosition = position;
    }

    public static int getSelectedPosition(GoodsDetailProvider provider) {
        return provider.selectedPosition;
    }

    public static OnSelectedListener getListener(GoodsDetailProvider provider) {
        return provider.listener;
    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {
        /**
         * Explicit reference to the owning provider, reachable by objects that hold only the
         * holder.
         */
        public final GoodsDetailProvider provider = GoodsDetailProvider.this;
        @BindView(R.id.tv_goodsName)
        public TextView tvGoodsName;
        @BindView(R.id.reduce)
        public ImageView mReduceView;
        @BindView(R.id.add)
        public ImageView mAddView;
        @BindView(R.id.num)
        public EditText mNumView;
        @BindView(R.id.tv_submit)
        public TextView mSubmit;
        @BindView(R.id.tfl_goods_standard)
        public TagFlowLayout tflGoodsStandard;

        /**
         * Set on each bind; onClick dereferences it, so a click before any bind throws
         * NullPointerException.
         */
        public GoodsItem goods;

        public ViewHolder(View itemView) {
            super(itemView);
            // Clicks on all three buttons go to this holder's onClick.
            mReduceView.setOnClickListener(this);
            mAddView.setOnClickListener(this);
            mSubmit.setOnClickListener(this);

            // Limits the keyboard to digits, so parsing normally sees unsigned numbers. Reduce and
            // add count an empty box as 0.
            mNumView.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        public void setGoods(GoodsItem goods) {
            this.goods = goods;
        }

        @Override
        public void onClick(View v) {
            // Out-of-stock goods block all three buttons with the same toast.
            if (goods.getDetails() == null || goods.getDetails().size() == 0) {
                showToast(mSubmit.getContext(), "商品正处于缺货状态哦~~");
                return;
            }
            switch (v.getId()) {
                case R.id.reduce:
                    String str = mNumView.getText().toString();
                    int count = str.isEmpty() ? 0 : Integer.parseInt(str);
                    // Never goes below 1: 3 becomes 2, while 1, 0 or an empty box stay unchanged.
                    if (count > 1) {
                        mNumView.setText(String.valueOf(count - 1));
                    }
                    break;
                case R.id.add:
                    String value = mNumView.getText().toString();
                    int num = value.isEmpty() ? 0 : Integer.parseInt(value);
                    // An empty box counts as 0, so one tap gives 1; 4 gives 5.
                    num++;
                    mNumView.setText(String.valueOf(num));
                    break;
                case R.id.tv_submit:
                    // Real-name verification is checked before the quantity; without it a dialog
                    // shows and nothing else happens.
                    if (!UserStore.getInstance().getUserIsRelIdenty()) {
                        AppDialogs.showRealNameTip(mSubmit.getContext(), "实名认证以后才可以购买商品哦");
                        return;
                    }
                    try {
                        String strNum = mNumView.getText().toString();
                        // An empty box makes Integer.valueOf throw NumberFormatException, which
                        // the catch below turns into a printed stack trace with no navigation.
                        int buyersNum = Integer.valueOf(strNum);
                        // A quantity of 0 triggers the minimum-quantity toast; 2 is stored as the
                        // total to buy before the shop list is launched with the current
                        // selectedPosition.
                        if (buyersNum <= 0) {
                            showToast(mSubmit.getContext(), "最少购买一件商品才能下单哦");
                            return;
                        }
                        goods.setTotalBuy(buyersNum);
                        AgentShopListActivity.startAct(mSubmit.getContext(), goods, selectedPosition);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * 绑定规则
         *
         * @param standards 规则列表
         */
        public void bindStandards(List<GoodsDetailBean> standards) {
            // The adapter gets this holder and the standards list, and GoodsTagSelectListener gets
            // the holder as well.
            TagAdapter<GoodsDetailBean> tagAdapter = new SearchHistoryTagAdapter(this, standards );

            tflGoodsStandard.setOnSelectListener(new GoodsTagSelectListener(this));

            tflGoodsStandard.setAdapter(tagAdapter);
            tflGoodsStandard.setMaxSelectCount(1); //设置为单选

            // Marks the provider's current choice (0 after a fresh bind) as selected, after the
            // adapter has been attached.
            tagAdapter.setSelectedPositions(new int[]{selectedPosition});
        }
    }

    /**
     * Shows the content as a short toast in the given context.
     */
    public void showToast(Context containerActivity, String content) {
        ToastUtils.show(containerActivity, content, Toast.LENGTH_SHORT);
    }
}
