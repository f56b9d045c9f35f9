/*
 * Connects a MyCreationAdapter.ViewHolderItem to the views of one inflated row, and later
 * disconnects it. The constructor looks up each required view by id in the source view, stores it
 * in the holder's fields and hooks up two click handlers. unbind reverses all of that and may run
 * only once.
 */
package cn.daltefen.paper.ui.mine.topic.mycreation.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class MyCreationAdapter$ViewHolderItem_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings were already released.
     */
    private MyCreationAdapter.ViewHolderItem target;
    /**
     * Kept only so that unbind can remove the click listener from the edit view.
     */
    private View editView;
    private View itemView;

    @UiThread
    public MyCreationAdapter$ViewHolderItem_ViewBinding(MyCreationAdapter.ViewHolderItem target, View source) {
        this.target = target;
        // A missing id or a view of the wrong type makes the lookup throw, and the message names
        // the field.
        target.mCreateTopicTitle = Utils.findRequiredViewAsType(source, R.id.create_topic_title, "field 'mCreateTopicTitle'", TextView.class);
        target.mCreateTopicReturn = Utils.findRequiredViewAsType(source, R.id.create_topic_reason, "field 'mCreateTopicReturn'", TextView.class);
        target.mCreateTopicLook = Utils.findRequiredViewAsType(source, R.id.create_topic_look, "field 'mCreateTopicLook'", TextView.class);
        target.mCreateTopicTime = Utils.findRequiredViewAsType(source, R.id.create_topic_time, "field 'mCreateTopicTime'", TextView.class);
        // The raw view is fetched first because it is used both as a field and as a click source.
        View view = Utils.findRequiredView(source, R.id.create_topic_edit, "field 'mCreateTopicEdit' and method 'clickEdit'");
        target.mCreateTopicEdit = Utils.castView(view, R.id.create_topic_edit, "field 'mCreateTopicEdit'", TextView.class);
        this.editView = view;
        // The debounced listener forwards taps to the holder's clickEdit, which takes no view
        // argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clickEdit();
            }
        });
        target.mCreateTopicRed = Utils.findRequiredViewAsType(source, R.id.create_topic_red, "field 'mCreateTopicRed'", ImageView.class);
        target.mCreateTopicRedNum = Utils.findRequiredViewAsType(source, R.id.create_topic_red_num, "field 'mCreateTopicRedNum'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.item_ll, "field 'mItem' and method 'clickItem'");
        target.mItem = Utils.castView(view2, R.id.item_ll, "field 'mItem'", LinearLayout.class);
        this.itemView = view2;
        // Here the clicked view is passed on, because clickItem reads the row's topic from its
        // tag.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clickItem(p0);
            }
        });
    }

    public void unbind() {
        MyCreationAdapter.ViewHolderItem target = this.target;
        // A second call to unbind fails here instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mCreateTopicTitle = null;
            target.mCreateTopicReturn = null;
            target.mCreateTopicLook = null;
            target.mCreateTopicTime = null;
            target.mCreateTopicEdit = null;
            target.mCreateTopicRed = null;
            target.mCreateTopicRedNum = null;
            target.mItem = null;
            // Listeners are removed before the references are dropped, so the views no longer hold
            // the anonymous listeners that capture the holder.
            this.editView.setOnClickListener((View.OnClickListener) null);
            this.editView = null;
            this.itemView.setOnClickListener((View.OnClickListener) null);
            this.itemView = null;
        }
    }
}
