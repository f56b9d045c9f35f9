/*
 * Renders the search entry row at the top of the media order list. Tapping its container records a
 * tracking event and opens the search page, unless the tap repeats the previous one too quickly.
 * refresh has no body, so refreshing leaves the row unchanged.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.media.orderList.adapter.holder;

import cn.daltefen.paper.R;
import cn.daltefen.paper.util.ContentJumper;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.PageRouter;

public class MediaSearchViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.search_container)
    ViewGroup mSearchContainer;

    public MediaSearchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick
    public void userContainerClick(View view) {

        // The fast-click check is keyed by this view's id, so rapid repeat taps on the container
        // are ignored before any tracking or navigation happens.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }

        EventTracker.track("");

        ContentJumper.jumpToSearch();
    }

    public void refresh() {
    }

}
