/*
 * Looks up the gov live fragment's top bar, order view, titles, bottom action bar and hot-message
 * views in the inflated layout and stores each one in a field of the fragment, after the parent
 * binding has done its own lookups. Two views, the top gov icon and the share icon, also get
 * debounced click listeners that forward to performClickIcon and performShare, each call bracketed
 * by NBS instrumentation enter and exit calls. Those two views are kept in private fields so that
 * unbind can clear every fragment field, detach both listeners and then hand over to the parent's
 * unbind. unbind may run only once per binding.
 */
package cn.daltefen.paper.ui.post.live.video.gov;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.people.common.OnlyGovUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.post.live.video.base.BaseLiveFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import mehdi.sakout.fancybuttons.FancyButton;

public class GovLiveFragment_ViewBinding extends BaseLiveFragment_ViewBinding {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private GovLiveFragment target;

    /**
     * Kept only so unbind can remove the listener, because the fragment's own field for this view
     * is nulled before the listeners are detached.
     */
    private View viewTopGovIcon;
    private View viewFhcShare;

    public GovLiveFragment_ViewBinding(final GovLiveFragment target, View source) {
        // The parent binds its views first, so a missing id in the base layout fails before any
        // lookup in this class runs.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent from source, so the
        // layout must contain every id used here; the quoted names appear only in that error text.
        view = Utils.findRequiredView(source, R.id.top_gov_icon, "field 'mIcon' and method 'performClickIcon'");
        target.topGovIcon = Utils.castView(view, R.id.top_gov_icon, "field 'mIcon'", ImageView.class);
        viewTopGovIcon = view;
        // The listener captures the final constructor parameter, so it keeps calling the fragment
        // until unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.performClickIcon(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.topOrderView = Utils.findRequiredViewAsType(source, R.id.top_order_view, "field 'mGovOrderView'", OnlyGovUserOrderView.class);
        target.layoutContainerTop = Utils.findRequiredView(source, R.id.layout_container_top, "field 'mContainerTopBar'");
        target.layoutTopGovIcon = Utils.findRequiredView(source, R.id.layout_top_gov_icon, "field 'layoutIcon'");
        target.layoutTopOrderView = Utils.findRequiredView(source, R.id.layout_top_order_view, "field 'layoutGovOrderView'");
        target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'mVideoTitleNormal'", TextView.class);
        target.videoTitleCenter = Utils.findRequiredViewAsType(source, R.id.video_title_center, "field 'mVideoTitleCenter'", TextView.class);
        target.fhcEdit = Utils.findRequiredViewAsType(source, R.id.fhc_edit, "field 'mEdit'", FancyButton.class);
        target.fhcAsk = Utils.findRequiredViewAsType(source, R.id.fhc_ask, "field 'mAsk'", ImageView.class);
        target.fhcAskText = Utils.findRequiredViewAsType(source, R.id.fhc_ask_text, "field 'mAskText'", TextView.class);
        target.postPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);

        view = Utils.findRequiredView(source, R.id.fhc_share, "field 'mShare' and method 'performShare'");
        target.fhcShare = Utils.castView(view, R.id.fhc_share, "field 'mShare'", ImageView.class);
        viewFhcShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.performShare(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.layoutContainerHot = Utils.findRequiredView(source, R.id.layout_container_hot, "field 'mContainerHot'");
        target.videoHot = Utils.findRequiredViewAsType(source, R.id.video_hot, "field 'hotMessage'", TextView.class);
        // The id tip_toast is stored in tipToast2 while the description says mTipToast, so a
        // rename has to follow all three names.
        target.tipToast2 = Utils.findRequiredViewAsType(source, R.id.tip_toast, "field 'mTipToast'", TextView.class);
    }

    @Override
    public void unbind() {
        GovLiveFragment target = this.target;
        // A second unbind finds target null and throws, without touching the fragment's fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topGovIcon = null;
        target.topOrderView = null;
        target.layoutContainerTop = null;
        target.layoutTopGovIcon = null;
        target.layoutTopOrderView = null;
        target.videoTitle = null;
        target.videoTitleCenter = null;
        target.fhcEdit = null;
        target.fhcAsk = null;
        target.fhcAskText = null;
        target.postPraise = null;
        target.fhcShare = null;
        target.layoutContainerHot = null;
        target.videoHot = null;
        target.tipToast2 = null;

        // Listeners are removed through the views saved here, which stay set after the fragment
        // fields above are nulled.
        viewTopGovIcon.setOnClickListener(null);
        viewTopGovIcon = null;
        viewFhcShare.setOnClickListener(null);
        viewFhcShare = null;

        // The parent clears its own fields and listeners last, after this class is done.
        super.unbind();
    }

}
