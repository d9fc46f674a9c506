/*
 * Lists plan orders for one agent, set up through newInstance arguments. initAdapter reads the
 * agent and the nongmin flag back from the Bundle, derives userId, and registers renderers: a
 * header row for the agent only when nongmin is false, plus plan record rows. loadData requests
 * pages by that userId, and showRecords builds the mixed row list the adapter renders.
 */
package app.agent;

import android.os.Bundle;

import com.dream.agriculture.agent.presenter.AgentPlanOrderPresenter;
import com.dream.agriculture.buygoods.itemview.BuyPlanOrderNewProvider;
import com.dream.agriculture.buygoods.itemview.BuyPlanOrderTopProvider;
import com.mivaro.library.base.BaseMyListMvpFragment;

import agent.contract.BuyContract;
import app.agent.model.UserProfile;
import app.buygoods.model.PageResult;
import app.buygoods.model.PlanRecord;
import app.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class AgentPlanOrderFragment extends BaseMyListMvpFragment<AgentPlanOrderPresenter> implements BuyContract.BuyViewCallback {

    public UserProfile agent;
    public String userId;
    public boolean nongmin = false;

    /**
     * Use this factory rather than the constructor: initAdapter calls getArguments() without a
     * null check, so a fragment built without this Bundle fails there.
     */
    public static AgentPlanOrderFragment newInstance(UserProfile userProfile, boolean nongmin) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("agent", userProfile);
        bundle.putBoolean("nongmin",nongmin);
        AgentPlanOrderFragment fragment = new AgentPlanOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initAdapter() {
        // userId is only assigned here; if agent is missing or loadData runs before this, requests
        // go out with a null userId.
        agent = (UserProfile) getArguments().getSerializable("agent");
        nongmin = getArguments().getBoolean("nongmin", false);
        if (agent != null) {
            userId = agent.getUserId();
        }
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        if (!nongmin) {
            adapter.register(UserProfile.class, new BuyPlanOrderTopProvider());
        }else {
            setNavigationTitle("买货");
        }
        // The nongmin flag is handed to the record renderer as well, so rows are drawn for the
        // same mode as the header choice above.
        adapter.register(PlanRecord.class, new BuyPlanOrderNewProvider(nongmin));
        showPlaceResult(adapter);
    }

    @Override
    public void loadData(int offset, int limit) {
        presenter.requestList(offset, limit, userId);
    }

    @Override
    public void initData() {
        presenter = new AgentPlanOrderPresenter();
    }

    @Override
    public void showRecords(PageResult pageResult) {
        // A null page leaves the list untouched. Example: nongmin false, agent set, records empty
        // gives [agent, placeholder]; nongmin true with null records gives an empty list.
        if (pageResult != null) {
            List<Object> result = new ArrayList<>();
            List<PlanRecord> records = pageResult.getRecords();
            // Non-farmer: header (if any) then records, or one placeholder row flagged empty when there are
            // none.
            if (!nongmin) {
                if (agent != null) {
                    result.add(agent);
                }
                if(records == null ||records.size() == 0){
                    PlanRecord empty = new PlanRecord();
                    empty.setEmpty(true);
                    result.add(empty);
                }else {
                    result.addAll(records);
                }
            }else if (records != null) {
                result.addAll(records);
            }



            setData(result);

        }
    }

    @Override
    public void handleFailMsg(String msg) {
        showLoadMoreLoading();
        showToast(msg);
    }
}
