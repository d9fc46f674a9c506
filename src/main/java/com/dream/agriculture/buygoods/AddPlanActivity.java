/*
 * Builds the screen for entering a new plan: a title bar with a back listener and a one-row list
 * whose row is drawn by EditPlanProvider. After setup it asks the presenter for goods names, and
 * handlePlanGoodsName hands them to the provider and refreshes the list. The presenter's other
 * callbacks show toasts. A failed buyer lookup clears the phone field in the provider's row. A
 * successful add posts a PlanSummary event and closes the screen.
 */
package com.dream.agriculture.buygoods;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dream.agriculture.R;
import app.goods.typeselect.GoodsItem;
import com.dream.agriculture.buygoods.itemview.EditPlanProvider;
import app.buygoods.model.PlanOrderItem;
import app.buygoods.model.PlanSummary;
import app.buygoods.planorder.contract.PlanOrderListContract;
import app.buygoods.ui.AddPlanEditListener;
import app.buygoods.ui.AddPlanTitleListener;
import com.dream.agriculture.buygoods.presenter.AddPlanPresenter;
import app.services.NetworkUtils;
import com.mivaro.library.base.BaseMvpActivity;
import app.adapter.MultiTypeAdapter;
import app.adapter.MultiTypeAdapter2;
import user.store.UserInfo;
import app.session.ToastUtils;
import com.mivaro.library.view.TitleView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AddPlanActivity extends BaseMvpActivity<AddPlanPresenter> implements PlanOrderListContract.View2 {

    @BindView(R.id.tv_title)
    public TitleView titleView;
    @BindView(R.id.edit_plan_recyclerview)
    public RecyclerView mRecyclerView;

    public MultiTypeAdapter2 planAdapter;
    public EditPlanProvider planProvider;
    public String planId;

    /**
     * Static accessor returning the activity's presenter field as it stands, which is null until
     * initViews has run.
     */
    public static AddPlanPresenter getPresenterCopy(AddPlanActivity activity) {
        return activity.presenter;
    }

    /**
     * Opens the plan editor under request code req so the caller gets a result; when the loose
     * network check fails it only shows a toast and starts nothing.
     */
    public static void startAction(Activity activity, int req) {
        if (!NetworkUtils.isNetworkAvailableLoose(activity)) {
            ToastUtils.show(activity, "请检查网络", 0);
            return;
        }
        Intent intent = new Intent(activity, AddPlanActivity.class);
        activity.startActivityForResult(intent, req);
    }

    @Override
    public void setUpViews() {
        super.setUpViews();
        titleView.setTitle("编辑计划");
        titleView.setIvLeftBg(R.mipmap.press_back);
        titleView.setOnIvLeftClickedListener(new AddPlanTitleListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The plain MultiTypeAdapter only serves as the type pool that maps PlanOrderItem to
        // planProvider; planAdapter is the adapter the list actually shows.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        planProvider = new EditPlanProvider(this);
        adapter.register(PlanOrderItem.class, planProvider);
        planAdapter = new MultiTypeAdapter2();
        planAdapter.setTypePool(adapter);
        // Seeds the list with a single PlanOrderItem of type "1", so the editor shows exactly one
        // row before any goods data arrives.
        List<Object> items = new ArrayList<>();
        PlanOrderItem item = new PlanOrderItem();
        item.type = "1";
        items.add(item);
        planAdapter.setItems(items);
        mRecyclerView.setAdapter(planAdapter);
        planProvider.setListener(new AddPlanEditListener(this));
        // Requested last, after planProvider exists, because handlePlanGoodsName writes straight
        // into planProvider.
        presenter.requestPlanGoodsName();
    }

    @Override
    public void initViews() {
        // setUpViews calls the presenter, so it depends on this assignment having already run.
        presenter = new AddPlanPresenter();
    }

    @Override
    public void handleCaiGouShang(UserInfo userInfo) {
        // A null user, or a user whose type is anything other than 3, clears the phone field in
        // the provider's row; a type-3 user leaves it as typed.
        if (null == userInfo) {
            showToast("未找到该采购商");
            planProvider.getViewHolder().phoneEt.setText("");
        } else {
            if (userInfo.getUserType() != 3) {
                showToast("该用户还不是采购商");
                planProvider.getViewHolder().phoneEt.setText("");
            }
        }
    }

    @Override
    public void handleCaiGouShangMessage(String msg) {
        showToast(msg);
        planProvider.getViewHolder().phoneEt.setText("");
    }

    @Override
    public void handleAddPlanOrder() {

        // A fresh PlanSummary goes out on the default EventBus before finish, so subscribers
        // elsewhere can react to the added plan.
        EventBus.getDefault().post(new PlanSummary());

        showToast("添加成功");
        finish();
    }

    @Override
    public void handleAddPlanOrderMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void handlePlanGoodsName(List<GoodsItem> goodses) {
        // The provider keeps the new list, and the whole adapter is refreshed so the single row
        // rebinds with the goods names.
        planProvider.setGoodsItems(goodses);
        planAdapter.notifyDataSetChanged();
    }

    @Override
    public void handlePlanGoodsNameMessage(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plan_edit;
    }
}
