/*
 * Binds the regular details fragment's views on top of those bound by its recycler superclass. It
 * fills about twenty fields on the fragment: the status bar, top and bottom bars, the comment,
 * switch, praise and share controls, the tip toast, the content and scroll layouts, the media
 * view, the text-size controls, and the audio and inventory buttons. Seven views get debounced,
 * instrumented click listeners that call the fragment's handlers. unbind clears these fields and
 * listeners first, then hands off to the superclass so the inherited bindings are cleared last.
 */
package cn.daltefen.paper.ui.post.news.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.BetterNestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;
import cn.daltefen.paper.ui.post.news.base.media.MediaSuspendView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 普通详情
 */
public class NormDetailsFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    /**
     * Kept separately from the superclass's target because this class needs the concrete fragment
     * type to reach its fields and handlers.
     */
    private NormDetailsFragment target;

    /**
     * References kept only so unbind can remove each click listener; top back and post more are
     * not stored on the fragment at all.
     */
    private View postMoreView;
    private View topBackView;
    private View postCommentView;
    private View postSwitchView;
    private View topAudioView;
    private View topInventoryView;
    private View postShareView;

    public NormDetailsFragment_ViewBinding(final NormDetailsFragment target, View source) {
        // The superclass binds its recycler views from the same source before any of the lookups
        // below.
        super(target, source);

        this.target = target;

        // The status bar is stored as a plain View with no type check, while the other lookups
        // check the view's class and throw if it does not match.
        target.mFakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
        target.mTopBlackLayout = Utils.findRequiredViewAsType(source, R.id.top_balck_layout, "field 'mTopBlackLayout'", ViewGroup.class);
        target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", ViewGroup.class);
        target.mTopBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopBarContainer'", ViewGroup.class);
        View view;
        // For views that are both fields and click targets, the view is found once, cast for the
        // fragment's field, and kept uncast for the listener.
        view = Utils.findRequiredView(source, R.id.post_comment, "field 'mPostComment' and method 'postCommentClick'");
        target.mPostComment = Utils.castView(view, R.id.post_comment, "field 'mPostComment'", ViewGroup.class);
        postCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.postCommentClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mPostSwitchImg = Utils.findRequiredViewAsType(source, R.id.post_switch_img, "field 'mPostSwitchImg'", ImageView.class);
        target.mPostSwitchTxt = Utils.findRequiredViewAsType(source, R.id.post_switch_txt, "field 'mPostSwitchTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.post_switch, "field 'mPostSwitch' and method 'postSwitchClick'");
        target.postSwitch = Utils.castView(view, R.id.post_switch, "field 'mPostSwitch'", ViewGroup.class);
        postSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.postSwitchClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mPostPraiseCommon = Utils.findRequiredViewAsType(source, R.id.post_praise_common, "field 'mPostPraiseCommon'", PostPraiseView.class);
        target.mPostPraiseSpecial = Utils.findRequiredViewAsType(source, R.id.post_praise_special, "field 'mPostPraiseSpecial'", PostPraiseView.class);
        target.mPostShareImg = Utils.findRequiredViewAsType(source, R.id.post_share_img, "field 'mPostShareImg'", ImageView.class);
        // The share view's click goes to postCollectClick, and the view is stored as a
        // LinearLayout.
        view = Utils.findRequiredView(source, R.id.post_share, "field 'mPostShare' and method 'postCollectClick'");
        target.mPostShare = Utils.castView(view, R.id.post_share, "field 'mPostShare'", LinearLayout.class);
        postShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.postCollectClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mTipToast = Utils.findRequiredViewAsType(source, R.id.tip_toast, "field 'mTipToast'", TextView.class);
        target.mHoveringAdvertise = Utils.findRequiredViewAsType(source, R.id.hovering_advertise, "field 'mHoveringAdvertise'", ImageView.class);
        target.mDetailsContentLayout = Utils.findRequiredViewAsType(source, R.id.details_content_layout, "field 'mDetailsContentLayout'", ViewGroup.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", BetterNestedScrollView.class);
        target.mMediaSuspendView = Utils.findRequiredViewAsType(source, R.id.media_suspend_view, "field 'mMediaSuspendView'", MediaSuspendView.class);
        target.mLayoutTextSizeChange = Utils.findRequiredViewAsType(source, R.id.layout_text_size_change, "field 'mLayoutTextSizeChange'", ViewGroup.class);
        target.mMessageTextSizeChange = Utils.findRequiredViewAsType(source, R.id.message_text_size_change, "field 'mMessageTextSizeChange'", TextView.class);
        // The audio and inventory buttons are assigned to the fragment without a cast, so those
        // fields receive the plain View returned by the lookup.
        view = Utils.findRequiredView(source, R.id.top_bt_audio, "field 'btAudio' and method 'topAudioClick'");
        target.btAudio = view;
        topAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.topAudioClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.top_bt_inventory, "field 'btnInventory' and method 'topInventoryClick'");
        target.btnInventory = view;
        topInventoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.topInventoryClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Top back and post more only get click handlers, so unbind detaches them without nulling
        // any fragment field.
        view = Utils.findRequiredView(source, R.id.top_black_back, "method 'topBackClick'");
        topBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.topBackClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.post_more, "method 'postMoreClick'");
        postMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.postMoreClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Order matters: this class's fields and listeners are cleared before super.unbind clears the
     * inherited bindings.
     */
    @Override
    public void unbind() {
        NormDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target first makes a repeated unbind throw at the check above, before any
        // other work.
        this.target = null;

        target.mFakeStatuesBar = null;
        target.mTopBlackLayout = null;
        target.mBottomBar = null;
        target.mTopBarContainer = null;
        target.mPostComment = null;
        target.mPostSwitchImg = null;
        target.mPostSwitchTxt = null;
        target.postSwitch = null;
        target.mPostPraiseCommon = null;
        target.mPostPraiseSpecial = null;
        target.mPostShareImg = null;
        target.mPostShare = null;
        target.mTipToast = null;
        target.mHoveringAdvertise = null;
        target.mDetailsContentLayout = null;
        target.mNestedScrollView = null;
        target.mMediaSuspendView = null;
        target.mLayoutTextSizeChange = null;
        target.mMessageTextSizeChange = null;
        target.btAudio = null;
        target.btnInventory = null;

        // Each of the seven clickable views has its listener removed before its reference is
        // dropped, so no handler keeps pointing at the fragment.
        postCommentView.setOnClickListener(null);
        postCommentView = null;
        postSwitchView.setOnClickListener(null);
        postSwitchView = null;
        postShareView.setOnClickListener(null);
        postShareView = null;
        topAudioView.setOnClickListener(null);
        topAudioView = null;
        topInventoryView.setOnClickListener(null);
        topInventoryView = null;
        topBackView.setOnClickListener(null);
        topBackView = null;
        postMoreView.setOnClickListener(null);
        postMoreView = null;

        // This must stay the last step, so the superclass's recycler bindings are cleared after
        // this subclass's own.
        super.unbind();
    }
}
