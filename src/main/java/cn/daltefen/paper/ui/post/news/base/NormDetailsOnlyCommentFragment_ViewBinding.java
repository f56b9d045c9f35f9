/*
 * Binds the comment-focused details fragment's views after the recycler superclass has bound its
 * own. It stores the status bar, back button, top bar, comment container, both praise views and
 * the content layout on the fragment. It also attaches debounced, instrumented click listeners to
 * the back, comment and share views. unbind clears these fields and listeners, then calls
 * super.unbind.
 */
package cn.daltefen.paper.ui.post.news.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 到达评论的
 */
public class NormDetailsOnlyCommentFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    /**
     * Holds the concrete fragment type so its fields and click handlers can be reached; this is
     * set after the superclass constructor has run.
     */
    private NormDetailsOnlyCommentFragment target;

    private View topBackView;
    private View postCommentView;
    private View postShareView;

    public NormDetailsOnlyCommentFragment_ViewBinding(final NormDetailsOnlyCommentFragment target, View source) {
        super(target, source);

        this.target = target;

        // The status bar is stored as a plain View, while the other fields below are type-checked
        // by the lookup or cast, which throws on a mismatch.
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
        View view;
        // The back view is found once, cast to ImageView for the fragment's field, and kept uncast
        // so unbind can later detach its listener.
        view = Utils.findRequiredView(source, R.id.top_black_back, "field 'mTopBack' and method 'topBackClick'");
        target.backButton = Utils.castView(view, R.id.top_black_back, "field 'mTopBack'", ImageView.class);
        topBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onBackClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopBarContainer'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.post_comment, "field 'mPostComment' and method 'postCommentClick'");
        target.commentContainer = Utils.castView(view, R.id.post_comment, "field 'mPostComment'", ViewGroup.class);
        postCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCommentClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.praiseCommon = Utils.findRequiredViewAsType(source, R.id.post_praise_common, "field 'mPostPraiseCommon'", PostPraiseView.class);
        target.praiseSpecial = Utils.findRequiredViewAsType(source, R.id.post_praise_special, "field 'mPostPraiseSpecial'", PostPraiseView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.details_content_layout, "field 'mDetailsContentLayout'", ViewGroup.class);
        // Share is a click target only, with no fragment field, so unbind detaches its listener
        // without nulling anything on the fragment.
        view = Utils.findRequiredView(source, R.id.post_share, "method 'postShareClick'");
        postShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onShareClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        NormDetailsOnlyCommentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first means a second unbind throws at the null check instead
        // of clearing again.
        this.target = null;

        target.fakeStatusBar = null;
        target.backButton = null;
        target.topBar = null;
        target.commentContainer = null;
        target.praiseCommon = null;
        target.praiseSpecial = null;
        target.contentLayout = null;

        topBackView.setOnClickListener(null);
        topBackView = null;
        postCommentView.setOnClickListener(null);
        postCommentView = null;
        postShareView.setOnClickListener(null);
        postShareView = null;

        // Called last so the inherited recycler bindings are cleared only after this subclass's
        // fields and listeners.
        super.unbind();
    }
}
