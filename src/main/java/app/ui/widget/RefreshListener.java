/*
 * Connects the pull-to-refresh frame to a PtrRecyclerView. A pull is allowed only when the
 * recycler view permits refresh and its content sits at the top. Starting a refresh rewinds the
 * page counter to 1 before asking the view's load listener to reload. ScrollAdapter counts up from
 * this same currentPage when it loads further pages.
 */
package app.ui.widget;

import android.view.View;

import com.mivaro.library.view.PtrRecyclerView;

import app.session.Logger;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class RefreshListener implements PtrHandler {

    public final PtrRecyclerView recyclerView;

    public RefreshListener(PtrRecyclerView recyclerView){
        this.recyclerView=recyclerView;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        if (PtrRecyclerView.isCanRefresh(recyclerView)) {
            return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content, header);
        }
        // Reached only when refresh is disabled, so this returns false and the frame ignores the
        // pull.
        return PtrRecyclerView.isCanRefresh(recyclerView);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // With the page reset here, the next load-more from ScrollAdapter asks for page 2.
        recyclerView.currentPage=1;
        if(PtrRecyclerView.getRecyclerLoadListener(recyclerView)!=null)
            PtrRecyclerView.getRecyclerLoadListener(recyclerView).onRefresh();
        Logger.log("onRefreshBegin:"+recyclerView.currentPage);
    }
}
