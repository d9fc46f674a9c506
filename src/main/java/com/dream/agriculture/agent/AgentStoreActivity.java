/*
 * Order confirmation and payment for one goods specification bought from one store. parseIntent
 * reads the store, goods and specification index. setupViews fills the banner, address, store and
 * goods rows, computes totalPrice and attaches the click listeners. Once an order number arrives
 * in handlePlaceResult, a PayWayPopup is opened with a PayCallback. Payment outcomes return to
 * handlePayResult or handlePayResultFailMsg, which either end on PayResultActivity or let the user
 * try again. Static getters give the listener classes access to fields and the presenter.
 */
package com.dream.agriculture.agent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.buygoods.PayResultActivity;
import com.dream.agriculture.goods.presenter.GoodsPayStatusPresenter;
import com.dream.agriculture.user.address.view.AddressItemView;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;

import app.agent.model.StoreInfo;
import app.agent.StoreBackClickListener;
import app.agent.BannerPageChangeListener;
import app.agent.BuyClickListener;
import app.agent.ContactPhoneClickListener;
import app.agent.PayCallback;
import app.agent.NoOpClickListener;
import app.buygoods.pay.PayWayPopup;
import app.home.provider.StringBannerAdapter;
import app.goods.model.GoodsItem;
import app.goods.model.GoodsDetailBean;
import app.order.mvp.PayContract;
import app.session.ImageLoader;
import app.home.provider.PriceUtils;
import app.model.EmptyResponse;
import user.store.AddressInfo;
import user.store.UserStore;

public class AgentStoreActivity extends BaseMvpActivity<GoodsPayStatusPresenter>
    implements PayContract.View
{
    public static final String GOODS_INFO = "GOODS_INFO";
    public static final String SELECT_STANDARD_POSITION = "SELECT_STANDARD_POSITION";
    public static final String AGENT_INFO = "AGENT_INFO";


    @BindView(R.id.banner_agent_store)
    public Banner bannerAgentStore;
    @BindView(R.id.current_page)
    public TextView currentPage;
    @BindView(R.id.total_page)
    public TextView totalPage;
    @BindView(R.id.tlv_agent_store_titleview)
    public TitleView titleView;
    @BindView(R.id.aiv_BuyUserAdress)
    public AddressItemView aivAdress;
    @BindView(R.id.tv_agent_storename)
    public TextView tvAgentStoreName;
    @BindView(R.id.tv_agent_username)
    public TextView tvAgentUserName;
    @BindView(R.id.tv_agent_sell_num)
    public TextView tvAgentSellNum;
    @BindView(R.id.agent_store_adress)
    public TextView tvAgentStoreAdress;
    @BindView(R.id.agent_phone)
    public TextView ivAgentPhone;
    @BindView(R.id.tv_agent_time)
    public TextView tvAgentTime;

    @BindView(R.id.iv_AgentOrdersImg)
    public ImageView ivAgentOrdersImg;
    @BindView(R.id.htv_AgentOrdersMoney)
    public TextView htvAgentOrdersMoney;
    @BindView(R.id.htv_AgentOrdersName)
    public TextView htvAgentOrdersName;
    @BindView(R.id.htv_AgentOrdersStandard)
    public TextView htvAgentOrdersStandard;
    @BindView(R.id.htv_AgentOrdersNum)
    public TextView htvAgentOrdersNum;
    @BindView(R.id.tv_total_sell_money)
    public TextView tvTotalSellMonney;
    @BindView(R.id.agent_pay)
    public TextView tvAgentPay;
    public int standardPosition = 0;
    /**
     * Order number from handlePlaceResult. It is passed to PayResultActivity on success.
     */
    public String orderId;
    public StoreInfo agentInfo;
    public GoodsItem goodsInfo;
    public String addressId;
    /**
     * Stays null unless both the specification price and totalBuy are present. For example,
     * totalBuy 3 × price 250 gives 750.
     */
    public Long totalPrice;
    public String payOrderNo;
    /**
     * Counts failed payments. Failures one to three show a toast and clear the password. The
     * fourth, arriving with the count at 3, closes on the result page.
     */
    public int payRetryCount = 0;//支付失败次数
    /**
     * Null until the first order is placed. handlePayResult and handlePayResultFailMsg use it
     * afterwards.
     */
    public PayWayPopup payPopup;

    public static final void startAct(Context context, StoreInfo agentInfo, GoodsItem goodsInfo, int standardPosition)
    {
        Intent intent = new Intent(context, AgentStoreActivity.class);
        intent.putExtra(AGENT_INFO, agentInfo);
        intent.putExtra(GOODS_INFO, goodsInfo);
        intent.putExtra(SELECT_STANDARD_POSITION, standardPosition);
        context.startActivity(intent);
    }

    public static GoodsItem getGoodsInfo(AgentStoreActivity activity) {
        return activity.goodsInfo;
    }

    public static StoreInfo getAgentInfo(AgentStoreActivity activity) {
        return activity.agentInfo;
    }

    public static String getAddressId(AgentStoreActivity activity) {
        return activity.addressId;
    }

    public static Long getTotalPrice(AgentStoreActivity activity) {
        return activity.totalPrice;
    }

    public static PayWayPopup getPayPopup(AgentStoreActivity activity) {
        return activity.payPopup;
    }

    /**
     * Both presenter getters return the same presenter instance.
     */
    public static GoodsPayStatusPresenter getPresenterForPay(AgentStoreActivity activity) {
        return activity.presenter;
    }

    public static GoodsPayStatusPresenter getPresenterForResult(AgentStoreActivity activity) {
        return activity.presenter;
    }

    private void showPayPopup(String orderNo)
    {
        // The popup shows totalPrice. The anchor view only supplies the window token, and
        // Gravity.BOTTOM places the popup at the bottom of the window.
        payPopup = new PayWayPopup(this, totalPrice);
        payPopup.showAtLocation(tvAgentStoreName, Gravity.BOTTOM, 0, 0);
        payPopup.setListener(new PayCallback(this, orderNo));
    }

    @Override
    public void setupViews()
    {
        super.setupViews();
        titleView.setOnIvLeftClickedListener(new StoreBackClickListener(this));
        titleView.setTitle("下单");
        // Without store info only the title is set. No details are filled and the buy button gets
        // no listener.
        if (agentInfo == null)
        {
            return;
        }
        bannerAgentStore.addBannerLifecycleObserver(this)//添加生命周期观察者
            .setAdapter(new StringBannerAdapter(agentInfo.getStoreImg()))
            .setIndicator(new CircleIndicator(this));
        // Total page count equals the number of store images.
        totalPage.setText(String.valueOf(agentInfo.getStoreImg()
            .size()));
        bannerAgentStore.addOnPageChangeListener(new BannerPageChangeListener(this));
        // A saved contract address is preselected. When none is saved, addressId stays null until
        // one is picked.
        AddressInfo addressInfo = UserStore.getInstance()
            .getContractAddressInfo();
        if (addressInfo == null)
        {
            aivAdress.showNewAddressHint();
        } else
        {
            addressId = addressInfo.getAddressId();
            aivAdress.setAddressData(addressInfo);
        }

        tvAgentStoreName.setText(agentInfo.getStoreName());
        tvAgentUserName.setText("采购商:" + agentInfo.getStoreOwnerName());
        tvAgentSellNum.setText("");
        tvAgentStoreAdress.setText(agentInfo.getStoreAddr());
        tvAgentTime.setText(agentInfo.getBusinessTime());
        ImageLoader.loadImage(ivAgentOrdersImg, goodsInfo.getGoodsImgUrl());
        // standardPosition defaults to 0 in parseIntent, so the first specification is used when
        // none was passed.
        GoodsDetailBean detailBean = goodsInfo.getDetails()
            .get(standardPosition);
        htvAgentOrdersMoney.setText(PriceUtils.formatYuan(detailBean.getGoodsPrice()) + "元");
        htvAgentOrdersStandard.setText(detailBean.getPrdtSpct());
        // The quantity row is filled only when totalBuy is present.
        if (goodsInfo.getTotalBuy() != null)
        {
            htvAgentOrdersNum.setText("X " + goodsInfo.getTotalBuy()
                .intValue());
        }

        htvAgentOrdersName.setText(goodsInfo.getGoodsName());
        if (detailBean.getGoodsPrice() != null && goodsInfo.getTotalBuy() != null)
        {
            totalPrice = goodsInfo.getTotalBuy() * detailBean.getGoodsPrice();
        }
        tvTotalSellMonney.setText(PriceUtils.formatYuan(totalPrice) + "元");
        // Buying goes through BuyClickListener with the selected specification detail.
        tvAgentPay.setOnClickListener(new BuyClickListener(this, detailBean));
        aivAdress.setOnClickListener(new NoOpClickListener(this));
        ivAgentPhone.setOnClickListener(new ContactPhoneClickListener(this));
    }

    @Override
    public void initViews()
    {
        presenter = new GoodsPayStatusPresenter();
    }

    @Override
    public void handlePlaceResult(String orderNo)
    {
        Log.e("devlog", "handlePlaceResult");
        orderId = orderNo;
        showPayPopup(orderNo);
    }

    @Override
    public void handlePayResult()
    {
        showToast("支付成功");
        //支付成功
        EventBus.getDefault().post(new EmptyResponse());
        payRetryCount = 0;
        payPopup.dismissPasswordDialog();
        // "store_buy" and the success flag true go to the result screen. The failure call passes
        // the error message where this call passes orderId.
        PayResultActivity
            .startAction(AgentStoreActivity.this, "store_buy", payOrderNo, totalPrice, orderId, true);
        finish();
    }

    @Override
    public void handleFailMsg(String msg)
    {
        showToast(msg);
    }

    @Override
    public void handlePayResultFailMsg(String msg)
    {
        if (payRetryCount >= 3)
        {
            payPopup.dismissPasswordDialog();
            PayResultActivity
                .startAction(AgentStoreActivity.this, "store_buy", payOrderNo, totalPrice, msg, false);
            finish();
        } else
        {
            showToast(msg);
            payRetryCount++;
            // The password is cleared so the user re-enters it for the next attempt.
            payPopup.clearPassword();
        }
    }

    /**
     * Cancel and ready results need no handling on this screen.
     */
    @Override
    public void handleCancelResult()
    {
    }

    @Override
    public void handleReayResult()
    {
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_agent_store;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 513 is handled. The returned "ADRESS_INFO" address
        // replaces the shown one and is saved as the default for later orders.
        if (resultCode == Activity.RESULT_OK && requestCode == 513)
        {
            AddressInfo addressInfo = (AddressInfo) data.getSerializableExtra("ADRESS_INFO");
            addressId = addressInfo.getAddressId();
            aivAdress.setAddressData(addressInfo);
            UserStore.getInstance()
                .setContractAddressInfo(addressInfo);
        }
    }

    @Override
    public void parseIntent(Intent intent)
    {
        super.parseIntent(intent);
        agentInfo = (StoreInfo) intent.getSerializableExtra(AGENT_INFO);
        goodsInfo = (GoodsItem) intent.getSerializableExtra(GOODS_INFO);
        standardPosition = intent.getIntExtra(SELECT_STANDARD_POSITION, 0);

    }

}
