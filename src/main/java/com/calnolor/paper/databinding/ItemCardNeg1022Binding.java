/*
 * Wraps a card whose body is a list. A container, a RecyclerView and two text views are resolved
 * once in bind and kept as final fields. Both inflate overloads route through bind, which checks
 * the four ids in a fixed order and throws missingId's exception at the first absent one. No field
 * points to the root, so it is reachable only through getRoot.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.ea, whose root is a LinearLayout. Its four required children are a
 * container, a RecyclerView and two text views.
 */
public final class ItemCardNeg1022Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView summaryText;

    /**
     * Declared as SongYaTextView, so bind fails with ClassCastException if the view under this id
     * is any other class.
     */
    @NonNull
    public final SongYaTextView titleText;

    /**
     * Stores references without checks. bind is its only caller, and it supplies every view.
     */
    private ItemCardNeg1022Binding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout listContainer,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView summaryText,
            @NonNull SongYaTextView titleText
    ) {
        this.rootView = rootView;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.summaryText = summaryText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardNeg1022Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because the root is added with
     * parent.addView.
     */
    @NonNull
    public static ItemCardNeg1022Binding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is false here even when attachToParent is true. This lets parent supply layout
        // params while the explicit addView below decides attachment.
        View root = inflater.inflate(R.layout.ea, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardNeg1022Binding bind(@NonNull View rootView) {
        // If several ids are absent, only the first one in this lookup order appears in the
        // exception message.
        int id = R.id.Ps;
        LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
        if (listContainer == null) {
            throw missingId(rootView, id);
        }
        id = R.id.JC;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw missingId(rootView, id);
        }
        id = R.id.XP;
        TextView summaryText = ViewBindings.findChildViewById(rootView, id);
        if (summaryText == null) {
            throw missingId(rootView, id);
        }
        id = R.id.oR;
        SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw missingId(rootView, id);
        }

        // The root is cast only here, after all four lookups. A root of the wrong type is
        // therefore detected last, after the children were found.
        return new ItemCardNeg1022Binding(
                (LinearLayout) rootView,
                listContainer,
                recyclerView,
                summaryText,
                titleText
        );
    }

    /**
     * Built and returned, not thrown, so bind's throw statement ends the method at the failing
     * lookup. The name comes from the root's Resources.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
