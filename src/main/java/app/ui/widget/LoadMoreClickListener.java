/*
 * Click listener that starts a load-more request on a PtrRecyclerView, but only when that view has
 * a load listener.
 */
package app.ui.widget;

import android.view.View;

import com.mivaro.library.view.PtrRecyclerView;

public class LoadMoreClickListener implements View.OnClickListener {
   public final PtrRecyclerView recyclerView;

   public LoadMoreClickListener(PtrRecyclerView recyclerView) {
       this.recyclerView = recyclerView;
   }
   @Override
   public void onClick(View view) {
       if(PtrRecyclerView.getRecyclerLoadListener(this.recyclerView) != null) {
           // The status and the loading flag are set before onLoadMore runs, and the current page
           // is passed to it.
           recyclerView.setLoadMoreStatus(2);
           recyclerView.loading = true;
           PtrRecyclerView.getRecyclerLoadListener(this.recyclerView).onLoadMore(recyclerView.currentPage);
       }
   }
}
