/*
 * Wires a VideoNormAdapter.ContentViewHolder to its inflated row. The constructor looks up each
 * required child view by id and stores it in the holder's fields. It also attaches click listeners
 * that forward to the holder's clickArrow, clickNode, clickAdvertise and shareIconClick methods.
 * The nine views that get listeners are kept in this object's own fields so unbind can detach them
 * later. The constructor runs once per holder on the UI thread, and unbind may succeed only once
 * after that.
 */
package cn.daltefen.paper.ui.post.videonorm.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.BannerOrderView;

/**
 * The target field holds the bound holder until unbind, and its null value then marks the bindings
 * as cleared.
 */
public class VideoNormAdapter$ContentViewHolder_ViewBinding implements Unbinder {
    private VideoNormAdapter.ContentViewHolder target;
    /**
     * These views are kept separately from the holder because the four share views have no holder
     * field, yet unbind must still reach them to remove their listeners.
     */
    private View viewArticleArrow;
    private View viewNodeImg;
    private View viewNodeTxt;
    private View viewFooterAd;
    private View viewFooterAncillaryAd;
    private View viewShareSina;
    private View viewShareWechatMoments;
    private View viewShareWechatFriends;
    private View viewShareQrCode;

    @UiThread
    public VideoNormAdapter$ContentViewHolder_ViewBinding(VideoNormAdapter.ContentViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws instead of returning null when the id is absent or the
        // view has another class. The quoted description names the member in that error, so a
        // mismatched layout fails here at bind time rather than later in bindContent.
        target.mArticleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'mArticleTitle'", TextView.class);
        target.mArticleTime = Utils.findRequiredViewAsType(source, R.id.article_time, "field 'mArticleTime'", TextView.class);
        target.mArticleSource = Utils.findRequiredViewAsType(source, R.id.article_source, "field 'mArticleSource'", TextView.class);
        target.mArticleSummary = Utils.findRequiredViewAsType(source, R.id.article_summary, "field 'mArticleSummary'", TextView.class);
        target.mArticleEditor = Utils.findRequiredViewAsType(source, R.id.article_editor, "field 'mArticleEditor'", TextView.class);
        // A view that carries both a field and a click handler is found once as a plain View and
        // cast separately for the field. The uncast reference is kept for the listener and for
        // unbind.
        View view = Utils.findRequiredView(source, R.id.article_arrow, "field 'mArticleArrow' and method 'clickArrow'");
        target.mArticleArrow = Utils.castView(view, R.id.article_arrow, "field 'mArticleArrow'", LinearLayout.class);
        viewArticleArrow = view;
        // The debouncing listener drops a click that arrives before it has re-enabled itself after
        // the previous one. The holder's own ClickUtils.isFastClick check then filters again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickArrow(v);
            }
        });
        target.mArticleBottom = Utils.findRequiredView(source, R.id.article_bottom, "field 'mArticleBottom'");
        // Both node views call the same clickNode. The node to open comes from the tag bindContent
        // sets on each view, not from which view was tapped.
        View view2 = Utils.findRequiredView(source, R.id.node_img, "field 'mNodeImg' and method 'clickNode'");
        target.mNodeImg = Utils.castView(view2, R.id.node_img, "field 'mNodeImg'", ImageView.class);
        viewNodeImg = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickNode(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.node_txt, "field 'mNodeTxt' and method 'clickNode'");
        target.mNodeTxt = Utils.castView(view3, R.id.node_txt, "field 'mNodeTxt'", TextView.class);
        viewNodeTxt = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickNode(v);
            }
        });
        target.mBannerOrder = Utils.findRequiredViewAsType(source, R.id.banner_order, "field 'mBannerOrder'", BannerOrderView.class);
        target.mFooterAdLayout = Utils.findRequiredViewAsType(source, R.id.footer_ad_layout, "field 'mFooterAdLayout'", ViewGroup.class);
        // The main and ancillary footer ads share clickAdvertise, which reads the AdInfo tag from
        // whichever view was tapped.
        View view4 = Utils.findRequiredView(source, R.id.footer_ad, "field 'mFooterAd' and method 'clickAdvertise'");
        target.mFooterAd = Utils.castView(view4, R.id.footer_ad, "field 'mFooterAd'", ImageView.class);
        viewFooterAd = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAdvertise(v);
            }
        });
        target.ad_mark = Utils.findRequiredViewAsType(source, R.id.ad_mark, "field 'ad_mark'", ImageView.class);
        View view5 = Utils.findRequiredView(source, R.id.footer_ancillary_ad, "field 'mFooterAncillaryAd' and method 'clickAdvertise'");
        target.mFooterAncillaryAd = Utils.castView(view5, R.id.footer_ancillary_ad, "field 'mFooterAncillaryAd'", ImageView.class);
        viewFooterAncillaryAd = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAdvertise(v);
            }
        });
        target.mFooterAncillaryAdLayout = Utils.findRequiredViewAsType(source, R.id.footer_ancillary_ad_layout, "field 'mFooterAncillaryAdLayout'", ConstraintLayout.class);
        target.ancillary_ad_mark = Utils.findRequiredViewAsType(source, R.id.ancillary_ad_mark, "field 'ancillary_ad_mark'", ImageView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", RecyclerView.class);
        target.articleArrowChange = Utils.findRequiredViewAsType(source, R.id.article_arrow_change, "field 'articleArrowChange'", ImageView.class);
        target.mRelateContainer = Utils.findRequiredViewAsType(source, R.id.relate_container, "field 'mRelateContainer'", ViewGroup.class);
        target.mRelateContainerTopMargin = Utils.findRequiredView(source, R.id.relate_container_top_margin, "field 'mRelateContainerTopMargin'");
        target.mShareExtLayout = Utils.findRequiredViewAsType(source, R.id.share_ext_layout, "field 'mShareExtLayout'", ViewGroup.class);
        // The share icons are bound only for their click handler, so the holder has no field for
        // them and only this object refers to them.
        View view6 = Utils.findRequiredView(source, R.id.share_ext_to_sina, "method 'shareIconClick'");
        viewShareSina = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareIconClick(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.share_ext_to_wechat_moments, "method 'shareIconClick'");
        viewShareWechatMoments = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareIconClick(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.share_ext_to_wechat_friends, "method 'shareIconClick'");
        viewShareWechatFriends = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareIconClick(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.share_ext_qr_code, "method 'shareIconClick'");
        viewShareQrCode = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareIconClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local and nulls the field before clearing anything. A second unbind
        // call therefore hits the null check and throws instead of clearing twice.
        VideoNormAdapter.ContentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mArticleTitle = null;
        target.mArticleTime = null;
        target.mArticleSource = null;
        target.mArticleSummary = null;
        target.mArticleEditor = null;
        target.mArticleArrow = null;
        target.mArticleBottom = null;
        target.mNodeImg = null;
        target.mNodeTxt = null;
        target.mBannerOrder = null;
        target.mFooterAdLayout = null;
        target.mFooterAd = null;
        target.ad_mark = null;
        target.mFooterAncillaryAd = null;
        target.mFooterAncillaryAdLayout = null;
        target.ancillary_ad_mark = null;
        target.mGridView = null;
        target.articleArrowChange = null;
        target.mRelateContainer = null;
        target.mRelateContainerTopMargin = null;
        target.mShareExtLayout = null;

        // Listeners are removed before the references are dropped. The anonymous listeners capture
        // target, so leaving them on the views would keep the holder reachable from the view tree.
        viewArticleArrow.setOnClickListener(null);
        viewArticleArrow = null;
        viewNodeImg.setOnClickListener(null);
        viewNodeImg = null;
        viewNodeTxt.setOnClickListener(null);
        viewNodeTxt = null;
        viewFooterAd.setOnClickListener(null);
        viewFooterAd = null;
        viewFooterAncillaryAd.setOnClickListener(null);
        viewFooterAncillaryAd = null;
        viewShareSina.setOnClickListener(null);
        viewShareSina = null;
        viewShareWechatMoments.setOnClickListener(null);
        viewShareWechatMoments = null;
        viewShareWechatFriends.setOnClickListener(null);
        viewShareWechatFriends = null;
        viewShareQrCode.setOnClickListener(null);
        viewShareQrCode = null;
    }
}
