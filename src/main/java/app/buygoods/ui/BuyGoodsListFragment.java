/*
 * Shows the buying screen as one paged list: two header rows, totals and an order summary, sit at
 * positions 0 and 1, and plan records follow page by page. The presenter fills the headers through
 * showOrderDetail and showSubOrders and the records through showPlanInfo, and refreshData reloads
 * all three on each resume and each PlanSummary event. Payment runs through
 * BuyPlanOrderClickListener and BuyPlanPayCallback, which store the chosen record and pay dialog
 * here and share payRetryCount with handleRequestResult and hideProgress.
 */
package app.buygoods.ui;

import com.dream.agriculture.buygoods.itemview.BuyGoodTopProvider;
import com.dream.agriculture.buygoods.itemview.BuyGoodsOrderProvider;
import com.dream.agriculture.buygoods.itemview.BuyPlanOrderProvider;
import com.dream.agriculture.buygoods.presenter.BuyGoodsPresenter;
import com.mivaro.library.base.BaseMvpPresenter;
import com.mivaro.library.base.BaseMyListMvpFragment;

import app.buygoods.model.OrderItem;
import app.buygoods.model.PageResult;
import app.buygoods.model.PlanOrderWeek;
import app.buygoods.model.PlanRecord;
import app.buygoods.model.PlanSummary;
import app.buygoods.model.PlanTotals;
import app.buygoods.pay.PayPasswordDialog;
import app.buygoods.planorder.contract.SubOrderListContract;
import app.ui.widget.GenericDialog;
import app.adapter.MultiTypeAdapter;
import app.http.ApiResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BuyGoodsListFragment extends BaseMyListMvpFragment<BuyGoodsPresenter> implements SubOrderListContract.View2 {
    /**
     * The header rows are kept as fields so showPlanInfo can put the current instances back at the
     * top of page 1; each is replaced when new data arrives.
     */
    public PlanTotals topItem = new PlanTotals();
    public PlanOrderWeek goodsOrderItem = new PlanOrderWeek();
    /**
     * The record chosen last for payment, read by BuyGoodsContactSellerListener when the contact
     * dialog is confirmed.
     */
    public PlanRecord planOrder;
    public PayPasswordDialog payDialog;

    /**
     * Counts failed payment responses; reset to 0 on success, on code 401018, on cancel and when
     * it reaches 3.
     */
    public int payRetryCount = 0;

    public static PlanRecord getPlanOrder(BuyGoodsListFragment fragment) {
        return fragment.planOrder;
    }

    public static PayPasswordDialog getPayDialog(BuyGoodsListFragment fragment) {
        return fragment.payDialog;
    }

    public static BaseMvpPresenter getPresenter(BuyGoodsListFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public void initData() {
        presenter = new BuyGoodsPresenter();
    }

    @Override
    public void onInitView() {
        super.onInitView();

        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(PlanTotals.class, new BuyGoodTopProvider());
        adapter.register(PlanOrderWeek.class, new BuyGoodsOrderProvider(getContext(), 1));

        BuyPlanOrderProvider planOrderProvider = new BuyPlanOrderProvider();
        planOrderProvider.setListener(new BuyPlanOrderClickListener(this));
        adapter.register(PlanRecord.class, planOrderProvider);


        // Positions 0 and 1 must hold the two headers, because showOrderDetail and showSubOrders
        // update those exact positions.
        List<Object> arrayList = new ArrayList<>();
        arrayList.add(topItem);
        arrayList.add(goodsOrderItem);
        setAdapter2(adapter, arrayList);

        setNavigationTitle("买货");

        presenter.loadPlanTotals();
        presenter.loadOrderItems();
        // Registered here and unregistered in onDestroy, so PlanSummary events reach
        // onPlanSummaryEvent only between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    @Override
    public void loadData(int page, int s) {
        presenter.getPlanList(page, s);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlanSummaryEvent(PlanSummary event) {
        refreshData();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        presenter.loadPlanTotals();
        presenter.loadOrderItems();
    }

    @Override
    public void showOrderDetail(PlanTotals orderDetail) {
        if (orderDetail != null) {
            topItem = orderDetail;
            updateItem(0, topItem);
        }
    }

    @Override
    public void showSubOrders(LinkedList<OrderItem> item) {
        if (item != null) {
            // A new wrapper is built for each non-null result and placed at position 1; a null
            // result keeps the old row.
            goodsOrderItem = new PlanOrderWeek();
            goodsOrderItem.setPlanOrderSevenItemBeans(item);
            updateItem(1, goodsOrderItem);
        }
    }

    @Override
    public void showPlanInfo(PageResult record) {
        List<Object> arrayList = new ArrayList<>();
        // the first page also carries the two header items
        if (getPage() == 1) {
            arrayList.add(topItem);
            arrayList.add(goodsOrderItem);
        }
        int start = 0;

        if (record != null && record.getRecords() != null) {
            arrayList.addAll(record.getRecords());
            start = record.getRecords().size();
        }
        // The second argument equals the number of header items in the list: on page 1 with 10
        // records the list holds 12, giving 12 minus 10 = 2; on later pages it is 0.
        handleData(arrayList, arrayList.size() - start);
    }

    @Override
    public void showLoadError(String error) {
        showLoadMoreLoading();
        showMessage2(error);
    }


    @Override
    public void handleRequestResult(ApiResponse record) {

        // For code 401018 the pay dialog closes and the counter resets, and instead of a toast a
        // two-button dialog appears whose confirm button opens UnConfirmedOrderActivity for
        // planOrder's purchase number.
        if (record.getCode() == 401018) {
            if (payDialog != null) {
                payDialog.dismissDialog();
            }
            payRetryCount = 0;
            GenericDialog.createFullTwoButtonDialog(getContext(), "温馨提示", record.getMsg(),
                    "去联系", new BuyGoodsContactSellerListener(this),
                    "取消", new BuyGoodsDismissListener(this)).show();
            return;
        }
        showMessage2(record.getMsg());
        // after three failed attempts the pay dialog is closed
        if (payRetryCount >= 3) {
            if (payDialog != null) {
                payDialog.dismissDialog();
            }
            payRetryCount = 0;
        } else {
            payRetryCount++;
            if (payDialog != null) {
                payDialog.clearPassword();
            }
        }
    }

    @Override
    public void hideProgress() {
        // Resets the counter and closes the pay dialog before showing the message and reloading
        // every part of the list.
        payRetryCount = 0;
        if (payDialog != null) {
            payDialog.dismissDialog();
        }
        showMessage2("支付成功");
        refreshData();
    }

    @Override
    public void showMessage(String msg) {
        showMessage2(msg);
    }

    @Override
    public void showFailMessage(String msg) {
        showMessage2(msg);
    }

    public static PlanRecord setPlanOrder(BuyGoodsListFragment fragment, PlanRecord planOrder) {
        fragment.planOrder = planOrder;
        return planOrder;
    }

    public static PayPasswordDialog setPayDialog(BuyGoodsListFragment fragment, PayPasswordDialog payDialog) {
        fragment.payDialog = payDialog;
        return payDialog;
    }

    public static int setPayRetryCount(BuyGoodsListFragment fragment, int payRetryCount) {
        fragment.payRetryCount = payRetryCount;
        return payRetryCount;
    }


}
