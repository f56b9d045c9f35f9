/*
 * Binds a small ConstraintLayout card whose only looked-up child is a SongYaTextView. Both inflate
 * overloads build the root and pass it to bind, which either wraps it with that text view or
 * throws naming R.id.aQ.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCard170Binding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final SongYaTextView songYaText;

    private ItemCard170Binding(@NonNull ConstraintLayout rootView, @NonNull SongYaTextView songYaText) {
        this.rootView = rootView;
        this.songYaText = songYaText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCard170Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCard170Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false gives the root layout params from parent
        // while keeping it detached until the optional addView below.
        View root = inflater.inflate(R.layout.m8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCard170Binding bind(@NonNull View rootView) {
        int id = R.id.aQ;
        SongYaTextView songYaText = (SongYaTextView) ViewBindings.findChildViewById(rootView, id);
        if (songYaText != null) {
            // The root is cast without a check, so the bound view must be a ConstraintLayout.
            return new ItemCard170Binding((ConstraintLayout) rootView, songYaText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
