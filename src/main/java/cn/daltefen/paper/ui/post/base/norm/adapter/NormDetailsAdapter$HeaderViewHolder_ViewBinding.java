/*
 * Connects the header holder to its layout: the constructor fills the ad, title, author,
 * time-source, subscription and list fields by id and attaches debouncing listeners to the header
 * ad and to the two subscription rows, each forwarding to a holder method. unbind clears every
 * holder field, then removes those three listeners through the views it kept, and can run only
 * once.
 */
package cn.daltefen.paper.ui.post.base.norm.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.BannerOrderView;
import cn.daltefen.paper.ui.base.order.GovOrderView;

public class NormDetailsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private NormDetailsAdapter.HeaderViewHolder target;

    /**
     * The three clickable views are kept here so unbind can still reach them after the holder's
     * fields are nulled.
     */
    private View headerAdView;

    private View govOrderLayoutView;

    private View nodeOrderLayoutView;

    @UiThread
    public NormDetailsAdapter$HeaderViewHolder_ViewBinding(final NormDetailsAdapter.HeaderViewHolder target,
            View source) {
        this.target = target;

        target.mHeaderAdLayout = Utils.findRequiredViewAsType(source, R.id.header_ad_layout, "field 'mHeaderAdLayout'", ConstraintLayout.class);
        View view;
        // The ad image is fetched as a plain View, cast to ImageView for the field, and given a
        // listener that calls clickAdvertise, which opens the AdInfo stored as its tag.
        view = Utils.findRequiredView(source, R.id.header_ad, "field 'mHeaderAd' and method 'clickAdvertise'");
        target.mHeaderAd = Utils.castView(view, R.id.header_ad, "field 'mHeaderAd'", ImageView.class);
        headerAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAdvertise(v);
            }
        });
        // The ad mark is a separate view so the adapter can hide it while still showing the ad
        // image.
        target.ad_mark = Utils.findRequiredViewAsType(source, R.id.ad_mark, "field 'ad_mark'", ImageView.class);
        target.mArticleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'mArticleTitle'", TextView.class);
        target.mArticleAuthor = Utils.findRequiredViewAsType(source, R.id.article_author, "field 'mArticleAuthor'", TextView.class);
        target.mArticleTimeSource = Utils.findRequiredViewAsType(source, R.id.article_time_source, "field 'mArticleTimeSource'", TextView.class);
        target.mGovOrderTxt = Utils.findRequiredViewAsType(source, R.id.gov_order_txt, "field 'mGovOrderTxt'", TextView.class);
        target.mGovOrderRss = Utils.findRequiredViewAsType(source, R.id.gov_order_rss, "", GovOrderView.class);
        // The gov row forwards to setGovOrderLayoutClick, which opens the NodeObject that
        // bindHeader stores as this layout's tag.
        view = Utils.findRequiredView(source, R.id.gov_order_layout, "field 'mGovOrderLayout' and method 'setGovOrderLayoutClick'");
        target.mGovOrderLayout = Utils.castView(view, R.id.gov_order_layout, "field 'mGovOrderLayout'", LinearLayout.class);
        govOrderLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setGovOrderLayoutClick(v);
            }
        });
        target.mNodeOrderTxt = Utils.findRequiredViewAsType(source, R.id.node_order_txt, "field 'mNodeOrderTxt'", TextView.class);
        target.mNodeOrderRss = Utils.findRequiredViewAsType(source, R.id.node_order_rss, "field 'mNodeOrderRss'", BannerOrderView.class);
        // The node row likewise forwards to setNodeOrderLayoutClick, which reads its own
        // NodeObject tag and opens that node by id.
        view = Utils.findRequiredView(source, R.id.node_order_layout, "field 'mNodeOrderLayout' and method 'setNodeOrderLayoutClick'");
        target.mNodeOrderLayout = Utils.castView(view, R.id.node_order_layout, "field 'mNodeOrderLayout'", LinearLayout.class);
        nodeOrderLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setNodeOrderLayoutClick(v);
            }
        });
        // The two nested lists receive adapters later in bindHeader; here they are only looked up,
        // and the holder constructor turns off their focus in touch mode.
        target.mWdRelationRecyclerView = Utils.findRequiredViewAsType(source, R.id.wd_relation_recycler_view, "field 'mWdRelationRecyclerView'", RecyclerView.class);
        target.mStrongRelateContRecyclerView = Utils.findRequiredViewAsType(source, R.id.strong_relate_cont_recycler_view, "field 'mStrongRelateContRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first means a repeated unbind throws before any field or listener is
        // touched.
        NormDetailsAdapter.HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeaderAdLayout = null;
        target.mHeaderAd = null;
        target.ad_mark = null;
        target.mArticleTitle = null;
        target.mArticleAuthor = null;
        target.mArticleTimeSource = null;
        target.mGovOrderTxt = null;
        target.mGovOrderRss = null;
        target.mGovOrderLayout = null;
        target.mNodeOrderTxt = null;
        target.mNodeOrderRss = null;
        target.mNodeOrderLayout = null;
        target.mWdRelationRecyclerView = null;
        target.mStrongRelateContRecyclerView = null;

        // Each listener is detached through the kept view, and the kept reference dropped, so the
        // binding holds nothing after unbind.
        headerAdView.setOnClickListener(null);
        headerAdView = null;
        govOrderLayoutView.setOnClickListener(null);
        govOrderLayoutView = null;
        nodeOrderLayoutView.setOnClickListener(null);
        nodeOrderLayoutView = null;
    }
}
