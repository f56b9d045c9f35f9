/*
 * Binds the R.layout.Od item layout, whose root is a FrameLayout, to two typed children. inflate
 * and inflateAndBind inflate the layout and pass it to bind. bind looks up the children by ID,
 * throws a NullPointerException naming the first one missing, then casts the root and builds the
 * object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemPersonalCard45Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final TextView cardText;

    private ItemPersonalCard45Binding(@NonNull FrameLayout rootView,
                                      @NonNull LinearLayout cardLayout,
                                      @NonNull TextView cardText) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.cardText = cardText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalCard45Binding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndBind(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalCard45Binding inflateAndBind(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // attachToRoot stays false so bind receives the item root rather than the parent; adding
        // the item to root is done separately below, only on request.
        View view = inflater.inflate(R.layout.Od, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return ItemPersonalCard45Binding.bind(view);
    }

    @NonNull
    public static ItemPersonalCard45Binding bind(@NonNull View view) {
        // A view with this ID but of a class other than LinearLayout fails with a
        // ClassCastException instead of reaching the null check.
        int id = R.id.Fh;
        LinearLayout cardLayout = ViewBindings.findChildViewById(view, id);
        if (cardLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.Gh;
        TextView cardText = ViewBindings.findChildViewById(view, id);
        if (cardText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root cast runs only after both lookups succeed, so a root that is not a FrameLayout
        // throws a ClassCastException here.
        return new ItemPersonalCard45Binding((FrameLayout) view, cardLayout, cardText);
    }
}
