/*
 * Connects a live-broadcast fragment to the views of its inflated layout and routes taps on ten of
 * those views to handler methods on the fragment. The constructor looks up each view by resource
 * id, casts it to the fragment field's type and, for clickable views, keeps the view in a private
 * field and attaches a debouncing click listener that calls back into the fragment. Construction
 * must happen after the layout exists, and unbind must run once when the view is torn down. Unbind
 * clears every fragment field it set and then detaches the listeners.
 */
package cn.daltefen.paper.ui.post.gov.live;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.GovOrderView;

import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewTiny;

import mehdi.sakout.fancybuttons.FancyButton;

public class GovLiveFragment_ViewBinding implements Unbinder {
    private GovLiveFragment target;
    /**
     * Each of these fields holds a view that received a click listener and is kept only so unbind
     * can detach it; mBackSmallView has no matching field on the fragment.
     */
    private View mIconView;
    private View mBackView;
    private View mBackContentVideoView;
    private View mExpandView;
    private View mExpandTxtView;
    private View mEditView;
    private View mAskView;
    private View mLikeView;
    private View mShareView;
    private View mBackSmallView;

    /**
     * Lookups run in declaration order; if any required id is absent or has the wrong type,
     * ButterKnife throws IllegalStateException quoting the description string, and fields assigned
     * before that point stay set.
     */
    @UiThread
    public GovLiveFragment_ViewBinding(final GovLiveFragment target, View source) {
        this.target = target;

        target.stateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'stateSwitchLayout'", StateSwitchLayout.class);
        // One local view is reused for each clickable item: it is found once, cast into the
        // fragment field, remembered for unbinding, and then given its listener.
        View view = Utils.findRequiredView(source, R.id.top_gov_icon, "field 'mIcon' and method 'performClickIcon'");
        target.mIcon = Utils.castView(view, R.id.top_gov_icon, "field 'mIcon'", ImageView.class);
        mIconView = view;
        // The debouncing listener drops further clicks until the main looper has run again, so a
        // quick double tap calls performClickIcon once; this handler is passed the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.performClickIcon(v);
            }
        });
        target.mGovOrderView = Utils.findRequiredViewAsType(source, R.id.top_order_view, "field 'mGovOrderView'", GovOrderView.class);
        target.mContainerTopBar = Utils.findRequiredView(source, R.id.layout_container_top, "field 'mContainerTopBar'");
        // Both this back arrow and the small top bar's back view call performBack, so both buttons
        // behave the same.
        view = Utils.findRequiredView(source, R.id.top_back_, "field 'mTopBack' and method 'performBack'");
        target.mTopBack = Utils.castView(view, R.id.top_back_, "field 'mTopBack'", ImageView.class);
        mBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.performBack();
            }
        });
        // The toolbar uses a plain findViewById rather than a required lookup, so a layout without
        // this id leaves mToolbar null instead of throwing; code reading it must check for null.
        target.mToolbar = source.findViewById(R.id.toolbar);
        target.mTopLine = Utils.findRequiredView(source, R.id.top_line, "field 'mTopLine'");
        target.mPPVideoView = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mPPVideoView'", PPVideoView.class);
        target.mVideoTitleNormal = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'mVideoTitleNormal'", TextView.class);
        target.mVideoTitleCenter = Utils.findRequiredViewAsType(source, R.id.video_title_center, "field 'mVideoTitleCenter'", TextView.class);
        target.mContainerVideoNormal = Utils.findRequiredView(source, R.id.layout_container_video, "field 'mContainerVideoNormal'");
        target.mContainerVideoTop = Utils.findRequiredView(source, R.id.layout_top_small, "field 'mContainerVideoTop'");
        target.mPPVideoViewTiny = Utils.findRequiredViewAsType(source, R.id.top_player_small, "field 'mPPVideoViewTiny'", PPVideoViewTiny.class);
        target.mVideoTitleTop = Utils.findRequiredViewAsType(source, R.id.top_title_small, "field 'mVideoTitleTop'", TextView.class);
        target.mLayoutContentVideo = Utils.findRequiredViewAsType(source, R.id.layout_content_video, "field 'mLayoutContentVideo'", FrameLayout.class);
        target.mContentVideoView = Utils.findRequiredViewAsType(source, R.id.content_video, "field 'mContentVideoView'", PPVideoView.class);
        // mBackContentVideo is a plain View field, so the found view is assigned directly with no
        // cast, and the same object is kept for unbinding.
        view = target.mBackContentVideo = Utils.findRequiredView(source, R.id.video_player_back, "field 'mBackContentVideo' and method 'clickBackContentVideo'");
        mBackContentVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBackContentVideo();
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // The expand view and the expand text below both call performClickExpand, so tapping
        // either one toggles the same state.
        view = target.mExpand = Utils.findRequiredView(source, R.id.expand, "field 'mExpand' and method 'performClickExpand'");
        mExpandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.performClickExpand();
            }
        });
        view = Utils.findRequiredView(source, R.id.expand_text, "field 'mExpandTxt' and method 'performClickExpand'");
        target.mExpandTxt = Utils.castView(view, R.id.expand_text, "field 'mExpandTxt'", TextView.class);
        mExpandTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.performClickExpand();
            }
        });
        target.mExpandDiver = Utils.findRequiredView(source, R.id.expand_diver, "field 'mExpandDiver'");
        // The edit button calls performCommit rather than a method named after the field; a change
        // to this mapping changes what the edit tap does.
        view = Utils.findRequiredView(source, R.id.fhc_edit, "field 'mEdit' and method 'performCommit'");
        target.mEdit = Utils.castView(view, R.id.fhc_edit, "field 'mEdit'", FancyButton.class);
        mEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.performCommit();
            }
        });
        view = Utils.findRequiredView(source, R.id.fhc_ask, "field 'mAsk' and method 'performAsk'");
        target.mAsk = Utils.castView(view, R.id.fhc_ask, "field 'mAsk'", ImageView.class);
        mAskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.performAsk();
            }
        });
        view = Utils.findRequiredView(source, R.id.fhc_like, "field 'mLike' and method 'performPraise'");
        target.mLike = Utils.castView(view, R.id.fhc_like, "field 'mLike'", ImageView.class);
        mLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.performPraise();
            }
        });

        target.mLikeNum = Utils.findRequiredViewAsType(source, R.id.fhc_like_num, "field 'mLikeNum'", TextView.class);
        // Share, like the icon, passes the tapped view to its handler, while the other handlers
        // take no arguments.
        view = Utils.findRequiredView(source, R.id.fhc_share, "field 'mShare' and method 'performShare'");
        target.mShare = Utils.castView(view, R.id.fhc_share, "field 'mShare'", ImageView.class);
        mShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.performShare(v);
            }
        });
        target.mLayoutBottom = Utils.findRequiredView(source, R.id.layout_bottom_option, "field 'mLayoutBottom'");
        target.mContainerHot = Utils.findRequiredView(source, R.id.layout_container_hot, "field 'mContainerHot'");
        target.hotMessage = Utils.findRequiredViewAsType(source, R.id.video_hot, "field 'hotMessage'", TextView.class);
        // This text-live container is optional in the same way as the toolbar and is null when the
        // layout lacks it.
        target.mLayoutText = source.findViewById(R.id.gov_live_type_text);
        target.mTextBanner = Utils.findRequiredViewAsType(source, R.id.gltt_banner, "field 'mTextBanner'", ImageView.class);
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.gltt_title, "field 'mTextTitle'", TextView.class);
        target.mTipToast = Utils.findRequiredViewAsType(source, R.id.tip_toast, "field 'mTipToast'", TextView.class);
        // The small back view is bound only for its click handler, so it is held in this class and
        // never written into the fragment.
        mBackSmallView = Utils.findRequiredView(source, R.id.top_back_small, "method 'performBack'");
        mBackSmallView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.performBack();
            }
        });
    }

    @Override
    public void unbind() {
        GovLiveFragment target = this.target;
        // A second unbind finds target already null and throws, which makes double teardown fail
        // fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding references to views after its view is
        // destroyed.
        target.stateSwitchLayout = null;
        target.mIcon = null;
        target.mGovOrderView = null;
        target.mContainerTopBar = null;
        target.mTopBack = null;
        target.mToolbar = null;
        target.mTopLine = null;
        target.mPPVideoView = null;
        target.mVideoTitleNormal = null;
        target.mVideoTitleCenter = null;
        target.mContainerVideoNormal = null;
        target.mContainerVideoTop = null;
        target.mPPVideoViewTiny = null;
        target.mVideoTitleTop = null;
        target.mLayoutContentVideo = null;
        target.mContentVideoView = null;
        target.mBackContentVideo = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.mExpand = null;
        target.mExpandTxt = null;
        target.mExpandDiver = null;
        target.mEdit = null;
        target.mAsk = null;
        target.mLike = null;
        target.mLikeNum = null;
        target.mShare = null;
        target.mLayoutBottom = null;
        target.mContainerHot = null;
        target.hotMessage = null;
        target.mLayoutText = null;
        target.mTextBanner = null;
        target.mTextTitle = null;
        target.mTipToast = null;

        // The anonymous listeners capture the fragment, so they are removed from each view to
        // break the link from the view tree back to the fragment.
        if (mIconView != null) {
            mIconView.setOnClickListener(null);
            mIconView = null;
        }

        if (mBackView != null) {
            mBackView.setOnClickListener(null);
            mBackView = null;
        }

        if (mBackContentVideoView != null) {
            mBackContentVideoView.setOnClickListener(null);
            mBackContentVideoView = null;
        }

        if (mExpandView != null) {
            mExpandView.setOnClickListener(null);
            mExpandView = null;
        }

        if (mExpandTxtView != null) {
            mExpandTxtView.setOnClickListener(null);
            mExpandTxtView = null;
        }

        if (mEditView != null) {
            mEditView.setOnClickListener(null);
            mEditView = null;
        }

        if (mAskView != null) {
            mAskView.setOnClickListener(null);
            mAskView = null;
        }

        if (mLikeView != null) {
            mLikeView.setOnClickListener(null);
            mLikeView = null;
        }

        if (mShareView != null) {
            mShareView.setOnClickListener(null);
            mShareView = null;
        }

        if (mBackSmallView != null) {
            mBackSmallView.setOnClickListener(null);
            mBackSmallView = null;
        }
    }
}
