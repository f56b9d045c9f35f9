/*
 * Holds typed references to the views of one card layout: an image, a title, a tab strip, a styled
 * text and a pager inside a FrameLayout root. Both inflate overloads end in bind, and callers with
 * an already inflated view can call bind directly. bind resolves each child by resource id and
 * builds the binding only when all of them are present; otherwise it throws, naming the first id
 * it could not find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.calnolor.paper.R;

public final class ItemCard165Binding implements ViewBinding {
    /**
     * Not looked up by id: bind fills it with the root view itself, cast to FrameLayout, so it is
     * the same object getRoot returns.
     */
    public final FrameLayout container;
    private final FrameLayout rootView;
    public final ShapeableImageView shapeImage;
    public final SongYaTextView songYaText;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    private ItemCard165Binding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView shapeImage, @NonNull TextView titleText, @NonNull FrameLayout container, @NonNull TabLayout tabLayout, @NonNull SongYaTextView songYaText, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.shapeImage = shapeImage;
        this.titleText = titleText;
        this.container = container;
        this.tabLayout = tabLayout;
        this.songYaText = songYaText;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCard165Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCard165Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while keeping the view detached. The view is then added by hand only when asked, so bind
        // always receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.g8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCard165Binding bind(@NonNull View rootView) {
        // id is reassigned before every lookup and read only after the nested checks fall through,
        // so it names the first required view that is missing. For example, if the image is found
        // but the title is not, the message reports R.id.L3.
        int id = R.id.s2;
        ShapeableImageView shapeImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (shapeImage != null) {
            id = R.id.L3;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.CI;
                FrameLayout container = (FrameLayout) rootView;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                if (tabLayout != null) {
                    id = R.id.PJ;
                    SongYaTextView songYaText = (SongYaTextView) ViewBindings.findChildViewById(rootView, id);
                    if (songYaText != null) {
                        id = R.id.ZV;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            return new ItemCard165Binding((FrameLayout) rootView, shapeImage, titleText, container, tabLayout, songYaText, viewPager);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
