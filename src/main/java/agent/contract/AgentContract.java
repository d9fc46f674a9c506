/*
 * Declares the view and presenter pair for a paged agent record list: the presenter is asked for
 * one page by agent id and plan type, and the view receives a PageResult or a failure message.
 */
package agent.contract;

import app.agent.model.PageResult;
import app.base.LoadingView;
import app.base.MvpPresenter;

public interface AgentContract {

    public interface AgentViewCallback extends LoadingView {

        void showRecords(PageResult pageReulst);

        void handleFailMsg(String msg);
    }

    public interface AgentPlanCallback extends MvpPresenter<AgentViewCallback> {

        public void requestList(int agentId, int planType, int page);

    }

}
