/*
 * Runs the add-bank-card screen. startAction opens it only for a user with real-name verification
 * and a network connection. verifyCardNumber sends the card number to a card-BIN lookup through
 * CardBinRequest, which reports back through onSendSuccess or onFailure. A successful result is
 * posted to BankCardHandler tagged with the caller's "which" code. Binding results come from
 * AddBankCardPresenter through handleAddBankCard or handleAddBankCardMessage.
 */
package com.dream.agriculture.user.view.subpage;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.user.presenter.AddBankCardPresenter;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.user.contract.AddBankCardContract;
import app.buygoods.common.ui.AppDialogs;
import app.ui.shop.AddBankCardBackListener;
import app.ui.shop.AddBankCardSubmitClickListener;
import app.agri.main.user.view.subpage.AddBankCardTextWatcher;
import app.ui.shop.BankCardHandler;
import app.services.NetworkUtils;
import user.store.UserStore;
import app.library.core.http.CardBinRequest;
import app.session.ToastUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 添加银行卡
 */
public class AddBankCardActivity extends BaseMvpActivity<AddBankCardPresenter> implements AddBankCardContract.View, CardBinRequest.Callback {
    @BindView(R.id.ttv_BankCard_title)
    public TitleView titleView;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.edit_num)
    public EditText cardNumEt;
    @BindView(R.id.edit_bank)
    public EditText bankEt;
    @BindView(R.id.open_bank)
    public EditText openBankEt;

    /**
     * The "what" code stamped on the next lookup result. It starts at 1000 and is replaced by each
     * verifyCardNumber call. It is read when the response arrives, so the latest call's value is
     * the one sent.
     */
    public int messageWhat = 1000;

    /**
     * Looper.myLooper() is taken while the activity is being constructed, which is the main
     * thread, so results that arrive on a callback thread are handled on the UI thread.
     */
    public Handler handler = new BankCardHandler(this, Looper.myLooper());

    /**
     * Without real-name verification it shows a dialog and starts nothing. Without a network
     * connection it shows a toast and returns. It launches the screen only when both checks pass.
     */
    public static void startAction(Context context) {
        boolean b = UserStore.getInstance().getUserIsRelIdenty();
        if (!b) {
            AppDialogs.showRealNameTip(context, "实名认证以后才可以添加银行卡哦");

        } else {
            boolean networkAvailableLoose = NetworkUtils.isNetworkAvailableLoose(context);
            if (!networkAvailableLoose) {
                ToastUtils.show(context, "请检查网络", Toast.LENGTH_SHORT);
                return;
            }

            Intent intent = new Intent(context, AddBankCardActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    public void initWidgets() {
        super.initWidgets();

        titleView.setIvLeftBg(R.mipmap.press_back);
        titleView.setOnIvLeftClickedListener(new AddBankCardBackListener(this));

        cardNumEt.addTextChangedListener(new AddBankCardTextWatcher(this));

        tvSubmit.setOnClickListener(new AddBankCardSubmitClickListener(this));
    }

    /**
     * Joins the asset's lines with no separators in between. If reading fails, it returns whatever
     * was read so far, which may be an empty string.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @Override
    public void initViews() {
        // The presenter is created here, so presenter calls depend on initViews having run first.
        presenter = new AddBankCardPresenter();
    }

    @Override
    public void onSendSuccess(String result) {
        // Passes the raw response text as obj, with the current messageWhat, for example 2 after
        // verifyCardNumber(x, 2).
        Message message = new Message();
        message.what = messageWhat;
        message.obj = result;
        handler.sendMessage(message);
    }

    @Override
    public void onFailure(String message) {
        // The callback's message is ignored, and every failure shows the same fixed text.
        showToast("银行卡错误，请检查");

    }

    @Override
    public void handleAddBankCard() {
        showToast("绑卡成功");
        // The screen closes only after the success toast has been shown.
        finish();
    }

    @Override
    public void handleAddBankCardMessage(String message) {
        showToast(message);
    }


    /**
     * Stores "which" before sending the request, so the response is tagged with it. The card
     * number is put into the query string exactly as given.
     */
    public void verifyCardNumber(String cardNumber, int which) {
        messageWhat=which;

        String sb = "https://ccdcapi.alipay.com/validateAndCacheCardInfo.json?_input_charset=utf-8&cardNo=" +
                cardNumber +
                "&cardBinCheck=true";
        CardBinRequest.request(sb, this);

    }
}
