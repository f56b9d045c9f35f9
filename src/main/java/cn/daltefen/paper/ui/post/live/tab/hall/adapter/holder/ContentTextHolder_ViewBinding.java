/*
 * Binds the single body TextView of a plain-text row, after the base holder binding. It throws
 * during construction if vlt_text is missing or holds another view type.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder_ViewBinding;

public class ContentTextHolder_ViewBinding extends BaseHolder_ViewBinding {
   private ContentTextHolder target;

   public ContentTextHolder_ViewBinding(ContentTextHolder target, View view) {
      super(target, view);
      this.target = target;
      target.textView = Utils.findRequiredViewAsType(view, R.id.vlt_text, "field 'textView'", TextView.class);
   }
}
