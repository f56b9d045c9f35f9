/*
 * Binds the R.layout.Qd layout, whose root is a CardExposureVerticalLayout, to typed references.
 * inflate and inflateAndBind inflate the layout and call bind. bind casts the root first, then
 * looks up five child IDs in order and throws a NullPointerException naming the first one missing.
 * exposureLayout is not found by ID; it is the same root object as rootView.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.calnolor.paper.R;

public final class ItemPersonalHomeTitleWenbaViewBinding implements ViewBinding {
    /**
     * This private root is also stored in exposureLayout.
     */
    @NonNull
    private final CardExposureVerticalLayout rootView;

    /**
     * The same object as rootView. Because it is public, callers can use the root's
     * CardExposureVerticalLayout type without calling getRoot.
     */
    @NonNull
    public final CardExposureVerticalLayout exposureLayout;

    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView subtitleText;

    private ItemPersonalHomeTitleWenbaViewBinding(@NonNull CardExposureVerticalLayout rootView,
                                                  @NonNull CardExposureVerticalLayout exposureLayout,
                                                  @NonNull RelativeLayout infoLayout,
                                                  @NonNull TextView titleText,
                                                  @NonNull ImageView leftIcon,
                                                  @NonNull ImageView rightIcon,
                                                  @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.exposureLayout = exposureLayout;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public CardExposureVerticalLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalHomeTitleWenbaViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndBind(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalHomeTitleWenbaViewBinding inflateAndBind(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, inflate returns the item view; root, if given, only shapes the
        // LayoutParams.
        View view = inflater.inflate(R.layout.Qd, root, false);
        if (attachToRoot) {
            // Needs a non-null root whenever attachToRoot is true.
            root.addView(view);
        }
        return ItemPersonalHomeTitleWenbaViewBinding.bind(view);
    }

    @NonNull
    public static ItemPersonalHomeTitleWenbaViewBinding bind(@NonNull View view) {
        // Unlike the lookups that follow, this cast runs first, so a root of the wrong type throws
        // a ClassCastException before any ID is checked.
        CardExposureVerticalLayout root = (CardExposureVerticalLayout) view;

        // id is reused so the message can name whichever ID failed, through getResourceName.
        int id = R.id.ZX;
        RelativeLayout infoLayout = ViewBindings.findChildViewById(view, id);
        if (infoLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.aY;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // leftIcon and rightIcon share the ImageView type, so their IDs must stay matched to the
        // right variables; a swap would compile and bind the wrong icons.
        id = R.id.bY;
        ImageView leftIcon = ViewBindings.findChildViewById(view, id);
        if (leftIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.cY;
        ImageView rightIcon = ViewBindings.findChildViewById(view, id);
        if (rightIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.eY;
        TextView subtitleText = ViewBindings.findChildViewById(view, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // root fills both rootView and exposureLayout; the remaining arguments follow the
        // constructor's order.
        return new ItemPersonalHomeTitleWenbaViewBinding(root, root, infoLayout, titleText, leftIcon, rightIcon, subtitleText);
    }
}
