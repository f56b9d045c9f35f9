/*
 * Wires a ViewHolderTopic to its row layout. Six views are looked up by ID into the holder's
 * fields. Only the item_all container gets a debounced listener, and it calls clickTopic with the
 * clicked view. unbind nulls the six fields, detaches that single listener and throws if it is
 * called again.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

public class MyDynamicContentAdapter$ViewHolderTopic_ViewBinding implements Unbinder {
    private MyDynamicContentAdapter.ViewHolderTopic target;

    /**
     * Same view as mItemAll, held only so unbind can remove its listener.
     */
    private View itemAllView;

    @UiThread
    public MyDynamicContentAdapter$ViewHolderTopic_ViewBinding(final MyDynamicContentAdapter.ViewHolderTopic target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the field if the ID is missing,
        // so layout changes fail when the holder is created.
        target.mDynamicTime = Utils.findRequiredViewAsType(source,
            R.id.dynamic_time, "field 'mDynamicTime'", TextView.class);
        target.mDynamicTitle = Utils.findRequiredViewAsType(source,
            R.id.dynamic_title, "field 'mDynamicTitle'", TextView.class);
        target.mDynamicContent = Utils
            .findRequiredViewAsType(source, R.id.dynamic_content, "field 'mDynamicContent'", TextView.class);
        target.mDynamicImg = Utils.findRequiredViewAsType(source, R.id.dynamic_img, "field 'mDynamicImg'", ImageView.class);
        target.mPostPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
        // item_all is both the stored mItemAll field and the click target; clickTopic reads the
        // QaList that bindTopic put in this view's tag.
        View view = Utils
            .findRequiredView(source, R.id.item_all, "field 'mItemAll' and method 'clickTopic'");
        target.mItemAll = Utils.castView(view, R.id.item_all, "field 'mItemAll'", LinearLayout.class);
        itemAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view is passed on uncast because clickTopic takes a plain View.
                target.clickTopic(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDynamicContentAdapter.ViewHolderTopic target = this.target;
        // A second unbind finds target already nulled and throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mDynamicTime = null;
        target.mDynamicTitle = null;
        target.mDynamicContent = null;
        target.mDynamicImg = null;
        target.mPostPraise = null;
        target.mItemAll = null;
        itemAllView.setOnClickListener(null);
        itemAllView = null;
    }
}
