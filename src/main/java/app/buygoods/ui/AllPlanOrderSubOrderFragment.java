/*
 * Shows a paged list of purchase orders for one purchase number, filtered by order status and
 * type. newInstance packs the three values into the arguments bundle, and onInitView reads them
 * back and registers a row provider built with the type. loadData passes the values with each page
 * request to the presenter, whose results arrive in handlePayResult or handlePayError.
 */
package app.buygoods.ui;

import android.os.Bundle;

import com.dream.agriculture.agent.viewholder.AgentPlanOrderProvider;
import com.dream.agriculture.buygoods.presenter.AllPlanOrderSubOrderPresenter;
import com.mivaro.library.base.BaseMyListMvpFragment;

import app.buygoods.model.PurchaseOrderPage;
import app.buygoods.model.PurchaseOrder;
import app.buygoods.planorder.contract.PayContract;
import app.adapter.MultiTypeAdapter;

public class AllPlanOrderSubOrderFragment extends BaseMyListMvpFragment<AllPlanOrderSubOrderPresenter> implements PayContract.View2 {
    public String purchNo;
    public int type;
    public String orderStatus;

    /**
     * The values go into the arguments bundle rather than fields so Android keeps them when it
     * recreates the fragment; the keys must match those read in onInitView.
     */
    public static final AllPlanOrderSubOrderFragment newInstance(String orderStatus, String purchNo, int type) {
        AllPlanOrderSubOrderFragment fragment = new AllPlanOrderSubOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderStatus", orderStatus);
        bundle.putString("purchNo", purchNo);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initData() {
        presenter = new AllPlanOrderSubOrderPresenter();

    }

    @Override
    public void onInitView() {
        super.onInitView();
        // getArguments is only filled when the fragment was built through newInstance, so direct
        // construction leaves nothing to read here.
        type = getArguments().getInt("type");
        purchNo = getArguments().getString("purchNo");
        orderStatus = getArguments().getString("orderStatus");

        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(PurchaseOrder.class, new AgentPlanOrderProvider(type));
        showPlaceResult(adapter);
    }

    @Override
    public void loadData(int page, int allNum) {
        presenter.getSubOrderList(page, allNum, purchNo, type, orderStatus);
    }

    @Override
    public void handlePayResult(PurchaseOrderPage result) {
        // A null page or a page without records reaches setData as null rather than as an empty
        // list.
        setData(result != null ? result.getRecords() : null);
    }

    @Override
    public void handlePayError(String error) {
        showMessage2(error);
        postLoadMoreStatus(7);
    }
}
