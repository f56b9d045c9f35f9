/*
 * Binds a date row holder's date text and its enclosing layout, after the base holder binding.
 * Construction throws if either id is missing, or if the views are not a TextView and a
 * LinearLayout.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder_ViewBinding;

public class ContentDateHolder_ViewBinding extends BaseHolder_ViewBinding {
   private ContentDateHolder target;

   public ContentDateHolder_ViewBinding(ContentDateHolder target, View view) {
      super(target, view);
      this.target = target;
      target.dateView = Utils.findRequiredViewAsType(view, R.id.hall_date, "field 'date'", TextView.class);
      // dateLayout is type-checked here as a LinearLayout, whereas rows that show a time as well
      // keep their date layout as a plain View.
      target.dateLayout = Utils.findRequiredViewAsType(view, R.id.layout_hall_date, "field 'layout_date'", LinearLayout.class);
   }
}
