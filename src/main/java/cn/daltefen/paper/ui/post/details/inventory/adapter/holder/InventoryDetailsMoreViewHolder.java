/*
 * Shows the trailing card after the inventory entries and, on tap, opens the series it was given
 * or a default inventory page when none was set. The adapter calls setSeries only for SeriesItem
 * rows, and the click listener is wired once in initViews.
 */
package cn.daltefen.paper.ui.post.details.inventory.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;

public class InventoryDetailsMoreViewHolder extends RecyclerView.ViewHolder {

    protected View cardLayout;

    ListContObject series;

    public InventoryDetailsMoreViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void setSeries(ListContObject series) {
        this.series = series;
    }

    public void onItemClick(View v) {
        if (CallGuard.isRepeatedCall(v.toString())) {
            return;
        }
        AnalyticsHelper.trackEvent("");
        // series stays null until setSeries passes a value, and buildItems may wrap a null series.
        if (series == null) {
            PageRouter.openInventoryDefault();
        } else {
            PageRouter.openListContent(series);
        }
    }

    public void initViews(View itemView) {
        cardLayout = itemView.findViewById(R.id.card_layout);
        cardLayout.setOnClickListener(this::onCardClick);
    }

    void onCardClick(View v) {
        onItemClick(v);
    }
}
