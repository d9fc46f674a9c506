/*
 * Receives the sell-goods order list once the base ApiSubscriber has seen the response. A code of
 * 0 passes the LinkedList of OrderItem to showOrderList, and any other code passes the message to
 * showErrorMessage. Each target is reached through a SellGoodsPresenter static accessor.
 */
package app.sellgoods.subscriber;

import com.dream.agriculture.sellgoods.presenter.SellGoodsPresenter;

import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.buygoods.model.OrderItem;

import java.util.LinkedList;

/**
 * 销售商品列表
 */
public class SellGoodsListSubscriber extends ApiSubscriber<ApiResponse<LinkedList<OrderItem>>> {

    public final SellGoodsPresenter presenter;

    public SellGoodsListSubscriber(SellGoodsPresenter sellGoodsPresenter, LoadingView loadingView, boolean b) {
        super(loadingView,b);
        this.presenter = sellGoodsPresenter;
    }

    @Override
    public void onNext(ApiResponse<LinkedList<OrderItem>> response) {
        super.onNext(response);
        if (response.getCode() == 0){
            // The list is handed over as received; it is not copied or checked for null here.
            LinkedList<OrderItem> orders = response.getData();
            SellGoodsPresenter.getModelOnList(presenter).showOrderList(orders);
        }else {
            SellGoodsPresenter.getModelOnListFailure(presenter).showErrorMessage(response.getMsg());
        }
    }
}
