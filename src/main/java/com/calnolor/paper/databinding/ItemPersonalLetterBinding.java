/*
 * Binds the R.layout.Rd item layout, whose root is a ConstraintLayout, to seven children found by
 * ID. inflate and inflateAndBind inflate the layout and hand it to bind. bind checks each ID in a
 * fixed order and throws a NullPointerException naming the first one missing. Only after all seven
 * are found does it cast the root and build the object, so a returned binding always has every
 * field set.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemPersonalLetterBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Four fields share the TextView type, so each must stay paired with its own ID in bind and
     * with its own position in the constructor; a mix-up compiles but shows text in the wrong
     * view.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    /**
     * Declared as plain View, so any widget class with this ID satisfies bind.
     */
    @NonNull
    public final View dividerView;

    /**
     * Parameter order has to match the argument order in bind exactly.
     */
    private ItemPersonalLetterBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView titleText,
                                      @NonNull TextView timeText,
                                      @NonNull TextView contentText,
                                      @NonNull TextView countText,
                                      @NonNull ImageView avatarImage,
                                      @NonNull ImageView badgeImage,
                                      @NonNull View dividerView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.countText = countText;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalLetterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does no attaching.
        return inflateAndBind(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalLetterBinding inflateAndBind(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // false keeps the returned view as the item itself for bind, while root, if non-null,
        // shapes its LayoutParams.
        View view = inflater.inflate(R.layout.Rd, root, false);
        if (attachToRoot) {
            // Runs before bind, so a missing ID throws while the item is already in root; a null
            // root with attachToRoot true throws here.
            root.addView(view);
        }
        return ItemPersonalLetterBinding.bind(view);
    }

    @NonNull
    public static ItemPersonalLetterBinding bind(@NonNull View view) {
        // findChildViewById is generic; a view with this ID but of another class fails with a
        // ClassCastException rather than at the null check.
        int id = R.id.Ly;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.Ry;
        TextView timeText = ViewBindings.findChildViewById(view, id);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.Sy;
        TextView contentText = ViewBindings.findChildViewById(view, id);
        if (contentText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.Ty;
        TextView countText = ViewBindings.findChildViewById(view, id);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.Uy;
        ImageView avatarImage = ViewBindings.findChildViewById(view, id);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.Vy;
        ImageView badgeImage = ViewBindings.findChildViewById(view, id);
        if (badgeImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The final lookup; any View subclass passes, since only presence is checked.
        id = R.id.SV;
        View dividerView = ViewBindings.findChildViewById(view, id);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Cast after all lookups, so missing IDs are reported before a root that is not a
        // ConstraintLayout, which throws a ClassCastException here.
        ConstraintLayout root = (ConstraintLayout) view;
        // Arguments follow the constructor's parameter order, with the cast root first.
        return new ItemPersonalLetterBinding(root, titleText, timeText, contentText, countText, avatarImage, badgeImage, dividerView);
    }
}
