/*
 * Receives the store-list reply from MarketApi.listStores. After the base handling, a zero code
 * passes the StoreInfo list to the view's handleAgentShopList, and any other code passes the
 * message to handleFailMsg.
 */
package app.agent.subscriber;

import agent.contract.ShopListContract;

import app.agent.model.StoreInfo;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

import com.dream.agriculture.agent.presenter.AgentShopListPresenter;

import java.util.List;

public class AgentShopListSubscriber extends ApiSubscriber<ApiResponse<List<StoreInfo>>> {

    public final AgentShopListPresenter presenter;

    public AgentShopListSubscriber(final AgentShopListPresenter agentShopListPresenter,
                                   final LoadingView loadingViewCallback,
                                   boolean showLoadingView) {
        super(loadingViewCallback, showLoadingView);
        this.presenter = agentShopListPresenter;
    }

    @Override
    public void onNext(final ApiResponse<List<StoreInfo>> response) {
        super.onNext(response);
        if (response.getCode() == 0) {
            // The list goes to the view as received; nothing here checks it for null or empty.
            List<StoreInfo> shopInfoList = response.getData();
            ((ShopListContract.ShopListViewCallback) AgentShopListPresenter.getModel(presenter)).handleAgentShopList(shopInfoList);
        } else {
            // Failure uses getSharedModel rather than getModel, and both results are cast to
            // ShopListViewCallback, so each must implement it.
            String message = response.getMsg();
            ((ShopListContract.ShopListViewCallback) AgentShopListPresenter.getSharedModel(presenter)).handleFailMsg(message);
        }
    }
}
