/*
 * Attaches one click listener to the item view at construction and uses what bind last stored when
 * the listener fires. A tap is ignored if it comes too fast or before any bind. Otherwise it asks
 * the adapter to hide its crossword red point and opens the bound content.
 */
package cn.daltefen.paper.card;

import android.view.View;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.aggregation.adapter.AggregationBannerAdapter;
import cn.daltefen.paper.util.PageRouter;

// The crossword page of the home aggregation card (AggregationBannerAdapter): a tap opens the crossword
// and clears the tab's red corner mark.
public class CrosswordPresenter {

    private final View itemView;
    private ListContObject listCont;
    /**
     * May be null if bind was given none; the click then skips hiding the mark.
     */
    private AggregationBannerAdapter adapter;

    public CrosswordPresenter(View itemView) {
        this.itemView = itemView;
        itemView.setOnClickListener(this::onClick);
    }

    /**
     * Rebinding replaces both references, so a recycled view opens the latest item.
     */
    public void bind(NodeObject node, ListContObject listCont, AggregationBannerAdapter adapter) {
        this.listCont = listCont;
        this.adapter = adapter;
    }

    private void onClick(View view) {
        // listCont is null until bind runs, so an early tap does nothing.
        if (ClickFilter.isFastClick(view.getId()) || listCont == null) {
            return;
        }
        if (adapter != null) {
            adapter.hideCrosswordRedPoint();
        }
        PageRouter.openListContent(listCont);
    }
}
