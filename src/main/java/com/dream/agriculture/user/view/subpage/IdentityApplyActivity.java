/*
 * Identity application screen with a title bar whose back icon goes to IdentityApplyBack, a name
 * input, and a one-tab drop-down built from an ExpandTabView and a ViewLeft list. Choosing an
 * option is passed to IdentityApplyTabSelect. showLoading shows no dialog; instead it schedules
 * IdentityApplyFinish one second later on the main thread.
 */
package com.dream.agriculture.user.view.subpage;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ui.shop.IdentityApplyBack;
import app.ui.shop.IdentityApplyFinish;
import app.ui.shop.IdentityApplyTabSelect;
import app.session.Session;
import app.region.picker.option.Option;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.user.presenter.RegisterPresenter;
import com.dream.agriculture.user.view.InputItemView;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;
import com.mivaro.library.view.dropdown.view.ExpandTabView;
import com.mivaro.library.view.dropdown.view.ViewLeft;

import java.util.ArrayList;

/**
 * 身份申请界面
 */
public class IdentityApplyActivity extends BaseMvpActivity {

    @BindView(R.id.ttv_LoginTitle)
    public TitleView ttvLoginTitle;
    @BindView(R.id.tv_Login)
    public TextView tvLogin;
    @BindView(R.id.name)
    public InputItemView nameEt;
    @BindView(R.id.identity_expand_tab_view)
    public ExpandTabView expandTabView;

    // 供外部监听器访问
    public static Session getLoadingDialog(IdentityApplyActivity activity) {
        return activity.loadingDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_apply;
    }

    @Override
    public void initView() {
        super.initView();
        ttvLoginTitle.setOnIvLeftClickedListener(new IdentityApplyBack(this));
        // Tab titles and tab views are paired by index, so both lists hold exactly one entry.
        ArrayList<String> textArray = new ArrayList<>();
        textArray.add("采购商");

        ArrayList<View> viewArray = new ArrayList<>();
        ViewLeft viewLeft = new ViewLeft(this);
        ArrayList<Option> options = new ArrayList<>();
        options.add(new Option("采购商", "123"));
        options.add(new Option("采购商", "1234"));
        viewLeft.setData(options);
        viewArray.add(viewLeft);
        expandTabView.setupTabs(textArray, viewArray);

        viewLeft.setOnSelectListener(new IdentityApplyTabSelect(this));
    }

    @Override
    public void initViews() {
        presenter = new RegisterPresenter();
    }


    @Override
    public void showLoading() {
        // A new Handler on the main looper runs IdentityApplyFinish after 1000 ms, whichever
        // thread called showLoading.
        new Handler(Looper.getMainLooper()).postDelayed(new IdentityApplyFinish(this), 1000);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drop-down; only when collapse() returns false does the
        // activity handle back as usual.
        if (!expandTabView.collapse())
            super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
