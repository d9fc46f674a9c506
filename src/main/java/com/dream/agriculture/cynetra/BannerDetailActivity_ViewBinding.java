/*
 * Binds the title bar and the content text view of BannerDetailActivity, and clears both on
 * unbind. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any given view.
 */
package com.dream.agriculture.cynetra;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

public class BannerDetailActivity_ViewBinding implements Unbinder {
   public BannerDetailActivity target;

   @UiThread
   public BannerDetailActivity_ViewBinding(BannerDetailActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public BannerDetailActivity_ViewBinding(BannerDetailActivity target, View source) {
      this.target = target;
      // Each lookup throws if the id is absent or the view has another type, so the layout must
      // contain both views.
      target.titleView = Utils.findRequiredViewAsType(source, R.id.tlv_farm_resource, "field 'titleView'", TitleView.class);
      target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      BannerDetailActivity target = this.target;
      // target is cleared on the first unbind, so a second call throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.titleView = null;
         target.content = null;
      }
   }
}
