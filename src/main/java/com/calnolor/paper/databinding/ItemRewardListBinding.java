/*
 * Maps one R.layout.Le view tree onto nine typed child fields plus the RelativeLayout root.
 * Callers either inflate the layout or bind a root that is already inflated. bind searches the
 * nine ids in a fixed order and either returns a binding whose fields are all non-null or throws
 * naming the first id not found. bind is static and builds a new object each time, so every call
 * repeats all the lookups.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binds R.layout.Le. Container and the private root are the same RelativeLayout, while
 * rewardLayout and infoLayout are separate children found by id.
 */
public final class ItemRewardListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final LinearLayout rewardLayout;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView time;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final ImageView avatar;

    /**
     * Arguments arrive in lookup order (rewardLayout, image, name, amount and so on), not field
     * order. The constructor call in bind must keep this sequence. name and amount are both
     * TextView, and avatar and badge are both ImageView, so a swap would compile silently and wire
     * the wrong views.
     */
    private ItemRewardListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container, @NonNull LinearLayout rewardLayout, @NonNull ImageView image, @NonNull TextView name, @NonNull TextView amount, @NonNull TextView time, @NonNull ImageView avatar, @NonNull ImageView badge, @NonNull LinearLayout infoLayout, @NonNull TextView label) {
        this.rootView = rootView;
        this.container = container;
        this.rewardLayout = rewardLayout;
        this.amount = amount;
        this.name = name;
        this.image = image;
        this.time = time;
        this.label = label;
        this.badge = badge;
        this.avatar = avatar;
        this.infoLayout = infoLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRewardListBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take parent's layout params,
        // while the attach decision stays with attachToParent.
        View root = inflater.inflate(R.layout.Le, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRewardListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Cast up front, so a root that is not a RelativeLayout fails with ClassCastException
            // before any child is searched.
            RelativeLayout container = (RelativeLayout) rootView;
            // Lookups run in this order and stop at the first miss. With R.id.y8 present and
            // R.id.E8 absent, the exception names R.id.E8 and the remaining seven ids are never
            // searched.
            id = R.id.y8;
            LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
            if (rewardLayout == null) {
                break missingId;
            }
            id = R.id.E8;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.M8;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.bB;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }
            id = R.id.BD;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }
            id = R.id.US;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.VS;
            ImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }
            id = R.id.bT;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }
            id = R.id.zT;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            // The first two arguments are the same root object, so container and getRoot return
            // the identical view.
            return new ItemRewardListBinding((RelativeLayout) rootView, container, rewardLayout, image, name, amount, time, avatar, badge, infoLayout, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With a null parent and no attach, the returned root is detached and the caller must add it
     * to a parent.
     */
    @NonNull
    public static ItemRewardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
