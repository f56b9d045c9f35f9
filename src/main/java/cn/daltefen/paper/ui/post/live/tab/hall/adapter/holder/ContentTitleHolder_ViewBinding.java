/*
 * Binds a title row holder's time, date, timeline layout and title views, after the base holder
 * binding, and attaches no listeners. Every id is required, so the row layout must contain all
 * five, or construction throws.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder_ViewBinding;

public class ContentTitleHolder_ViewBinding extends BaseHolder_ViewBinding {
   private ContentTitleHolder target;

   public ContentTitleHolder_ViewBinding(ContentTitleHolder target, View view) {
      super(target, view);
      this.target = target;
      target.timeView = Utils.findRequiredViewAsType(view, R.id.lh_time, "field 'mLhTime'", TextView.class);
      target.dateView = Utils.findRequiredViewAsType(view, R.id.lh_date, "field 'mLhDate'", TextView.class);
      // The date layout is kept as a plain View with no type check, while the timeline layout must
      // be a LinearLayout.
      target.dateLayout = Utils.findRequiredView(view, R.id.layout_date, "field 'mLayoutDate'");
      target.timeLineLayout = Utils.findRequiredViewAsType(view, R.id.lh_time_line_layout, "field 'mLhTimeLineLayout'", LinearLayout.class);
      target.titleView = Utils.findRequiredViewAsType(view, R.id.lh_title, "field 'mLhTitle'", TextView.class);
   }
}
