package com.dream.agriculture.user.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.api.ImageRepository;
import app.user.callback.AgentDetailObserver;
import app.user.callback.ContentUnitObserver;
import app.user.callback.ScoreDetailObserver;
import app.user.contract.ContentUnitContract;

/**
 * 申请商家结果
 */
public class ApplyResultPresenter extends BaseMvpPresenter<ContentUnitContract.View> implements ContentUnitContract.Presenter {
    @Override
    public void loadAgentDetail() {
        // Agent detail is read through loadAreaList; the observer type, not the repository method
        // name, decides how the result is shown.
        addDisposable(ImageRepository.getInstance().loadAreaList(new AgentDetailObserver(this, view, true)));
    }

    @Override
    public void loadStoreDetail() {
        // Only this call builds its observer without the third flag argument.
        addDisposable(ImageRepository.getInstance().loadStoreServiceItems(new ContentUnitObserver(this, view)));
    }

    @Override
    public void loadContents() {
        // Contents come from loadAppConfig and are handled by ScoreDetailObserver.
        addDisposable(ImageRepository.getInstance().loadAppConfig(new ScoreDetailObserver(this, view, true)));
    }
}
