/*
 * Binds BaseVideoFragment's video player, top bar, bottom action bar, praise views and tip toast
 * on top of the recycler fragment binding, which is constructed first with the same target and
 * source. Six views get debounced click listeners that forward the clicked view to fragment
 * handlers: the back container and back icon both go to onTopBackContainerClick, along with the
 * comment group, the switch group, and the share and more controls. The binding keeps its own
 * reference to each clickable view. It needs these because share and more have no fragment field
 * and the others are nulled before their listeners are removed. unbind() undoes this class's work
 * first and then calls super.unbind().
 */
package cn.daltefen.paper.ui.post.video.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.video.PaperVideoViewNext;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BaseVideoFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private BaseVideoFragment target;

    /**
     * Both back views route to onTopBackContainerClick, so tapping either one gives the same
     * handler call. The handler gets the view that was actually clicked, which is the only way it
     * can tell the two apart.
     */
    private View topBackContainerView;
    private View topBackView;

    /**
     * postCommentView here is the binding's own field and is separate from target.postCommentView,
     * which unbind() nulls first. Share and more are stored only in this class.
     */
    private View postCommentView;
    private View postSwitchView;
    private View postShareView;
    private View postMoreView;

    public BaseVideoFragment_ViewBinding(final BaseVideoFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // fake_statues_bar is bound as a plain View, so any view type satisfies it and only its
        // presence is checked.
        target.fakeStatusBar = butterknife.internal.Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
        // findRequiredViewAsType casts to PaperVideoViewNext, so the video_player element must be
        // that class or a subclass, or construction fails with an exception naming the field.
        target.videoPlayer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", PaperVideoViewNext.class);
        target.topBarContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopContainer'", ViewGroup.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.top_back_container, "field 'mTopBackContainer' and method 'topBackClick'");
        target.topBackContainer = butterknife.internal.Utils.castView(view, R.id.top_back_container, "field 'mTopBackContainer'", ViewGroup.class);
        topBackContainerView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onTopBackContainerClick(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
        target.topBack = butterknife.internal.Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
        topBackView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onTopBackContainerClick(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.topTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        // topOther is bound from the top_other id, so a layout must use that id for this field.
        target.topOther = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.top_other, "field 'mTopShare'", ImageView.class);
        target.bottomBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", ViewGroup.class);
        // The cast to ViewGroup means post_comment must be a layout group rather than a single
        // leaf view such as a TextView.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.post_comment, "field 'mPostComment' and method 'postCommentClick'");
        target.postCommentView = butterknife.internal.Utils.castView(view, R.id.post_comment, "field 'mPostComment'", ViewGroup.class);
        postCommentView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onPostCommentClick(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The switch image and text are bound as plain fields with no listener; only the
        // post_switch group below gets one, and it calls onPostSwitchClick.
        target.postSwitchImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.post_switch_img, "field 'mPostSwitchImg'", ImageView.class);
        target.postSwitchTxt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.post_switch_txt, "field 'mPostSwitchTxt'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.post_switch, "field 'mPostSwitch' and method 'postSwitchClick'");
        target.postSwitch = butterknife.internal.Utils.castView(view, R.id.post_switch, "field 'mPostSwitch'", ViewGroup.class);
        postSwitchView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onPostSwitchClick(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Two PostPraiseView instances are bound from separate ids, post_praise_common and
        // post_praise_special, and this binding gives neither of them a listener.
        target.commonPraise = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.post_praise_common, "field 'mPostPraiseCommon'", PostPraiseView.class);
        target.specialPraise = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.post_praise_special, "field 'mPostPraiseSpecial'", PostPraiseView.class);
        target.tipToast = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tip_toast, "field 'mTipToast'", TextView.class);
        // post_share and post_more have no fragment field. They are looked up only to attach
        // listeners that call onShareButtonClick and onMoreButtonClick, so the returned views are
        // never cast and any view type is accepted.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.post_share, "method 'postOtherClick'");
        postShareView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onShareButtonClick(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.post_more, "method 'postMoreClick'");
        postMoreView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onMoreButtonClick(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        BaseVideoFragment target;
        if ((target = this.target) == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target first makes a second unbind() call fail at the check above instead
        // of nulling fields or touching listeners again.
        this.target = null;
        target.fakeStatusBar = null;
        target.videoPlayer = null;
        target.topBarContainer = null;
        target.topBackContainer = null;
        target.topBack = null;
        target.topTitle = null;
        target.topOther = null;
        target.bottomBar = null;
        target.postCommentView = null;
        target.postSwitchImg = null;
        target.postSwitchTxt = null;
        target.postSwitch = null;
        target.commonPraise = null;
        target.specialPraise = null;
        target.tipToast = null;
        // From here on only the binding's stored views are used, because the matching target
        // fields were nulled above; without these references the listeners could not be detached.
        topBackContainerView.setOnClickListener(null);
        topBackContainerView = null;
        topBackView.setOnClickListener(null);
        topBackView = null;
        postCommentView.setOnClickListener(null);
        postCommentView = null;
        postSwitchView.setOnClickListener(null);
        postSwitchView = null;
        postShareView.setOnClickListener(null);
        postShareView = null;
        postMoreView.setOnClickListener(null);
        postMoreView = null;
        // This is called last, so the parent binding is released only after every field and
        // listener owned by this class has been cleared.
        super.unbind();
    }
}
