/*
 * Connects each item row of the creation-topic list to its holder. The constructor looks up every
 * required child view by id, checks its type and stores it in the holder's fields. It also
 * attaches debounced click listeners that forward to clickEdit, clickItem and clickCancelTarget.
 * The three clickable views are kept here as well, so unbind can later detach their listeners.
 * Each binding can be unbound only once.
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

public class MyCreationTopicAdapter$ViewHolderItem_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private MyCreationTopicAdapter.ViewHolderItem target;

    /**
     * These views are kept only so unbind can remove their listeners; cancel_target has no holder
     * field, so viewCancelTarget is its only reference.
     */
    private View viewItem;
    private View viewCreateTopicEdit;
    private View viewCancelTarget;

    @UiThread
    public MyCreationTopicAdapter$ViewHolderItem_ViewBinding(final MyCreationTopicAdapter.ViewHolderItem target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field from the quoted text if the id is
        // missing from source or the view has another type, so a layout lacking any of these ids
        // cannot be bound.
        target.mCreateTopicTitle = Utils.findRequiredViewAsType(source, R.id.create_topic_title, "field 'mCreateTopicTitle'", TextView.class);
        target.mCreateTopicReturn = Utils.findRequiredViewAsType(source, R.id.create_topic_reason, "field 'mCreateTopicReturn'", TextView.class);
        target.mCreateTopicLook = Utils.findRequiredViewAsType(source, R.id.create_topic_look, "field 'mCreateTopicLook'", TextView.class);
        target.mCreateTopicTime = Utils.findRequiredViewAsType(source, R.id.create_topic_time, "field 'mCreateTopicTime'", TextView.class);
        // The edit view is both a field and a click target, so it is fetched untyped first, cast
        // for the field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.create_topic_edit, "field 'mCreateTopicEdit' and method 'clickEdit'");
        target.mCreateTopicEdit = Utils.castView(view, R.id.create_topic_edit, "field 'mCreateTopicEdit'", TextView.class);
        viewCreateTopicEdit = view;
        // The debouncing listener drops a click that follows another too closely, so a double tap
        // calls clickEdit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEdit();
            }
        });
        target.mCreateTopicRed = Utils.findRequiredViewAsType(source, R.id.create_topic_red, "field 'mCreateTopicRed'", ImageView.class);
        target.mCreateTopicRedNum = Utils.findRequiredViewAsType(source, R.id.create_topic_red_num, "field 'mCreateTopicRedNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_ll, "field 'mItem' and method 'clickItem'");
        target.mItem = Utils.castView(view, R.id.item_ll, "field 'mItem'", LinearLayout.class);
        viewItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked row so clickItem can read the TopicList tag set during
                // binding.
                target.clickItem(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_target, "method 'clickCancelTarget'");
        viewCancelTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCancelTarget(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyCreationTopicAdapter.ViewHolderItem target = this.target;
        // A second call fails here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mCreateTopicTitle = null;
        target.mCreateTopicReturn = null;
        target.mCreateTopicLook = null;
        target.mCreateTopicTime = null;
        target.mCreateTopicEdit = null;
        target.mCreateTopicRed = null;
        target.mCreateTopicRedNum = null;
        target.mItem = null;

        // Removing the listeners stops these views from holding the holder through the anonymous
        // listener classes.
        viewCreateTopicEdit.setOnClickListener(null);
        viewCreateTopicEdit = null;
        viewItem.setOnClickListener(null);
        viewItem = null;
        viewCancelTarget.setOnClickListener(null);
        viewCancelTarget = null;
    }
}
