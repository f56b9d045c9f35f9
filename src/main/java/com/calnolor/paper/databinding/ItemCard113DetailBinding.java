/*
 * Wraps the card layout inflated from R.layout.c7 and holds typed references to its root
 * LinearLayout and eight child views, so callers reach them without repeated lookups. The inflate
 * overloads create the view tree and pass it to bind; callers who already have a tree can call
 * bind directly. bind resolves each child by id in a fixed order and builds an instance only after
 * every lookup succeeds. Every field is final and set once in the private constructor, so a
 * binding points at the same views for its whole lifetime.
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

import com.calnolor.paper.R;

public final class ItemCard113DetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final ImageView secondImageView;

    /**
     * Private, so bind is the only way to get an instance, and bind passes arguments only after
     * checking each one for null; rootView and containerLayout receive the same object.
     */
    private ItemCard113DetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerLayout,
                                     @NonNull TextView firstTextView, @NonNull TextView secondTextView,
                                     @NonNull TextView thirdTextView, @NonNull View divider,
                                     @NonNull TextView fourthTextView, @NonNull ImageView firstImageView,
                                     @NonNull TextView fifthTextView, @NonNull ImageView secondImageView) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.divider = divider;
        this.fourthTextView = fourthTextView;
        this.firstImageView = firstImageView;
        this.fifthTextView = fifthTextView;
        this.secondImageView = secondImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCard113DetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCard113DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout's own root rather than
        // parent; parent, when given, only supplies layout params. Attaching happens separately
        // below, so parent must be non-null whenever attachToParent is true, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.c7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCard113DetailBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup returns null and
        // control falls out of the nested ifs, it still names the first absent view.
        int id;
        // This cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException rather than with the missing-view message.
        LinearLayout containerLayout = (LinearLayout)rootView;
        id = R.id.gJ;
        TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
        if (firstTextView != null) {
            id = R.id.XK;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView != null) {
                id = R.id.pL;
                TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
                if (thirdTextView != null) {
                    id = R.id.qL;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = R.id.NS;
                        TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
                        if (fourthTextView != null) {
                            id = R.id.US;
                            ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
                            if (firstImageView != null) {
                                id = R.id.zT;
                                TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
                                if (fifthTextView != null) {
                                    id = R.id.TT;
                                    ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
                                    if (secondImageView != null) {
                                        return new ItemCard113DetailBinding((LinearLayout)rootView, containerLayout, firstTextView, secondTextView, thirdTextView, divider, fourthTextView, firstImageView, fifthTextView, secondImageView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if gJ and XK resolve but pL does not, id is still R.id.pL here, and the message
        // ends with that resource's name as returned by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
