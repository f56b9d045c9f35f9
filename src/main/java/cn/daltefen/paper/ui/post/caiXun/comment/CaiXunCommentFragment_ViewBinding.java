/*
 * Extends the comment-only details binding with one click handler. The superclass constructor
 * binds the inherited views first, then clicks on post_comment are sent to the fragment's
 * onShareClicked. unbind is inherited from the superclass.
 */
package cn.daltefen.paper.ui.post.caiXun.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.post.news.base.NormDetailsOnlyCommentFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CaiXunCommentFragment_ViewBinding extends NormDetailsOnlyCommentFragment_ViewBinding {
    private CaiXunCommentFragment target;

    private View postCommentView;

    public CaiXunCommentFragment_ViewBinding(final CaiXunCommentFragment target, View source) {
        // Java requires the superclass call first. It binds the views of the comment-only base
        // before the post_comment listener is added.
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.post_comment, "method 'postCommentClick'");
        postCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                // The handler reached is onShareClicked, with the clicked post_comment view as its
                // argument.
                target.onShareClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
