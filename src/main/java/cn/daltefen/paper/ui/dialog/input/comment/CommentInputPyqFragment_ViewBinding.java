/*
 * Binds the view fields of a comment input fragment and routes clicks on four views to two
 * handlers. The synchronize icon and its text both call clickSynchronizeToPYQ, and the
 * show-my-vote icon and its text both call clickShowMyVote. Each clickable view is found once,
 * cast to its field type and kept in a binding field for cleanup. Each also gets a debouncing
 * listener bracketed by NBSActionInstrumentation calls. unbind nulls the eleven fragment fields,
 * removes the four listeners and may run only once.
 */
package cn.daltefen.paper.ui.dialog.input.comment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CommentInputPyqFragment_ViewBinding implements Unbinder {
    private CommentInputPyqFragment target;
    /**
     * Kept only so unbind can remove the listener; the same object is also stored, after a cast,
     * in mSynchronize.
     */
    private View synchronizeView;
    private View synchronizeTextView;
    private View showMyVoteView;
    private View showMyVoteTextView;

    /**
     * The parameter is final because the four anonymous listeners capture it and call its
     * handlers.
     */
    public CommentInputPyqFragment_ViewBinding(final CommentInputPyqFragment commentInputPyqFragment, View view) {
        this.target = commentInputPyqFragment;
        commentInputPyqFragment.mContainerLayout = Utils.findRequiredViewAsType(view, R.id.container, "field 'mContainerLayout'", ViewGroup.class);
        commentInputPyqFragment.mEdit = Utils.findRequiredViewAsType(view, R.id.edit, "field 'mEdit'", EditText.class);
        // The description names both the field and the method because this one view serves both,
        // and it appears in the error if the id is missing.
        View clickView = Utils.findRequiredView(view, R.id.synchronize, "field 'mSynchronize' and method 'clickSynchronizeToPYQ'");
        // castView reuses the view already found rather than looking it up again, and fails if it
        // is not an ImageView.
        commentInputPyqFragment.mSynchronize = Utils.castView(clickView, R.id.synchronize, "field 'mSynchronize'", ImageView.class);
        this.synchronizeView = clickView;
        // Butter Knife's DebouncingOnClickListener uses an enabled flag shared by all instances. A
        // fast double tap therefore fires clickSynchronizeToPYQ once, and a click on another
        // debounced view in the same frame is dropped as well.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                commentInputPyqFragment.clickSynchronizeToPYQ(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Tapping the label routes to the same handler as the icon; the handler receives the
        // tapped view, so it can tell the two apart.
        clickView = Utils.findRequiredView(view, R.id.synchronize_text, "field 'mSynchronizeText' and method 'clickSynchronizeToPYQ'");
        commentInputPyqFragment.mSynchronizeText = Utils.castView(clickView, R.id.synchronize_text, "field 'mSynchronizeText'", TextView.class);
        this.synchronizeTextView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                commentInputPyqFragment.clickSynchronizeToPYQ(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Confirm and count are plain fields; this binding sets no listener on them.
        commentInputPyqFragment.mConfirm = Utils.findRequiredViewAsType(view, R.id.confirm, "field 'mConfirm'", TextView.class);
        commentInputPyqFragment.mCount = Utils.findRequiredViewAsType(view, R.id.count, "field 'mCount'", TextView.class);
        clickView = Utils.findRequiredView(view, R.id.show_my_vote, "field 'mShowMyVote' and method 'clickShowMyVote'");
        commentInputPyqFragment.mShowMyVote = Utils.castView(clickView, R.id.show_my_vote, "field 'mShowMyVote'", ImageView.class);
        this.showMyVoteView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                commentInputPyqFragment.clickShowMyVote(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        clickView = Utils.findRequiredView(view, R.id.show_my_vote_text, "field 'mShowMyVoteText' and method 'clickShowMyVote'");
        commentInputPyqFragment.mShowMyVoteText = Utils.castView(clickView, R.id.show_my_vote_text, "field 'mShowMyVoteText'", TextView.class);
        this.showMyVoteTextView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                commentInputPyqFragment.clickShowMyVote(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Vote point views are looked up after the clickable ones, so a failure in any earlier
        // lookup stops construction before these are set.
        commentInputPyqFragment.mVotePointName = Utils.findRequiredViewAsType(view, R.id.vote_point_name, "field 'mVotePointName'", TextView.class);
        commentInputPyqFragment.mVotePointIcon = Utils.findRequiredViewAsType(view, R.id.vote_point_icon, "field 'mVotePointIcon'", ImageView.class);
        commentInputPyqFragment.mVotePoint = Utils.findRequiredViewAsType(view, R.id.vote_point, "field 'mVotePoint'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local so the fragment's fields can still be cleared after this.target
        // is nulled.
        CommentInputPyqFragment commentInputPyqFragment = this.target;
        if (commentInputPyqFragment != null) {
            this.target = null;
            commentInputPyqFragment.mContainerLayout = null;
            commentInputPyqFragment.mEdit = null;
            commentInputPyqFragment.mSynchronize = null;
            commentInputPyqFragment.mSynchronizeText = null;
            commentInputPyqFragment.mConfirm = null;
            commentInputPyqFragment.mCount = null;
            commentInputPyqFragment.mShowMyVote = null;
            commentInputPyqFragment.mShowMyVoteText = null;
            commentInputPyqFragment.mVotePointName = null;
            commentInputPyqFragment.mVotePointIcon = null;
            commentInputPyqFragment.mVotePoint = null;
            // Each listener captures the fragment, so it is detached before the view reference is
            // dropped.
            this.synchronizeView.setOnClickListener(null);
            this.synchronizeView = null;
            this.synchronizeTextView.setOnClickListener(null);
            this.synchronizeTextView = null;
            this.showMyVoteView.setOnClickListener(null);
            this.showMyVoteView = null;
            this.showMyVoteTextView.setOnClickListener(null);
            this.showMyVoteTextView = null;
            return;
        }
        // Reached when target is already null, which means unbind has already run.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
