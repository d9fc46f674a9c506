/*
 * Binds the seven views FarSourceNewsActivity uses: the title bar, the body, the two neighbour
 * titles, the two page buttons and the scroll view. unbind clears them all again. Every lookup is
 * required, so the layout must hold all seven ids or construction throws.
 */
package com.dream.agriculture.cynetra;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

public class FarSourceNewsActivity_ViewBinding implements Unbinder {
   public FarSourceNewsActivity target;

   @UiThread
   public FarSourceNewsActivity_ViewBinding(FarSourceNewsActivity target) {
      // Delegates to the two-argument constructor, using the window's decor view as the search
      // root, so the activity's layout must already be set.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public FarSourceNewsActivity_ViewBinding(FarSourceNewsActivity target, View source) {
      this.target = target;
      target.titleView = Utils.findRequiredViewAsType(source, R.id.tlv_farm_resource, "field 'titleView'", TitleView.class);
      target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
      target.previousContent = Utils.findRequiredViewAsType(source, R.id.previous_content, "field 'previousContent'", TextView.class);
      target.nextContent = Utils.findRequiredViewAsType(source, R.id.next_content, "field 'nextContent'", TextView.class);
      // The page buttons are plain Views, so they need no type check; the activity only attaches
      // click listeners to them.
      target.previousPage = Utils.findRequiredView(source, R.id.previous_page, "field 'previousPage'");
      target.nextPage = Utils.findRequiredView(source, R.id.next_page, "field 'nextPage'");
      target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      FarSourceNewsActivity target = this.target;
      // target is nulled before the fields are, so calling unbind twice throws instead of silently
      // clearing nothing.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         // Each field set in the constructor is cleared here; a new bound view has to be added in
         // both places.
         target.titleView = null;
         target.content = null;
         target.previousContent = null;
         target.nextContent = null;
         target.previousPage = null;
         target.nextPage = null;
         target.nestedScrollView = null;
      }
   }
}
