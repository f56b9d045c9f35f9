/*
 * Binds a live post's publication date into a header row and hides the whole row when that date is
 * today. The views are found in bindMargins, so bind needs that to have run first.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.LiveCont;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.data.LiveContItem;
import cn.daltefen.paper.util.PaperCheckUtils;

public class ContentDateHolder extends BaseHolder {

    public TextView dateView;
    public LinearLayout dateLayout;

    public ContentDateHolder(View itemView) {
        super(itemView);
    }

    public void bind(LiveContItem item) {
        LiveCont liveCont = item.getLiveCont();
        dateView.setText(liveCont.getPubDate());
        // Visibility is set both ways on every bind, so a recycled holder never keeps the hidden
        // or shown state from its previous item.
        dateLayout.setVisibility(PaperCheckUtils.isToday(liveCont.getPubDate()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void bindMargins(View view) {
        super.bindMargins(view);
        dateView = view.findViewById(R.id.hall_date);
        dateLayout = view.findViewById(R.id.layout_hall_date);
    }
}
