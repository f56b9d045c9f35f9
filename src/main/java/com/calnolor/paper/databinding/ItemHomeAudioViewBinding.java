/*
 * Binds a FrameLayout-rooted item with four required children: an ImageView, a LinearLayout, a
 * ShapeView and a TextView. Both inflate overloads inflate the layout and hand it to bind. bind
 * finds the children in a fixed order and builds the instance only when all four exist; otherwise
 * it throws, naming the first missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.view.ShapeView;

import com.calnolor.paper.R;

public final class ItemHomeAudioViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ShapeView playShapeView;

    @NonNull
    public final TextView titleText;

    @NonNull
    private final FrameLayout rootView;

    /**
     * Parameter order follows bind's lookup order rather than the field declarations, and bind
     * passes its arguments positionally, so the two must change together.
     */
    private ItemHomeAudioViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage, @NonNull LinearLayout contentLayout, @NonNull ShapeView playShapeView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.playShapeView = playShapeView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeAudioViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the view is added to it when attachToParent is
        // true, and that case needs a non-null parent.
        View v = inflater.inflate(R.layout.Eb, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static ItemHomeAudioViewBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it names the first child not found.
        // For example, if the icon and content layout are found but the ShapeView is not, id is
        // R.id.jF at the throw.
        int id = R.id.fo;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = R.id.et;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = R.id.jF;
                // The found view must be a ShapeView, or the cast throws ClassCastException.
                ShapeView playShapeView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
                if (playShapeView != null) {
                    id = R.id.FR;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        // The root is cast to FrameLayout, so a root of another type fails with
                        // ClassCastException.
                        return new ItemHomeAudioViewBinding((FrameLayout) rootView, iconImage, contentLayout, playShapeView, titleText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
