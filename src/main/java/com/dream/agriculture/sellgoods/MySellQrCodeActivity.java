/*
 * Shows the seller's sale QR code next to their avatar, name and phone, and turns each code the
 * presenter delivers into an image. The presenter answers through the OrderDetailView callbacks.
 * handleQrcode stores the code and starts a background conversion whose result goes to
 * QrCodeBitmapSubscriber. handleOrderDetail moves on to the order detail screen once an order
 * arrives. Tapping the refresh area asks for confirmation, then schedules a QrCodeRefreshTask two
 * seconds later and spins the refresh icon, while TimerScheduler.cancel runs on back press, on
 * destroy and before each new interval starts.
 */
package com.dream.agriculture.sellgoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dream.agriculture.R;
import com.dream.agriculture.buygoods.PlanOrderSubOrderDetailActivity;
import com.dream.agriculture.sellgoods.presenter.MySellQrCodePresenter;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.buygoods.model.PlanSubOrder;
import app.sellgoods.listener.DialogDismissListener;
import app.sellgoods.listener.QrCodeBitmapEmitter;
import app.sellgoods.listener.QrCodeBitmapSubscriber;
import app.sellgoods.listener.QrCodeErrorConsumer;
import app.sellgoods.listener.QrCodeRefreshTask;
import app.sellgoods.listener.TitleBackListener;
import app.sellgoods.bean.QrCodeBean;
import app.order.contract.OrderDetailContract;
import app.services.TimerScheduler;
import app.ui.widget.GenericDialog;
import user.store.UserStoreAccess;
import app.session.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Function 我的售卖二维码
 */
public class MySellQrCodeActivity
        extends
        BaseMvpActivity<MySellQrCodePresenter>
        implements
        OrderDetailContract.OrderDetailView
{

    /**
     * Filled in by MySellQrCodeActivity_ViewBinding from the layout; they are null before binding
     * and again after unbind.
     */
    @BindView(R.id.tv_title) public TitleView titleView;
    @BindView(R.id.head) public ImageView mHeadView;
    @BindView(R.id.qr_code) public ImageView mQRCode;
    @BindView(R.id.name) public TextView nameView;
    @BindView(R.id.phone) public TextView phoneView;

    @BindView(R.id.refresh_view) public View  refreshView;  //刷新点击区域
    @BindView(R.id.refresh_qrcode) public ImageView  refreshQrcode;  //刷新按钮

    /**
     * Built by initRotateAnimation during initView and started on refreshQrcode each time a
     * refresh is confirmed.
     */
    public RotateAnimation refreshAnimation;  //刷新按钮动画
    /**
     * Read afresh by the timer callback on every tick.
     */
    public QrCodeBean qrCodeBean;             //二维码实体
    /**
     * Stays null until the first non-null order arrives; after that, handleOrderDetail ignores
     * further orders.
     */
    public PlanSubOrder orderDetail;          //售卖订单

    /**
     * 供外部回调类访问的入口
     */
    public static void stopTimerOf(MySellQrCodeActivity activity) {
        // These static forwarders let classes outside the activity call its private stopTimer and
        // requestQrcodeRefresh for a given instance.
        activity.stopTimer();
    }

    public static void requestQrcodeRefreshOf(MySellQrCodeActivity activity) {
        activity.requestQrcodeRefresh();
    }

    public static AppCompatActivity getActivity(MySellQrCodeActivity activity) {
        // Exposes the base class's mActivity and presenter fields to such outside classes.
        return activity.mActivity;
    }

    public static MySellQrCodePresenter getPresenter(MySellQrCodeActivity activity) {
        return activity.presenter;
    }

    /**
     * 初始化首个View显示
     */
    @Override
    public void initView() {
        super.initView();
        titleView.setIvLeftBg(R.mipmap.back_white);
        titleView.setOnIvLeftClickedListener(new TitleBackListener(this));
        //头像图片
        Glide.with(this)
             .load(UserStoreAccess.getUserStore().getUserImgUrl())
             .apply(RequestOptions.bitmapTransform(new CircleCrop()))
             .into(mHeadView);
        //售卖人信息
        nameView.setText(UserStoreAccess.getUserStore().getUserName());
        phoneView.setText(UserStoreAccess.getUserStore().getUserPhone());
        // This needs presenter to be non-null already; initViews is the only place shown that
        // creates it.
        presenter.hideLoading();
        //刷新点击事件
        refreshView.setOnClickListener(v -> showRefreshDialog());
        //初始化动画
        initRotateAnimation();
    }

    /**
     * 刷新二维码动画
     */
    private void initRotateAnimation() {
        // One full turn every 2000 ms around the icon's centre (pivot at 0.5 of its own width and
        // height), so 180 degrees per second at constant speed, repeated without end until the
        // animation is cleared.
        refreshAnimation = new RotateAnimation(0,360,
                RotateAnimation.RELATIVE_TO_SELF,0.5f, RotateAnimation.RELATIVE_TO_SELF,0.5f);
        refreshAnimation.setInterpolator(new LinearInterpolator());
        refreshAnimation.setDuration(2000);
        refreshAnimation.setRepeatCount(RotateAnimation.INFINITE);
        refreshAnimation.setStartOffset(0);
    }

    /**
     * 刷新售货二维码提示
     */
    private void showRefreshDialog() {

        // Only the positive button does more than close the dialog: it posts QrCodeRefreshTask two
        // seconds ahead on a new Handler, which uses the current looper (the main one, since
        // clicks arrive there), then starts the spinner at once so the wait is visible.
        GenericDialog.createFullTwoButtonDialog(this,"温馨提示","如果该二维码已产生交易订单，刷新以后将无法确认交易订单哦！", "刷新",
                (dialog, which) -> {
                    //2000毫秒之后执行;
                    new Handler().postDelayed(new QrCodeRefreshTask(this),2000);
                    //启动loading动画
                    refreshQrcode.startAnimation(refreshAnimation);
                    dialog.dismiss();
                }, "取消", new DialogDismissListener(this)).show();

    }

    public static void startAction(Context context ){

        // No extras are added; the screen takes its data from the user store and the presenter.
        Intent intent = new Intent(context, MySellQrCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_sell_qr_code;
    }

    /**
     * 生成二维码
     */
    public void createQrcode(QrCodeBean qrCodeBean) {

        // A null bean or an empty code both end here with a toast, and the previous image stays.
        // Otherwise QrCodeBitmapEmitter runs on an io thread and the result reaches
        // QrCodeBitmapSubscriber on the main thread, so the subscriber may touch views; doOnError
        // passes failures to QrCodeErrorConsumer before they reach the subscriber.
        if( null == qrCodeBean || TextUtils.isEmpty(qrCodeBean.getQrCode())){
            showToast("二维码创建失败");
            return;
        }

        //二维码转换Bitmap
        Observable.create(new QrCodeBitmapEmitter(this,qrCodeBean))
          .doOnError(new QrCodeErrorConsumer(this))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new QrCodeBitmapSubscriber(this));
    }

    /**
     * 开启定时器
     */
    private void requestQrcodeRefresh() {
        // Every 2 ticks, as TimerScheduler counts them, this sends the latest code to the
        // presenter. Ticks are skipped until a code has arrived. The timer runs until stopTimer is
        // called; a running one (from an earlier code) is stopped first.
        stopTimer();
        TimerScheduler.startInterval(2, tick -> {
            // The fields are read at tick time, so the code sent is the newest one set by
            // handleQrcode, not the one held when the interval started.
            if(null != this.qrCodeBean && null != this.presenter  ){
                ((MySellQrCodePresenter)presenter).showError(qrCodeBean.getQrCode());
            }
        });
    }

    /**
     * 停止定时器
     */
    private void stopTimer(){
        // Called from back press, onDestroy and requestQrcodeRefresh, so it can run several times
        // in one screen's life.
        Logger.log("停止定时器");
        TimerScheduler.cancel();
    }

    /***订单详情View 接口  start ***/
    @Override
    public void handleFailMsg(String msg) {

    }
    @Override
    public void handleCancelFailMsg(String msg) {
        // Unlike handleQrcodeFailMsg, this closes the screen; finishing leads to onDestroy, which
        // stops the timer.
        showToast(msg);
        finish();
    }
    @Override
    public void handleOrderCancel() {

    }
    @Override
    public void handleOrderDetail(PlanSubOrder orderDetail) {
        //跳转到订单详情，finish
        if( null == this.orderDetail && null != orderDetail ){
            // The field is set before navigating, so a second order delivered before this activity
            // goes away fails the null check and the detail screen is started at most once.
            this.orderDetail = orderDetail;
            PlanOrderSubOrderDetailActivity.startAction(this, "sell", orderDetail);
            // Finishing leads to onDestroy, so the timer stops when the screen hands over to the
            // order details.
            finish();
        }
    }
    @Override
    public void handleQrcode(QrCodeBean qrCodeBean) {
        //刷新二维码
        this.qrCodeBean = qrCodeBean;
        // The bean is stored before createQrcode checks it, so even a null or empty code replaces
        // the one the timer sends.
        this.createQrcode(qrCodeBean);
    }

    @Override
    public void handleQrcodeFailMsg(String msg) {
        showToast(msg);
    }

    /*** 订单详情 接口 end ***/

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // FLAG_SECURE keeps the window, and so the QR code, out of screenshots, screen recordings
        // and non-secure displays; it is added before super.onCreate so it is in place before
        // anything is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        // This is the only place the presenter is created; initView and the timer callback both
        // use it.
        presenter = new MySellQrCodePresenter();
    }

    /**
     * 监听设备返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key stops the timer; the return value still comes from the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            stopTimer();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is also stopped here, so leaving through finish or through the system, not
        // only through the back key, ends the interval.
        stopTimer();
    }
}
