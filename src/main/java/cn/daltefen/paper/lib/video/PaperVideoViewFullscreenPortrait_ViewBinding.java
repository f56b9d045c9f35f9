/*
 * Connects a PaperVideoViewFullscreenPortrait to its layout: ten view fields are filled from ids
 * in source, and clicks on vpo_title, vpo_comment and vpo_share are forwarded to onTitleClick,
 * onCommentClick and onShareClick. The quoted descriptions name fields such as layoutDownQuit or
 * tvTitle, while the code assigns quitLayout or titleView. The descriptions only feed exception
 * messages, so the assignments are what decide which field is set. unbind clears everything once.
 */
package cn.daltefen.paper.lib.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.post.preview.view.DownQuitLinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PaperVideoViewFullscreenPortrait_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind reads it once and then nulls it so that later calls throw.
     */
    private PaperVideoViewFullscreenPortrait target;
    /**
     * A private field of the binding, distinct from target.titleView. Both refer to the vpo_title
     * view, but this one survives the target field being nulled, so the listener can still be
     * removed.
     */
    private View titleView;
    private View commentView;
    private View shareView;

    public PaperVideoViewFullscreenPortrait_ViewBinding(PaperVideoViewFullscreenPortrait target, View source) {
        this.target = target;
        // If vpo_down_quit_layout is missing, the error message names layoutDownQuit rather than
        // quitLayout, so trace such a failure by the id.
        target.quitLayout = Utils.findRequiredViewAsType(source, R.id.vvp_down_quit_layout, "field 'layoutDownQuit'", DownQuitLinearLayout.class);
        target.progressMini = Utils.findRequiredViewAsType(source, R.id.pp_progress_mini, "field 'progressMini'", ProgressBar.class);
        target.layoutOptions = Utils.findRequiredView(source, R.id.vpo_layout_options, "field 'layoutOptions'");
        // The title view is cast to TextView for target.titleView and reused for the listener,
        // which avoids a second lookup.
        View title = Utils.findRequiredView(source, R.id.vpo_title, "field 'tvTitle' and method 'clickTitle'");
        target.titleView = Utils.castView(title, R.id.vpo_title, "field 'tvTitle'", TextView.class);
        titleView = title;
        titleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onTitleClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.praiseView = Utils.findRequiredViewAsType(source, R.id.vpo_praise, "field 'praiseView'", PostPraiseView.class);
        View comment = Utils.findRequiredView(source, R.id.vpo_comment, "field 'imgComment' and method 'clickComment'");
        // The comment button follows the same pattern: one lookup serves both commentButton and
        // onCommentClick.
        target.commentButton = Utils.castView(comment, R.id.vpo_comment, "field 'imgComment'", ImageView.class);
        commentView = comment;
        commentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCommentClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.commentCount = Utils.findRequiredViewAsType(source, R.id.vpo_comment_num, "field 'tvCommentNum'", TextView.class);
        target.background = Utils.findRequiredView(source, R.id.vvp_background, "field 'layoutBackground'");
        target.scaleLayout = Utils.findRequiredView(source, R.id.vvp_layout_scale, "field 'layoutScale'");
        target.surfaceReplacement = Utils.findRequiredViewAsType(source, R.id.surface_replacement, "field 'surfaceReplacement'", ImageView.class);
        // vpo_share is bound for its click only, so shareView is the binding's sole reference to
        // it.
        shareView = Utils.findRequiredView(source, R.id.vpo_share, "method 'clickShare'");
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        PaperVideoViewFullscreenPortrait target = this.target;
        // A second unbind throws IllegalStateException, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.quitLayout = null;
        target.progressMini = null;
        target.layoutOptions = null;
        target.titleView = null;
        target.praiseView = null;
        target.commentButton = null;
        target.commentCount = null;
        target.background = null;
        target.scaleLayout = null;
        target.surfaceReplacement = null;

        // The listeners come off after the fields are nulled, which works only because the binding
        // holds its own view references.
        if (titleView != null) {
            titleView.setOnClickListener(null);
            titleView = null;
        }

        if (commentView != null) {
            commentView.setOnClickListener(null);
            commentView = null;
        }

        if (shareView != null) {
            shareView.setOnClickListener(null);
            shareView = null;
        }
    }
}
