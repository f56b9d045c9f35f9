/*
 * Connects the footer holder to its layout and wires its click handlers. The constructor looks up
 * every field by id, and for each clickable view it both stores the view in a private field and
 * installs a debouncing listener that forwards to a holder method: userIconClick,
 * relateTopicsLayoutClick, clickAdvertise or shareIconClick. unbind is the reverse: it clears the
 * holder fields, then detaches each stored listener. The constructor is marked for the UI thread,
 * and unbind may be called only once per binding.
 */
package cn.daltefen.paper.ui.post.base.norm.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.TrackOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import mehdi.sakout.fancybuttons.FancyButton;

public class NormDetailsAdapter$FooterViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; null once unbind has run, which is how a repeated unbind is detected.
     */
    private NormDetailsAdapter.FooterViewHolder target;

    /**
     * Each view that receives a click listener is kept in its own field, because unbind clears the
     * holder's fields first and still has to reach these views to remove their listeners.
     */
    private View userIconView;

    private View userNameView;

    private View relateTopicsLayoutView;

    private View footerAdView;

    private View footerAncillaryAdView;

    /**
     * The four share views have no holder field at all, so these private fields are the only
     * references unbind has to them.
     */
    private View shareExtToSinaView;

    private View shareExtToWechatMomentsView;

    private View shareExtToWechatFriendsView;

    private View shareExtQrCodeView;

    /**
     * target is final so the anonymous listeners below can call its methods; each listener keeps
     * the holder reachable until unbind detaches it.
     */
    @UiThread
    public NormDetailsAdapter$FooterViewHolder_ViewBinding(final NormDetailsAdapter.FooterViewHolder target,
            View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the inflated footer layout, naming
        // the field in the message, so a layout change that drops an id fails at bind time.
        target.mWdRelationRecyclerView = Utils.findRequiredViewAsType(source, R.id.wd_relation_recycler_view, "field 'mWdRelationRecyclerView'", RecyclerView.class);
        target.mTopicPic = Utils.findRequiredViewAsType(source, R.id.topic_pic, "field 'mTopicPic'",
                ImageView.class);
        View view;
        // For a clickable field the view is found once as a plain View, then cast to the field
        // type, so the same instance gets both the field and the listener.
        view = Utils.findRequiredView(source, R.id.user_icon, "field 'mUserIcon' and method 'userIconClick'");
        target.mUserIcon = Utils.castView(view, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        userIconView = view;
        // ButterKnife's debouncing listener drops repeat clicks until the main thread re-enables
        // it; the holder method adds its own fast-click check on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userIconClick(v);
            }
        });
        target.mUserV = Utils.findRequiredViewAsType(source, R.id.user_v, "field 'mUserV'", ImageView.class);
        // The user name routes to userIconClick as well, so tapping either the avatar or the name
        // runs the same handler, which reads a UserInfo from the tapped view's tag.
        view = Utils.findRequiredView(source, R.id.user_name, "field 'mUserName' and method 'userIconClick'");
        target.mUserName = Utils.castView(view, R.id.user_name, "field 'mUserName'", TextView.class);
        userNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userIconClick(v);
            }
        });
        // The separator, fans count, category, title, praise and status views are plain lookups
        // with no listener; bindFooter only sets their text and visibility.
        target.mUserSeparateLine = Utils.findRequiredView(source, R.id.user_separate_line, "field 'mUserSeparateLine'");
        target.mUserFans = Utils.findRequiredViewAsType(source, R.id.user_fans, "field 'mUserFans'", TextView.class);
        target.mCategoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'mCategoryName'", FancyButton.class);
        target.mTopicUserLayout = Utils.findRequiredViewAsType(source, R.id.topic_user_layout, "field 'mTopicUserLayout'", LinearLayout.class);
        target.mTopicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'mTopicTitle'", TextView.class);
        target.mPostPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
        target.mTopicUnderway = Utils.findRequiredViewAsType(source, R.id.topic_status, "field 'mTopicUnderway'", TextView.class);
        target.mTopicCheck = Utils.findRequiredViewAsType(source, R.id.topic_check, "field 'mTopicCheck'", TextView.class);
        // The topic layout handler reads the TopicInfo that bindFooter stores as this view's tag.
        view = Utils.findRequiredView(source, R.id.relate_topics_layout, "field 'mRelateTopicsLayout' and method 'relateTopicsLayoutClick'");
        target.mRelateTopicsLayout = Utils.castView(view, R.id.relate_topics_layout, "field 'mRelateTopicsLayout'", LinearLayout.class);
        relateTopicsLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.relateTopicsLayoutClick(v);
            }
        });
        target.mTopicPlayer = Utils.findRequiredViewAsType(source, R.id.topic_player, "field 'mTopicPlayer'", ImageView.class);
        target.mResponseEditor = Utils.findRequiredViewAsType(source, R.id.response_editor, "field 'mResponseEditor'", TextView.class);
        target.mEmailToZhengwu = Utils.findRequiredViewAsType(source, R.id.email_to_zhengwu, "", FrameLayout.class);
        target.mTrackContainer = Utils.findRequiredViewAsType(source, R.id.track_container, "field 'mTrackContainer'", ViewGroup.class);
        target.mTrackName = Utils.findRequiredViewAsType(source, R.id.track_name, "field 'mTrackName'", TextView.class);
        target.mTrackOrder = Utils.findRequiredViewAsType(source, R.id.track_order, "field 'mTrackOrder'", TrackOrderView.class);
        // The main and ancillary ad images both forward to clickAdvertise, which tells them apart
        // only by the AdInfo each carries as its tag.
        view = Utils.findRequiredView(source, R.id.footer_ad, "field 'mFooterAd' and method 'clickAdvertise'");
        target.mFooterAd = Utils.castView(view, R.id.footer_ad, "field 'mFooterAd'", ImageView.class);
        footerAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAdvertise(v);
            }
        });
        // Each ad image has a surrounding layout and a mark view looked up separately, since the
        // adapter hides the whole layout when there is no ad and toggles the mark on its own.
        target.mFooterAdLayout = Utils.findRequiredViewAsType(source, R.id.footer_ad_layout, "field 'mFooterAdLayout'", ConstraintLayout.class);
        target.ad_mark = Utils.findRequiredViewAsType(source, R.id.ad_mark, "field 'ad_mark'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.footer_ancillary_ad, "field 'mFooterAncillaryAd' and method 'clickAdvertise'");
        target.mFooterAncillaryAd = Utils.castView(view, R.id.footer_ancillary_ad, "field 'mFooterAncillaryAd'", ImageView.class);
        footerAncillaryAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAdvertise(v);
            }
        });
        target.mFooterAncillaryAdLayout = Utils.findRequiredViewAsType(source, R.id.footer_ancillary_ad_layout, "field 'mFooterAncillaryAdLayout'", ConstraintLayout.class);
        target.ancillary_ad_mark = Utils.findRequiredViewAsType(source, R.id.ancillary_ad_mark, "field 'ancillary_ad_mark'", ImageView.class);
        // The related-content container and its list are both required; the adapter hides the
        // container when the related list is empty and attaches an adapter to the list otherwise.
        target.mRelateContLayout = Utils.findRequiredViewAsType(source, R.id.relate_cont_layout, "field 'mRelateContLayout'", ViewGroup.class);
        target.mRelateContRecyclerView = Utils.findRequiredViewAsType(source, R.id.relate_cont_recycler_view, "field 'mRelateContRecyclerView'", RecyclerView.class);
        target.mShareExtLayout = Utils.findRequiredViewAsType(source, R.id.share_ext_layout, "field 'mShareExtLayout'", LinearLayout.class);
        // The four share buttons are bound for their click only: each forwards to shareIconClick,
        // which maps the clicked id to a share type.
        view = Utils.findRequiredView(source, R.id.share_ext_to_sina, "method 'shareIconClick'");
        shareExtToSinaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareIconClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_ext_to_wechat_moments, "method 'shareIconClick'");
        shareExtToWechatMomentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareIconClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_ext_to_wechat_friends, "method 'shareIconClick'");
        shareExtToWechatFriendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareIconClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_ext_qr_code, "method 'shareIconClick'");
        shareExtQrCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareIconClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and clearing target before anything else makes a second call throw instead of
        // running the listener removal on already-cleared fields.
        NormDetailsAdapter.FooterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWdRelationRecyclerView = null;
        target.mTopicPic = null;
        target.mUserIcon = null;
        target.mUserV = null;
        target.mUserName = null;
        target.mUserSeparateLine = null;
        target.mUserFans = null;
        target.mCategoryName = null;
        target.mTopicUserLayout = null;
        target.mTopicTitle = null;
        target.mPostPraise = null;
        target.mTopicUnderway = null;
        target.mTopicCheck = null;
        target.mRelateTopicsLayout = null;
        target.mTopicPlayer = null;
        target.mResponseEditor = null;
        target.mEmailToZhengwu = null;
        target.mTrackContainer = null;
        target.mTrackName = null;
        target.mTrackOrder = null;
        target.mFooterAd = null;
        target.mFooterAdLayout = null;
        target.ad_mark = null;
        target.mFooterAncillaryAd = null;
        target.mFooterAncillaryAdLayout = null;
        target.ancillary_ad_mark = null;
        target.mRelateContLayout = null;
        target.mRelateContRecyclerView = null;
        target.mShareExtLayout = null;

        // Listeners are removed after the fields are nulled; this works because the clickable
        // views are held in this binding's own fields, not read back from the holder.
        userIconView.setOnClickListener(null);
        userIconView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
        relateTopicsLayoutView.setOnClickListener(null);
        relateTopicsLayoutView = null;
        footerAdView.setOnClickListener(null);
        footerAdView = null;
        footerAncillaryAdView.setOnClickListener(null);
        footerAncillaryAdView = null;
        shareExtToSinaView.setOnClickListener(null);
        shareExtToSinaView = null;
        shareExtToWechatMomentsView.setOnClickListener(null);
        shareExtToWechatMomentsView = null;
        shareExtToWechatFriendsView.setOnClickListener(null);
        shareExtToWechatFriendsView = null;
        shareExtQrCodeView.setOnClickListener(null);
        shareExtQrCodeView = null;
    }
}
