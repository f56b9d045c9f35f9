/*
 * Makes a related-content link row open the linked list content when tapped, and ignores taps that
 * CallGuard flags as repeats.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder;

import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.data.ListContItem;
import cn.daltefen.paper.util.PageRouter;

public class ContentRelateHolder extends BaseHolder {

    public TextView linkView;

    public ContentRelateHolder(View itemView) {
        super(itemView);
    }

    public void bind(ListContItem item) {
        final ListContObject listContObject = item.getListCont();
        // The listener is replaced on each bind, so a recycled row always opens the item it
        // currently shows.
        linkView.setOnClickListener(v -> onLinkClick(listContObject, v));
    }

    /**
     * It is static because it needs only the captured object and the tapped view.
     */
    private static void onLinkClick(ListContObject listContObject, View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        PageRouter.openListContent(listContObject);
    }

    @Override
    public void bindMargins(View view) {
        super.bindMargins(view);
        linkView = view.findViewById(R.id.lh_link);
    }

}
