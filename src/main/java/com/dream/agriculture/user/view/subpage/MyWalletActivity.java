/*
 * Shows the user's bank cards in a multi-type RecyclerView and lets the user unbind a card.
 * setupViews registers one item provider per model class and fills the list with a no-card layout.
 * Each onResume asks the presenter for the card list, and handleBankList rebuilds the items from
 * the result. Tapping a card row opens a confirmation dialog, and a successful delete triggers
 * another list load. The presenter is created in initViews and is only used through the null check
 * in loadWalletData.
 */
package com.dream.agriculture.user.view.subpage;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.user.presenter.MyWalletPresenter;
import com.dream.agriculture.user.view.itemview.BankCardAddBottomProvider;
import com.dream.agriculture.user.view.itemview.BankCardAddProvider;
import com.dream.agriculture.user.view.itemview.BankCardProvider;
import com.dream.agriculture.user.view.itemview.MyWalletTopProvider;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.EmptyLayout;

import app.model.BankCard;
import app.model.BankCardItem;
import app.model.BindCardFlag;
import app.model.BindCardState;
import app.model.EmptyBody;
import app.session.CardNumberFormatter;
import app.ui.shop.MyWalletDismiss;
import app.ui.shop.MyWalletEmptyShow;
import app.ui.shop.MyWalletRefreshClick;
import app.ui.shop.MyWalletUnbindConfirm;
import app.user.contract.BankCardListContract;
import app.adapter.MultiTypeAdapter;
import app.adapter.MultiTypeAdapter2;
import app.http.ApiResponse;
import user.store.UserInfo;
import user.store.UserStoreAccess;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseMvpActivity<MyWalletPresenter> implements BankCardListContract.View {

    /**
     * Raw MultiTypeAdapter2, created in setupViews; handleBankList later replaces its whole item
     * list.
     */
    public MultiTypeAdapter2 adapter;
    @BindView(R.id.rcy_WalletView)
    public RecyclerView rcyWalletView;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;


    @Override
    public int getLayoutId() {
        return R.layout.my_wallet_activity;
    }

    @Override
    public void initViews() {
        presenter = new MyWalletPresenter();
    }

    @Override
    public void setupViews() {
        super.setupViews();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcyWalletView.setLayoutManager(layoutManager);

        // Each item in the list is drawn by the provider registered for its class, so every model
        // object added to the items must be one of these four classes.
        MultiTypeAdapter registry = new MultiTypeAdapter();
        registry.register(BindCardState.class, new MyWalletTopProvider(this));
        registry.register(BindCardFlag.class, new BankCardAddProvider());
        BankCardProvider cardProvider = new BankCardProvider();
        registry.register(BankCardItem.class, cardProvider);
        // A tap on any card row opens the unbind confirmation for that card.
        cardProvider.setListener(bankCardItem -> {
            showBankCardDialog(this, bankCardItem);
        });
        registry.register(EmptyBody.class, new BankCardAddBottomProvider());

        adapter = new MultiTypeAdapter2<>();
        adapter.setTypePool(registry);
        // Starting list of header, add-card row and empty body. It stays on screen until
        // handleBankList replaces it.
        List<Object> items = new ArrayList<>();
        items.add(new BindCardState());
        items.add(new BindCardFlag());
        items.add(new EmptyBody());
        adapter.setItems(items);
        rcyWalletView.setAdapter(adapter);

        // Click handling on the error/empty layout is delegated to MyWalletRefreshClick, which is
        // given this activity.
        emptyLayout.setOnLayoutClickListener(new MyWalletRefreshClick(this));
    }

    @Override
    public void handleBankList(List<BankCard> models) {
        // Any error layout shown earlier is hidden as soon as a list result arrives.
        emptyLayout.setVisibility(View.GONE);
        List<Object> items = new ArrayList<>();
        BindCardState bindCardState = new BindCardState();
        // A null list and an empty list are treated the same. For 2 cards the items become
        // [state(true), flag(true), card, card]. For null or 0 cards they become [state(false),
        // flag(false), EmptyBody].
        bindCardState.setBindCard(models != null && models.size() > 0);
        items.add(bindCardState);
        BindCardFlag bindCardFlag = new BindCardFlag();
        bindCardFlag.setBindCard(models != null && models.size() > 0);
        items.add(bindCardFlag);
        if (models != null && models.size() > 0) {
            for (BankCard bankCard : models) {
                BankCardItem bankCardItem = new BankCardItem();
                bankCardItem.setBankBean(bankCard);
                items.add(bankCardItem);
            }
        } else {
            items.add(new EmptyBody());
        }
        adapter.setItems(items);
        // The whole list is swapped, so a full data-set refresh is needed rather than item-level
        // notifications.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handleBankListMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void handledeleteBankResult(ApiResponse ok) {
        // The ok response itself is not read; the card list is fetched again so the removed card
        // drops out.
        loadWalletData();
    }

    @Override
    public void handledeleteBankFail(String msg) {
        showToast(msg);
    }

    @Override
    public void handleUserInfoResult(UserInfo info) {
        // The returned profile is saved to the shared user store before the presenter's
        // loadUserInfo is called.
        UserStoreAccess.getUserStore().setUserInfo(info);
        presenter.loadUserInfo();
    }

    @Override
    public void handleUserInfoFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, including the first one after setupViews and every
        // return to this screen.
        loadWalletData();
    }

    private void loadWalletData() {
        // The guard skips the load if the presenter has not been assigned yet.
        if (null != presenter) {
            presenter.loadBankList();
        }
    }

    public void showErrorLayout(int errorType) {
        // new Handler() binds to the calling thread's looper. Posting defers the error display
        // until the current message has finished.
        new Handler().post(new MyWalletEmptyShow(this, errorType));
    }

    public void showBankCardDialog(Context context, BankCardItem bankCardItem) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("银行卡解绑");
        // The card number is formatted by CardNumberFormatter before it is placed in the prompt.
        // The positive button hands the chosen card to MyWalletUnbindConfirm, and the negative
        // button goes to MyWalletDismiss.
        builder.setMessage("确定解绑”" + CardNumberFormatter.formatCardNumber(bankCardItem.num) + "“的银行卡吗？");
        builder.setPositiveButton("解绑", new MyWalletUnbindConfirm(this, bankCardItem));
        builder.setNegativeButton("取消", new MyWalletDismiss(this));
        builder.show();
    }

}
