/*
 * Caches child lookups in a SparseArray stored as the parent view's tag, so a found view is
 * searched for only once per parent. A missing id is searched again on every call, since a stored
 * null reads back as a miss.
 */
package app.base;

import android.util.SparseArray;
import android.view.View;

public class ViewFinder {
  public static <T extends View> T findView(View mineView, int viewId) {
    // The tag must be empty or already this cache; any other tag object makes this cast fail.
    SparseArray<View> sparseArray = (SparseArray<View>) mineView.getTag();
    if (sparseArray == null) {
      sparseArray = new SparseArray<>();
      mineView.setTag(sparseArray);
    }
    View itemView = sparseArray.get(viewId);
    if (itemView == null) {
      itemView = mineView.findViewById(viewId);
      sparseArray.put(viewId, itemView);
    }
    return (T) itemView;
  }
}
