/*
 * Sets up a title bar whose back button goes to a listener, and reads an integer "status" from the
 * launch intent; the class is marked deprecated.
 */
package com.dream.agriculture.goods;

import android.content.Intent;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.goods.ui.MyOrderBackListener;

@Deprecated
public class MyOrderActivity extends BaseMvpActivity {
    public int status;
    @BindView(R.id.title)
    public TitleView ttvAllOrdersBack;

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // An absent "status" extra gives -1.
        status = intent.getIntExtra("status", -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_container_activity;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void setupViews() {
        super.setupViews();
        // The back action lives in MyOrderBackListener, which receives this activity.
        ttvAllOrdersBack.setOnIvLeftClickedListener(new MyOrderBackListener(this));
    }

}
