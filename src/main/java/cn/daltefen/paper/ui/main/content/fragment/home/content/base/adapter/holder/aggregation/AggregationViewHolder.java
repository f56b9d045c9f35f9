/*
 * Binds a content list to an AggregationLayout carousel in a RecyclerView row and hooks an
 * exposure callback onto the row's exposure layout. The carousel is rebuilt only when the list
 * changes, and start and stop scrolling calls are passed on to it.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.PaperCheckUtils;

public class AggregationViewHolder extends RecyclerView.ViewHolder {
    public AggregationLayout bannerLayout;
    public UmengCardExposureVerticalLayout exposureLayout;
    private boolean bound;
    private ListContObject listCont;
    private NodeObject node;

    public AggregationViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }


    public void startAutoScroll() {
        bannerLayout.startAutoScroll();
    }

    public void stopAutoScroll() {
        bannerLayout.stopAutoScroll();
    }

    public void bind(NodeObject nodeObject, ListContObject listContObject, boolean isSameCont) {
        node = nodeObject;
        // Rebuilds only on the first bind or when the new list is not equal to the stored one, so
        // rebinding the same list keeps the current views and page; node is updated in every case.
        if (!bound || !listContObject.equals(listCont)) {
            bound = true;
            listCont = listContObject;
            bannerLayout.setData(itemView.getContext(), listContObject, nodeObject, isSameCont);
        }

        // Set again on every bind; reportExposure reads the node field when it runs, so it uses
        // the latest bound node.
        exposureLayout.setCallback(this::reportExposure);
    }

    private void reportExposure() {
        if (PaperCheckUtils.isNodeIdOf25949(node)) {
            AnalyticsHelper.trackEvent("");
        }
    }

    public void bindViews(View rootView) {
        exposureLayout = rootView.findViewById(R.id.umeng_card_exposure_layout);
        bannerLayout = rootView.findViewById(R.id.banner_layout);
    }
}
