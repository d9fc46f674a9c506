/*
 * Shows one purchase plan and its sub-orders as a list whose first row is always an editable plan
 * row built from the PlanRecord in the fragment's arguments. initData must run before initView,
 * since initView uses the presenter and planOrderBean that initData sets. Paged loads fetch
 * sub-orders by the plan's purchase number and prepend the plan row again on page 1. The edit
 * row's listener reaches the presenter through the static getters and asks for purchaser and goods
 * lookups, whose answers return through the handle methods. Successful cancel or update posts a
 * PlanSummary event and finishes the host activity.
 */
package app.buygoods.ui;

import android.app.Activity;

import com.dream.agriculture.agent.viewholder.AgentPlanOrderProvider;
import com.dream.agriculture.buygoods.itemview.EditPlanProvider;
import com.dream.agriculture.buygoods.presenter.PlanOrderSubOrderListPresenter;
import com.mivaro.library.base.BaseMyListMvpFragment;

import app.goods.typeselect.GoodsItem;
import app.buygoods.model.PurchaseOrderPage;
import app.buygoods.model.PlanOrderItem;
import app.buygoods.model.PlanRecord;
import app.buygoods.model.PlanSummary;
import app.buygoods.model.PurchaseOrder;
import app.buygoods.planorder.contract.PlanGoodsContract;
import app.base.MvpPresenter;
import app.adapter.MultiTypeAdapter;
import user.store.UserInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PlanOrderSubListFragment extends BaseMyListMvpFragment<PlanOrderSubOrderListPresenter> implements PlanGoodsContract.View2 {

    /**
     * This and the two getters below return the same presenter field; they differ only in name.
     */
    public static MvpPresenter getPlanOrderPresenter(PlanOrderSubListFragment fragment) {
        return fragment.presenter;
    }

    public static MvpPresenter getPlanOrderPresenterForSub(PlanOrderSubListFragment fragment) {
        return fragment.presenter;
    }

    public static MvpPresenter getPlanOrderPresenterForRefresh(PlanOrderSubListFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public void showPlanGoods(String message) {
        showMessage(message);
    }

    /**
     * Registers the two row types: PlanOrderItem rows go to the shared EditPlanProvider and
     * PurchaseOrder rows to AgentPlanOrderProvider built with 1.
     */
    @Override
    public void initView() {
        super.initView();
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        this.editPlanProvider = new EditPlanProvider(getContext());
        this.editPlanProvider.setListener(new PlanOrderListProviderListener(PlanOrderSubListFragment.this));
        adapter.register(PlanOrderItem.class, editPlanProvider);
        adapter.register(PurchaseOrder.class, new AgentPlanOrderProvider(1));
        // The list holds mixed row types, so it is raw; the single PlanOrderItem wraps
        // planOrderBean so the edit row shows the fragment's plan.
        List items = new ArrayList();
        PlanOrderItem planOrderItem = new PlanOrderItem();
        planOrderItem.planOrderItemBean = planOrderBean;
        items.add(planOrderItem);
        setAdapter2(adapter, items);
        // The first data request goes out only after the adapter and its first row are in place.
        this.presenter.requestInitialData();
    }

    /**
     * Only userType 3 is accepted: any other type shows a "not a purchaser" message and null shows
     * "not found", and both clear the phone field; a type 3 user leaves the field as typed.
     */
    @Override
    public void handleCaiGouShang(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserType() != 3) {
            showMessage("该用户还不是采购商");
            editPlanProvider.getViewHolder().phoneEt.setText("");
        } else if (userInfo == null) {
            showMessage("未找到该采购商");
            editPlanProvider.getViewHolder().phoneEt.setText("");
        }
    }

    @Override
    public void handleCaiGouShangMessage(String message) {
        showMessage(message);
        editPlanProvider.getViewHolder().phoneEt.setText("");
    }

    @Override
    public void handlePlanGoodsName(List<GoodsItem> goodsItems) {
        editPlanProvider.setGoodsItems(goodsItems);
        adapter.notifyDataSetChanged();
    }

    /**
     * Goods search failures are ignored here.
     */
    @Override
    public void handlePlanGoodsNameMessage(String message) {

    }

    @Override
    public void showSaveFail(String message) {
        showMessage(message);
    }

    /**
     * The plan shown in the first row; the same object is reused on every page-1 reload, so edits
     * to it, such as the edit flag, persist.
     */
    public PlanRecord planOrderBean;
    /**
     * Kept so purchaser and goods results can reach the edit row's view holder.
     */
    public EditPlanProvider editPlanProvider;
    /**
     * Set by PlanOrderListProviderListener to the last goods search text.
     */
    public String planGoodsName;

    @Override
    public void initData() {
        this.presenter = new PlanOrderSubOrderListPresenter();
        // The arguments must hold a PlanRecord under "data"; without arguments, getArguments
        // returns null and this line throws.
        planOrderBean = (PlanRecord) getArguments().getSerializable("data");

    }

    /**
     * Assumes row 0 is a PlanOrderItem, which initView and page-1 loads ensure by always inserting
     * it first.
     */
    public void refreshFirstItem() {
        //第一条是新布局，设为编辑状态并刷新
        ((PlanOrderItem) adapter.getItems().get(0)).planOrderItemBean.setEdit(true);
        refreshItem(0);
    }

    @Override
    public void loadData(int startPage, int pageSize) {
        // Sub-orders are fetched by the plan's purchase number, so planOrderBean must be set
        // before any load.
        this.presenter.loadSubOrderList(startPage, pageSize ,planOrderBean.getPurchNo());
    }

    @Override
    public void showEmptyView() {
        // Reached after a cancellation: posts a PlanSummary event so listeners can refresh, then
        // finishes the host, which requires the context to be an Activity.
        showMessage("取消成功");
        EventBus.getDefault().post(new PlanSummary());
        ((Activity) getContext()).finish();
    }

    @Override
    public void showErrorMessage(String message) {
        // Shows the load-more loading state, then the error message.
        showLoadMoreLoading();
        showMessage(message);
    }

    @Override
    public void showPlanOrderDetail(PurchaseOrderPage purchaseOrderPage) {
        // Worked example: page 1 with 5 records gives 6 items and dataSize 5, so handleData gets 1
        // as the count of rows added ahead of the records; page 2 with 5 records gives 5 and 0; a
        // null page or null records gives 1 on page 1 and 0 otherwise.
        List items = new ArrayList();
        if (getPage() == 1) {
            PlanOrderItem planOrderItem = new PlanOrderItem();
            planOrderItem.planOrderItemBean = planOrderBean;
            items.add(planOrderItem);
        }
        int dataSize = 0;
        if (purchaseOrderPage != null && purchaseOrderPage.getRecords() != null) {
            items.addAll(purchaseOrderPage.getRecords());
            dataSize = purchaseOrderPage.getRecords().size();
        }
        handleData(items, items.size() - dataSize);
    }

    @Override
    public void hideLoading2() {
        // Reached after a successful update; it posts the same PlanSummary event and finishes the
        // host activity as showEmptyView does.
        showMessage("更新成功");
        EventBus.getDefault().post(new PlanSummary());
        ((Activity) getContext()).finish();
    }
}
