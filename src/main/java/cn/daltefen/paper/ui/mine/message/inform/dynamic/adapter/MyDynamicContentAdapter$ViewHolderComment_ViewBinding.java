/*
 * Wires a ViewHolderComment to its row layout. Five views are looked up by ID into the holder's
 * fields. The title gets a debounced listener calling clickTopic, and the content text gets one
 * calling clickItem. The two clicked views are also kept here so unbind can detach their listeners
 * after nulling the holder's fields. Calling unbind twice throws, because the first call clears
 * target.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

public class MyDynamicContentAdapter$ViewHolderComment_ViewBinding implements Unbinder {
    private MyDynamicContentAdapter.ViewHolderComment target;

    private View dynamicCommentTitleView;

    /**
     * Same view as mDynamicCommentContent, held for listener removal in unbind.
     */
    private View dynamicCommentContentView;

    @UiThread
    public MyDynamicContentAdapter$ViewHolderComment_ViewBinding(final MyDynamicContentAdapter.ViewHolderComment target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException naming the field when the ID is not in
        // the row, so layout mismatches fail at holder creation.
        target.mDynamicCommentTime = Utils.findRequiredViewAsType(source,
            R.id.dynamic_comment_time, "field 'mDynamicCommentTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dynamic_comment_title,
            "field 'mDynamicCommentTitle' and method 'clickTopic'");
        target.mDynamicCommentTitle = Utils.castView(view,
            R.id.dynamic_comment_title, "field 'mDynamicCommentTitle'", TextView.class);
        dynamicCommentTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickTopic(view);
            }
        });
        // The content view is wired to clickItem, which opens the popup menu, while the title
        // above goes to the navigation handler.
        view = Utils.findRequiredView(source, R.id.dynamic_comment_content,
            "field 'mDynamicCommentContent' and method 'clickItem'");
        target.mDynamicCommentContent = Utils.castView(view,
            R.id.dynamic_comment_content, "field 'mDynamicCommentContent'", TextView.class);
        dynamicCommentContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // clickItem takes a TextView; castParam casts the clicked view and throws, naming
                // both methods, if it is another type.
                target.clickItem(
                    Utils.castParam(p0, "doClick", 0, "clickItem", 0, TextView.class));
            }
        });
        // item_all is stored as suspensionBar with no listener; bindComment only tags it.
        target.suspensionBar = Utils.findRequiredViewAsType(source, R.id.item_all, "field 'suspensionBar'", LinearLayout.class);
        target.mPostPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDynamicContentAdapter.ViewHolderComment target = this.target;
        // Detects a repeated unbind, since the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mDynamicCommentTime = null;
        target.mDynamicCommentTitle = null;
        target.mDynamicCommentContent = null;
        target.suspensionBar = null;
        target.mPostPraise = null;
        // Removing the listeners drops their captured reference to the holder.
        dynamicCommentTitleView.setOnClickListener(null);
        dynamicCommentTitleView = null;
        dynamicCommentContentView.setOnClickListener(null);
        dynamicCommentContentView = null;
    }
}
