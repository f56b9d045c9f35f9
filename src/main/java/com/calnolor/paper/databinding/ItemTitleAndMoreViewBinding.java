/*
 * Binds a layout with a LinearLayout root to a TextView and a SongYaTextView title. container is
 * not looked up by id: bind takes it from the root itself, so container and getRoot refer to the
 * same object. The other two ids are resolved in order, and a missing one aborts with a
 * NullPointerException naming it.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemTitleAndMoreViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same instance as rootView, assigned from the cast root in bind rather than found by id.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final SongYaTextView titleText;

    private ItemTitleAndMoreViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container,
            @NonNull TextView moreText,
            @NonNull SongYaTextView titleText) {
        this.rootView = rootView;
        this.container = container;
        this.moreText = moreText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTitleAndMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitleAndMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.Of, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitleAndMoreViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when both children exist, and it is never reported as a
            // missing id.
            LinearLayout container = (LinearLayout) rootView;

            // XP is looked up before oR; if XP is missing the message names XP whatever the state
            // of oR.
            id = R.id.XP;
            TextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            id = R.id.oR;
            SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ItemTitleAndMoreViewBinding((LinearLayout) rootView, container, moreText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
