/*
 * Shows a paged list of agent profiles: initAdapter registers one row renderer for UserProfile,
 * loadData asks the presenter for a page, and the presenter answers through showRecords or
 * handleFailMsg. initData creates the presenter, so it must run before loadData uses it.
 */
package app.agent;

import com.dream.agriculture.agent.presenter.AgentListPresenter;
import com.dream.agriculture.agent.viewholder.AgentInfoProvider;
import com.mivaro.library.base.BaseMyListMvpFragment;

import agent.contract.AgentContract;
import app.agent.model.PageResult;
import app.agent.model.UserProfile;
import app.adapter.MultiTypeAdapter;

import java.util.List;

public class AgentListFragment extends BaseMyListMvpFragment<AgentListPresenter> implements AgentContract.AgentViewCallback {


    @Override
    public void loadData(int offset, int limit) {
        // The third argument is fixed at 0 for this list, while offset and limit pass straight
        // through from the base paging.
        presenter.requestList(offset, limit, 0);
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(UserProfile.class, new AgentInfoProvider(true));
        showPlaceResult(adapter);
    }

    @Override
    public void initData() {
        presenter = new AgentListPresenter();
    }

    @Override
    public void showRecords(PageResult pageResult) {
        if (pageResult != null) {
            List<UserProfile> userProfiles = pageResult.records;
            setData(userProfiles);

        } else {
            // A null page is still passed on, as null data, rather than being ignored.
            setData(null);
        }
    }

    @Override
    public void handleFailMsg(String msg) {
        showLoadMoreLoading();
        showToast(msg);
    }
}
