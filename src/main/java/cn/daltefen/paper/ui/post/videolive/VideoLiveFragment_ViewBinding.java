/*
 * Binds the views of a VideoLiveFragment's layout to the fragment's fields by id, and sends clicks
 * on nine of them to the fragment's handler methods through ButterKnife's
 * DebouncingOnClickListener. The constructor searches the source view for each id. ButterKnife's
 * lookup helpers throw when an id is missing or the view has the wrong type, so each listed id
 * must exist in the layout. The nine clickable views are also kept in this object's own fields.
 * unbind later nulls the fragment's fields and removes the listeners from those kept views, so it
 * can run only once after construction, and a second call throws.
 */
package cn.daltefen.paper.ui.post.videolive;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewTiny;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public class VideoLiveFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that is how a repeat unbind is
     * detected.
     */
    private VideoLiveFragment target;
    /**
     * This and the eight fields below hold the clickable views only so unbind can remove the
     * listeners set on them. Where a matching fragment field exists, it refers to the same view
     * object.
     */
    private View backNormalView;
    private View backTopView;
    private View backContentVideoView;
    private View expandView;
    private View expandTextView;
    private View editView;
    private View postShareView;
    private View postCollectImgView;
    private View postPraiseImgView;

    /**
     * Must run on the UI thread. source is the root view searched for every id, and target
     * receives each view that is found.
     */
    @UiThread
    public VideoLiveFragment_ViewBinding(final VideoLiveFragment target, View source) {
        this.target = target;

        // Scratch reference for each clickable lookup: the view is found once as a plain View,
        // cast for the fragment field where needed, kept for unbind, and then given its listener.
        View view;
        target.player_normal = Utils.findRequiredViewAsType(source, R.id.vlp_video_normal, "field 'player_normal'", PPVideoView.class);
        // The description names both the field and the handler method, so the error for a missing
        // id points at both places that depend on it.
        view = Utils.findRequiredView(source, R.id.vlp_back_normal, "field 'back_normal' and method 'clickBack'");
        target.back_normal = Utils.castView(view, R.id.vlp_back_normal, "field 'back_normal'", ImageView.class);
        backNormalView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled and clicks are re-enabled, so a rapid double tap reaches clickBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack(v);
            }
        });
        target.title_normal = Utils.findRequiredViewAsType(source, R.id.vlp_title_normal, "field 'title_normal'", TextView.class);
        target.layout_normal = Utils.findRequiredView(source, R.id.layout_video_normal, "field 'layout_normal'");
        target.layout_title = Utils.findRequiredView(source, R.id.vlp_layout_title, "field 'layout_title'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.vlp_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh_room = Utils.findRequiredViewAsType(source, R.id.layout_room, "field 'refresh_room'", SmartRefreshLayout.class);
        // The small top back button uses the same clickBack handler as the normal one; the clicked
        // view is passed in each time.
        view = Utils.findRequiredView(source, R.id.top_back_small, "field 'back_top' and method 'clickBack'");
        target.back_top = Utils.castView(view, R.id.top_back_small, "field 'back_top'", ImageView.class);
        backTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack(v);
            }
        });
        target.title_top = Utils.findRequiredViewAsType(source, R.id.top_title_small, "field 'title_top'", TextView.class);
        target.player_top = Utils.findRequiredViewAsType(source, R.id.top_player_small, "field 'player_top'", PPVideoViewTiny.class);
        target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top_small, "field 'layout_top'", LinearLayout.class);
        target.layout_title_top = Utils.findRequiredView(source, R.id.layout_title_top, "field 'layout_title_top'");
        target.mLayoutContentVideo = Utils.findRequiredViewAsType(source, R.id.layout_content_video, "field 'mLayoutContentVideo'", FrameLayout.class);
        target.mContentVideoView = Utils.findRequiredViewAsType(source, R.id.content_video, "field 'mContentVideoView'", PPVideoView.class);
        // mBackContentVideo is declared as a plain View, so no cast is done here. Its handler
        // takes no argument, unlike clickBack.
        view = Utils.findRequiredView(source, R.id.video_player_back, "field 'mBackContentVideo' and method 'clickBackContentVideo'");
        target.mBackContentVideo = view;
        backContentVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBackContentVideo();
            }
        });
        // The expand view and the expand text view both call clickExpand, but each gets its own
        // listener and its own stored reference, so both can be detached.
        view = Utils.findRequiredView(source, R.id.expand, "field 'expand' and method 'clickExpand'");
        target.expand = view;
        expandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickExpand(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.expand_text, "field 'expand_txt' and method 'clickExpand'");
        target.expand_txt = Utils.castView(view, R.id.expand_text, "field 'expand_txt'", TextView.class);
        expandTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickExpand(v);
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // performCommit takes no parameter, so the clicked view is not passed on.
        view = Utils.findRequiredView(source, R.id.fhc_edit, "field 'mEdit' and method 'performCommit'");
        target.mEdit = Utils.castView(view, R.id.fhc_edit, "field 'mEdit'", FancyButton.class);
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.performCommit();
            }
        });
        // The share, collect and praise images each call their own handler with the clicked view.
        view = Utils.findRequiredView(source, R.id.post_share, "field 'mPostShare' and method 'postShareClick'");
        target.mPostShare = Utils.castView(view, R.id.post_share, "field 'mPostShare'", ImageView.class);
        postShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.postShareClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.post_collect_img, "field 'mPostCollectImg' and method 'postCollectClick'");
        target.mPostCollectImg = Utils.castView(view, R.id.post_collect_img, "field 'mPostCollectImg'", ImageView.class);
        postCollectImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.postCollectClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.post_praise_img, "field 'mPostPraiseImg' and method 'postPraiseClick'");
        target.mPostPraiseImg = Utils.castView(view, R.id.post_praise_img, "field 'mPostPraiseImg'", ImageView.class);
        postPraiseImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.postPraiseClick(v);
            }
        });
        // The remaining views are only assigned to fields and get no click handling.
        target.mPostPraiseTxt = Utils.findRequiredViewAsType(source, R.id.post_praise_txt, "field 'mPostPraiseTxt'", TextView.class);
        target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
        target.mTipToast = Utils.findRequiredViewAsType(source, R.id.tip_toast, "field 'mTipToast'", TextView.class);
    }

    @Override
    public void unbind() {
        // The fragment is copied into a local before the field is cleared, so the method can mark
        // itself unbound and still null the fragment's fields.
        VideoLiveFragment target = this.target;
        // A second call fails here, before it would reach the listener views that were already set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the fragment from holding views that belong to a layout
        // that is being discarded.
        target.player_normal = null;
        target.back_normal = null;
        target.title_normal = null;
        target.layout_normal = null;
        target.layout_title = null;
        target.recyclerView = null;
        target.refresh_room = null;
        target.back_top = null;
        target.title_top = null;
        target.player_top = null;
        target.layout_top = null;
        target.layout_title_top = null;
        target.mLayoutContentVideo = null;
        target.mContentVideoView = null;
        target.mBackContentVideo = null;
        target.expand = null;
        target.expand_txt = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mEdit = null;
        target.mPostShare = null;
        target.mPostCollectImg = null;
        target.mPostPraiseImg = null;
        target.mPostPraiseTxt = null;
        target.mStateSwitchLayout = null;
        target.mTipToast = null;

        // Each listener is an anonymous class that captures target. Removing the listeners means
        // the views no longer reach the fragment, and the stored references are then dropped.
        backNormalView.setOnClickListener(null);
        backNormalView = null;
        backTopView.setOnClickListener(null);
        backTopView = null;
        backContentVideoView.setOnClickListener(null);
        backContentVideoView = null;
        expandView.setOnClickListener(null);
        expandView = null;
        expandTextView.setOnClickListener(null);
        expandTextView = null;
        editView.setOnClickListener(null);
        editView = null;
        postShareView.setOnClickListener(null);
        postShareView = null;
        postCollectImgView.setOnClickListener(null);
        postCollectImgView = null;
        postPraiseImgView.setOnClickListener(null);
        postPraiseImgView = null;
    }
}
