/*
 * Binds the link text of a related-content row, after the base holder binding. It throws an
 * IllegalStateException during construction if lh_link is missing or is not a TextView.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder_ViewBinding;

public class ContentRelateHolder_ViewBinding extends BaseHolder_ViewBinding {
   private ContentRelateHolder target;

   public ContentRelateHolder_ViewBinding(ContentRelateHolder target, View view) {
      super(target, view);
      this.target = target;
      target.linkView = Utils.findRequiredViewAsType(view, R.id.lh_link, "field 'tvLink'", TextView.class);
   }
}
