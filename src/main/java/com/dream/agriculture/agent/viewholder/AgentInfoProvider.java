/*
 * Renders one UserProfile per list row into layout_agent_user_info, showing name, formatted phone,
 * area, the profile's goods names joined into one line, and a rounded avatar. onCreateViewHolder
 * inflates a row and builds a ViewHolder, whose constructor attaches click listeners to the phone
 * icon and to the whole row, each given the holder and this provider. bind fills the views and
 * stores the profile on the holder, so the listeners can read the current row's profile at click
 * time through getInfo.
 */
package com.dream.agriculture.agent.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;

import agent.ui.listener.AgentOrderListClickListener;
import agent.ui.listener.AgentPhoneClickListener;
import app.adapter.BaseItemProvider;
import app.agent.model.UserProfile;
import app.base.BaseViewHolder;
import app.session.CardNumberFormatter;
import app.session.ImageLoader;

import java.util.List;

public class AgentInfoProvider extends BaseItemProvider<UserProfile, AgentInfoProvider.ViewHolder> {

    /**
     * The initial true is always replaced, because the only constructor assigns the passed value.
     */
    public boolean enabled = true;

    public AgentInfoProvider(boolean enabled) {
        this.enabled = enabled;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_agent_user_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bind(@NonNull ViewHolder holder, @NonNull UserProfile info) {
        // The same formatted phone string is used for display; the raw number stays on the stored
        // profile.
        String phone = CardNumberFormatter.format(info.getPhoneNo());
        //设置文本
        holder.tvUserName.setText("姓名:" + info.getRealName());
        holder.tvUserPhone.setText("电话:" + phone);
        holder.tvUserAdress.setText("地址:" + info.getAreaName());
        String goodsName = joinGoodsNames(info.getGoodsName());
        // Both the goods title and the goods text are switched on every bind, so a reused row that
        // showed goods for an earlier profile is hidden again when this profile has none.
        if (TextUtils.isEmpty(goodsName)) {
            holder.titleView.setVisibility(View.GONE);
            holder.goodsName.setVisibility(View.GONE);
        } else {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.goodsName.setVisibility(View.VISIBLE);
            holder.goodsName.setText(goodsName);
        }

        // Holders are reused across rows, so the listeners must read info from the holder at click
        // time; storing it here keeps it pointing at this row's profile.
        holder.setInfo(info);
        //加载头像
        ImageLoader.loadRounded(holder.ivUserHead, info.getHeaderImgUrl(), 39);
    }

    /**
     * Returns an empty string for a null or empty list; otherwise appends each name followed by
     * two spaces, so the result keeps a trailing separator, e.g. ["rice", "wheat"] gives "rice
     * wheat  ". A null entry is appended as the text "null", so such a list is not treated as
     * empty by bind.
     */
    private String joinGoodsNames(List<String> goodsNames) {
        if (goodsNames == null) {
            return "";
        }
        if (goodsNames.size() <= 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (String name : goodsNames) {
            sb.append(name);
            sb.append("  ");
        }
        return sb.toString();
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_user_head)
        public ImageView ivUserHead;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.tv_user_phone)
        public TextView tvUserPhone;
        @BindView(R.id.tv_user_adress)
        public TextView tvUserAdress;
        @BindView(R.id.goods_name)
        public TextView goodsName;
        @BindView(R.id.title)
        public TextView titleView;
        @BindView(R.id.phone)
        public ImageView phone;
        public UserProfile info;

        /**
         * Static accessor for the profile last bound to this holder; it is null until bind has run
         * for it.
         */
        public static UserProfile getInfo(ViewHolder holder) {
            return holder.info;
        }

        public void setInfo(UserProfile info) {
            this.info = info;
        }

        /**
         * phone is dereferenced right after super, so the base constructor must already have bound
         * the annotated fields, or this line throws.
         */
        public ViewHolder(View convertView) {
            super(convertView);
            phone.setOnClickListener(new AgentPhoneClickListener(this, AgentInfoProvider.this));
            // Makes the entire row clickable; unlike the phone listener, this one is also given
            // the row view itself.
            convertView.setOnClickListener(new AgentOrderListClickListener(this, AgentInfoProvider.this, convertView));
        }

    }
}
