/*
 * Presenter and view pair for a screen loading contents, agent details and store details. The view
 * gets an ApplyResultItem list, an ApplyDetail, a StoreInfo, and two separate failure message
 * hooks.
 */
package app.user.contract;

import app.model.request.ApplyDetail;
import app.model.request.StoreInfo;

import app.base.LoadingView;
import app.base.MvpPresenter;
import app.model.ApplyResultItem;

import java.util.List;

public interface ContentUnitContract {

    interface Presenter extends MvpPresenter<ContentUnitContract.View> {

        void loadContents();

        void loadAgentDetail();

        void loadStoreDetail();

    }

    interface View extends LoadingView {

        void handleContensUnit(List<ApplyResultItem> list);

        void handleContensUnitFail(String message);

        void handleFailMessage(String message);

        void handlesAgentDetailSuccess(ApplyDetail data);

        void handlesSoreDetailSuccess(StoreInfo data);

    }
}
