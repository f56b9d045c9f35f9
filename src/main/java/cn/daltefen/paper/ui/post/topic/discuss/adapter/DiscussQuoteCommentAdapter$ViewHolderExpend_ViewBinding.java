/*
 * Connects a ViewHolderExpend to its inflated row. The constructor finds the two arrow containers
 * and the expand container, stores them on the holder and sends clicks on the expand container to
 * expendClick. unbind reverses every step, so it must run at most once per binding.
 */
package cn.daltefen.paper.ui.post.topic.discuss.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class DiscussQuoteCommentAdapter$ViewHolderExpend_ViewBinding implements Unbinder {
    private DiscussQuoteCommentAdapter.ViewHolderExpend target;

    /**
     * Kept apart from the holder field so unbind can still detach the listener after the holder's
     * references are cleared.
     */
    private View expendClickView;

    @UiThread
    public DiscussQuoteCommentAdapter$ViewHolderExpend_ViewBinding(DiscussQuoteCommentAdapter.ViewHolderExpend target, View source) {
        this.target = target;

        target.mTopArrowontainer = Utils.findRequiredViewAsType(source,
                R.id.top_arrow_container, "field 'mTopArrowontainer'",
                ViewGroup.class);
        target.mArrowontainer = Utils.findRequiredViewAsType(source,
                R.id.arrow_container, "field 'mArrowontainer'",
                ViewGroup.class);
        // Looked up as a plain View first because one view serves both the field and the click
        // handler; a missing id fails here with the quoted description.
        View view = Utils.findRequiredView(source,
                R.id.expend_container, "field 'mExpendContainer' and method 'expendClick'");
        target.mExpendContainer = Utils.castView(view,
                R.id.expend_container, "field 'mExpendContainer'",
                ViewGroup.class);
        expendClickView = view;
        // The debouncing listener filters rapid repeat clicks before expendClick is reached, on
        // top of the holder's own ClickGuard check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.expendClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        DiscussQuoteCommentAdapter.ViewHolderExpend target = this.target;
        // A second call throws rather than silently doing nothing, which exposes double-unbind
        // bugs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopArrowontainer = null;
        target.mArrowontainer = null;
        target.mExpendContainer = null;

        if (expendClickView != null) {
            expendClickView.setOnClickListener(null);
            expendClickView = null;
        }
    }
}
