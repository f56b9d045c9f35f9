/*
 * Binds a layout whose root is itself the only view of interest: a DrawableTextView exposed both
 * through getRoot and as playerButton, with no child lookups.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.widget.text.DrawableTextView;

import com.calnolor.paper.R;

public final class BtnPlayerBinding implements ViewBinding {
    @NonNull
    private final DrawableTextView rootView;

    @NonNull
    public final DrawableTextView playerButton;

    private BtnPlayerBinding(@NonNull DrawableTextView rootView,
            @NonNull DrawableTextView playerButton) {
        this.rootView = rootView;
        this.playerButton = playerButton;
    }

    @Override
    @NonNull
    public DrawableTextView getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so the parent only lends layout params; attachToParent true with
     * a null parent fails at addView.
     */
    @NonNull
    public static BtnPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.K0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtnPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtnPlayerBinding bind(@NonNull View rootView) {
        // Rejects null explicitly even though the parameter is marked @NonNull, since that
        // annotation is not enforced at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a DrawableTextView throws ClassCastException here; both fields then
        // reference this one object.
        DrawableTextView playerButton = (DrawableTextView) rootView;

        return new BtnPlayerBinding((DrawableTextView) rootView, playerButton);
    }
}
