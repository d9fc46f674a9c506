/*
 * Shows a user profile as the top row of a buy-plan order list. onCreateViewHolder inflates the
 * row and wraps it in a ViewHolder, then convert stores the profile in that holder and fills in
 * avatar, name, formatted phone, area and a purchaser label. The phone click listener is set once
 * per holder and reads the holder's item when clicked.
 */
package com.dream.agriculture.buygoods.itemview;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;

import app.agent.model.UserProfile;
import app.buygoods.common.ui.AppDialogs;
import app.base.BaseViewHolder;
import app.adapter.BaseItemProvider;
import app.session.CardNumberFormatter;
import app.session.ImageLoader;

public class BuyPlanOrderTopProvider extends BaseItemProvider<UserProfile, BuyPlanOrderTopProvider.ViewHolder> {
  @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With attachToRoot false the list attaches the row itself, while parent still supplies the
    // layout params.
    View view = inflater.inflate(R.layout.plan_order_top_view, parent, false);
    return new ViewHolder(view);
  }

  @Override public void convert(@NonNull ViewHolder helper, @NonNull UserProfile item) {
    // Stored first so a recycled holder's click dials the profile now shown, not an earlier one.
    helper.setItem(item);
    ImageLoader.loadRounded(helper.ivUserHead, item.getHeaderImgUrl(), 42);
    helper.tvUserName.setText(item.getRealName());
    // Only the shown text is formatted; a click dials the raw getPhoneNo value.
    helper.tvUserPhone.setText(CardNumberFormatter.format(item.getPhoneNo()));
    helper.tvUserAdress.setText(item.getAreaName());

    // User types 2 and 3 are shown as purchasers
    String agentTypeStr = TextUtils.equals(item.getUserType(), "3")
        ||
        TextUtils.equals(item.getUserType(), "2") ? "采购商" : "";
    helper.agentType.setText(agentTypeStr);
    // Any other type, e.g. "1" or null, gives an empty label and GONE, so the view takes no space.
    // Visibility is set on every call because a recycled holder keeps its last state.
    helper.agentType.setVisibility(TextUtils.isEmpty(agentTypeStr) ? View.GONE : View.VISIBLE);
  }

  public class ViewHolder extends BaseViewHolder {

    @BindView(R.id.iv_user_head) public ImageView ivUserHead;
    @BindView(R.id.tv_user_name) public TextView tvUserName;
    @BindView(R.id.tv_user_phone) public TextView tvUserPhone;
    @BindView(R.id.tv_user_adress) public TextView tvUserAdress;
    @BindView(R.id.agent_type) public TextView agentType;
    public UserProfile item;

    public ViewHolder(final View view) {
      super(view);
      tvUserPhone.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          AppDialogs.callPhoneSafely(view.getContext(),
              item.getPhoneNo()
          );
        }
      });
    }

    public void setItem(UserProfile item) {
      this.item = item;
    }
  }
}
