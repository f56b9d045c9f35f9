/*
 * Gives typed access to a LinearLayout bar holding a divider, a count TextView, two ImageViews, a
 * reply LinearLayout and a PostPraiseCaixunView. inflate and inflateInto build the bar and pass it
 * to bind. bind finds these six children in turn and uses the root itself as actionLayout. The
 * first child that cannot be found ends bind with a NullPointerException naming its id. A returned
 * binding therefore has every field set, and actionLayout is the same object as rootView.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.caixun.PostPraiseCaixunView;

import com.calnolor.paper.R;

public final class ItemCaiXunViewBottomBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView likeIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final LinearLayout replyLayout;

    /**
     * bind assigns this without an explicit cast, so its id must refer to a PostPraiseCaixunView
     * or a ClassCastException follows.
     */
    @NonNull
    public final PostPraiseCaixunView praiseView;

    /**
     * divider comes before actionLayout here to mirror the lookup order in bind, while the fields
     * are assigned in a different order.
     */
    private ItemCaiXunViewBottomBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull LinearLayout actionLayout, @NonNull TextView countText,
            @NonNull ImageView likeIcon, @NonNull ImageView shareIcon,
            @NonNull LinearLayout replyLayout, @NonNull PostPraiseCaixunView praiseView) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.countText = countText;
        this.divider = divider;
        this.likeIcon = likeIcon;
        this.shareIcon = shareIcon;
        this.replyLayout = replyLayout;
        this.praiseView = praiseView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCaiXunViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the bar's layout attributes stay unresolved until a container adds it
        // with its own params.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ItemCaiXunViewBottomBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the bar itself, leaving any attaching to
        // the addView below.
        View root = inflater.inflate(R.layout.E6, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCaiXunViewBottomBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.W2;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast runs after the divider lookup. A missing divider is reported first, and a
            // non-LinearLayout root fails only once the divider is found.
            LinearLayout actionLayout = (LinearLayout) rootView;

            id = R.id.po;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.qo;
            ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
            if (likeIcon == null) {
                break missingId;
            }

            id = R.id.ro;
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            id = R.id.Mp;
            LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
            if (replyLayout == null) {
                break missingId;
            }

            id = R.id.wz;
            PostPraiseCaixunView praiseView = ViewBindings.findChildViewById(rootView, id);
            if (praiseView == null) {
                break missingId;
            }

            return new ItemCaiXunViewBottomBinding((LinearLayout) rootView, divider, actionLayout,
                    countText, likeIcon, shareIcon, replyLayout, praiseView);
        }
        // If the divider, count and like icon are found but the share icon is not, id is R.id.ro
        // and the message names that id's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
