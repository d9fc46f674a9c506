package app.ui.widget;

import android.view.View;

import com.mivaro.library.view.PtrRecyclerView;

import app.session.Logger;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh handler for a PtrRecyclerView.
 */
public class RefreshListener implements e.a.a.a.a.f_2 {

    public final PtrRecyclerView recyclerView;

    public RefreshListener(PtrRecyclerView recyclerView){
        this.recyclerView=recyclerView;
    }

    @Override
    public boolean a(PtrFrameLayout ptrFrameLayout, View content, View header) {
        if (PtrRecyclerView.isCanRefresh(recyclerView)) {
            return e.a.a.a.a.c_2.b(ptrFrameLayout, content, header);
        }
        return PtrRecyclerView.isCanRefresh(recyclerView);
    }

    @Override
    public void a(PtrFrameLayout ptrFrameLayout) {
        // A refresh always restarts paging from page 1 before the listener reloads.
        recyclerView.currentPage=1;
        if(PtrRecyclerView.getRecyclerLoadListener(recyclerView)!=null)
            PtrRecyclerView.getRecyclerLoadListener(recyclerView).onRefresh();
        Logger.log("onRefreshBegin:"+recyclerView.currentPage);
    }
}
