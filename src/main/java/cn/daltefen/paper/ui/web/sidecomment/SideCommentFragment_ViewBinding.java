/*
 * Binds the side-comment fragment's views once the parent recycler binding has run. It finds the
 * top bar, comment, share, spacer and two praise views in the source view and stores them on the
 * target fragment. It also attaches debounced click listeners to the back icon, the comment
 * container and the share layout. Each listener wraps its forwarded call in
 * NBSActionInstrumentation enter and exit calls. The three clickable views are also kept in fields
 * of this binding.
 */
package cn.daltefen.paper.ui.web.sidecomment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.legacy.widget.Space;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Each view with a click listener is kept in its own field, alongside the target fragment whose
 * fields are filled in.
 */
public class SideCommentFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private SideCommentFragment target;

    private View topBackView;

    private View postCommentView;

    private View postShareView;

    public SideCommentFragment_ViewBinding(final SideCommentFragment target, View source) {
        // The parent binding runs first, so the views the base recycler fragment needs are bound
        // before this class adds its own.
        super(target, source);

        this.target = target;

        // Utils.findRequiredView fails, quoting the given description, when the id is absent, so
        // the layout must contain every id looked up here.
        View topBack = Utils.findRequiredView(source, R.id.top_black_back, "field 'mTopBack' and method 'onTopbackClick'");
        target.topBlackBack = Utils.castView(topBack, R.id.top_black_back, "field 'mTopBack'", ImageView.class);
        topBackView = topBack;
        // The debouncing listener drops repeated taps that arrive before the current one has been
        // handled.
        topBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit calls bracket the forwarded call so the instrumentation sees
                // the click as one action.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // A tap on the back icon is forwarded to the fragment's onActionClick.
                target.onActionClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.topBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopBarContainer'", ViewGroup.class);
        View postComment = Utils.findRequiredView(source, R.id.post_comment, "field 'mPostComment' and method 'postCommentClick'");
        target.postCommentContainer = Utils.castView(postComment, R.id.post_comment, "field 'mPostComment'", ViewGroup.class);
        postCommentView = postComment;
        postCommentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // A tap on the comment container is forwarded to onErrorClick.
                target.onErrorClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.postShareImg = Utils.findRequiredViewAsType(source, R.id.post_share_img, "field 'mPostShareImg'", ImageView.class);
        View postShare = Utils.findRequiredView(source, R.id.post_share, "field 'mPostShare' and method 'postShareClick'");
        target.postShareLayout = Utils.castView(postShare, R.id.post_share, "field 'mPostShare'", LinearLayout.class);
        postShareView = postShare;
        postShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // A tap on the share layout is forwarded to onEmptyClick.
                target.onEmptyClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The spacer and both praise views are only looked up and cast; none of them gets a
        // listener.
        target.shareBarSpace = Utils.findRequiredViewAsType(source, R.id.share_bar_space, "field 'mShareBarSpace'", Space.class);
        target.praiseCommon = Utils.findRequiredViewAsType(source, R.id.post_praise_common, "field 'mPostPraiseCommon'", PostPraiseView.class);
        target.praiseSpecial = Utils.findRequiredViewAsType(source, R.id.post_praise_special, "field 'mPostPraiseSpecial'", PostPraiseView.class);
    }
}
