/*
 * Binds a detail row with a LinearLayout root holding an icon ImageView, a time TextView, a type
 * ImageView, a type TextView and a ProgressBar. bind casts the root, looks up the five children by
 * id one after another and throws NullPointerException naming the first id not found; once all
 * exist it returns a binding that keeps the root both as rootView and as linearLayout. The inflate
 * overloads create the tree and defer to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class TopicOrderDetailInfiniteItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same view as rootView, exposed publicly.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView itemTimeText;

    @NonNull
    public final ImageView itemTypeImg;

    @NonNull
    public final TextView itemTypeText;

    /**
     * The ProgressBar is the last lookup, so it is reported missing only when the four views
     * before it exist.
     */
    @NonNull
    public final ProgressBar progressBar;

    private TopicOrderDetailInfiniteItemViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout linearLayout,
            @NonNull ImageView icon,
            @NonNull TextView itemTimeText,
            @NonNull ImageView itemTypeImg,
            @NonNull TextView itemTypeText,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.icon = icon;
        this.itemTimeText = itemTimeText;
        this.itemTypeImg = itemTypeImg;
        this.itemTypeText = itemTypeText;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicOrderDetailInfiniteItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is returned unattached and its layout parameters from the layout
        // are not generated.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicOrderDetailInfiniteItemViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicOrderDetailInfiniteItemViewBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception below.
        LinearLayout linearLayout = (LinearLayout) rootView;

        int id;
        // Any cast failure of the root happens before this block, so a wrong root type is reported
        // as ClassCastException rather than as a missing id.
        missingId: {
            id = R.id.Tx;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.Wx;
            // If the view with this id is some class other than TextView, the generic lookup's
            // implicit cast throws ClassCastException here.
            TextView itemTimeText = ViewBindings.findChildViewById(rootView, id);
            if (itemTimeText == null) {
                break missingId;
            }

            id = R.id.Yx;
            ImageView itemTypeImg = ViewBindings.findChildViewById(rootView, id);
            if (itemTypeImg == null) {
                break missingId;
            }

            id = R.id.Zx;
            TextView itemTypeText = ViewBindings.findChildViewById(rootView, id);
            if (itemTypeText == null) {
                break missingId;
            }

            id = R.id.VA;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new TopicOrderDetailInfiniteItemViewBinding((LinearLayout) rootView, linearLayout,
                    icon, itemTimeText, itemTypeImg, itemTypeText, progressBar);
        }
        // Because id is overwritten just before each lookup, it holds the failed id here, for
        // example R.id.Yx when itemTypeImg is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
