/*
 * Binds the R.layout.k7 card, whose root is a LinearLayout, and holds an ImageView, an inner
 * LinearLayout, a TextView, a RecyclerView and a SongYaTextView found under it. inflate builds the
 * tree and passes it to bind. bind looks up each view by id in a fixed order and returns a binding
 * only if all are found; otherwise it throws naming the first missing id. containerLayout is the
 * root itself, the same object getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCard122Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SongYaTextView songYaTextView;

    /**
     * Private, so instances come only from bind; rootView and containerLayout receive the same
     * object.
     */
    private ItemCard122Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
                               @NonNull LinearLayout containerLayout, @NonNull LinearLayout contentLayout,
                               @NonNull TextView textView, @NonNull RecyclerView recyclerView,
                               @NonNull SongYaTextView songYaTextView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.songYaTextView = songYaTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCard122Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout params and the layout root
        // is returned; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.k7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCard122Binding bind(@NonNull View rootView) {
        int id;
        // Each assignment to id precedes its lookup, so when a lookup returns null, id still names
        // that view for the error below.
        id = R.id.D0;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            // The cast runs only after D0 is found, so a root that is not a LinearLayout but lacks
            // D0 reports the missing view rather than ClassCastException.
            LinearLayout containerLayout = (LinearLayout)rootView;
            id = R.id.g5;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = R.id.Hv;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.JC;
                    // The found view is cast to RecyclerView on assignment, so a view of another
                    // type under JC throws ClassCastException here.
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.XK;
                        SongYaTextView songYaTextView = ViewBindings.findChildViewById(rootView, id);
                        if (songYaTextView != null) {
                            return new ItemCard122Binding((LinearLayout)rootView, imageView, containerLayout, contentLayout, textView, recyclerView, songYaTextView);
                        }
                    }
                }
            }
        }
        // Example: if D0, g5 and Hv resolve but JC does not, id is R.id.JC, and the message ends
        // with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCard122Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the inflated root is returned detached and
        // without layout params from a parent.
        return inflate(inflater, null, false);
    }
}
