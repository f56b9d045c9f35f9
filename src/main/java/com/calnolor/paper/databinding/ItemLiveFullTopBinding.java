/*
 * Binds a header row whose LinearLayout root holds a back icon, a SongYaTextView title and a more
 * icon. bind casts the root first, then finds the three children in order, throwing a
 * NullPointerException with the resource name of the first one missing. The inflate methods simply
 * produce a root and pass it to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemLiveFullTopBinding implements ViewBinding {

    /**
     * Same view as headerLayout, since bind passes the cast root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final SongYaTextView titleText;

    @NonNull
    public final ImageView moreIcon;

    private ItemLiveFullTopBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout headerLayout,
            @NonNull ImageView backIcon,
            @NonNull SongYaTextView titleText,
            @NonNull ImageView moreIcon
    ) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.moreIcon = moreIcon;
    }

    /**
     * Attaches manually after an unattached inflation, so a true attachToParent needs a non-null
     * parent.
     */
    public static ItemLiveFullTopBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.hc, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemLiveFullTopBinding bind(@NonNull View rootView) {
        // The cast happens up front, so a root of the wrong type fails with ClassCastException
        // before any child lookup.
        LinearLayout headerLayout = (LinearLayout) rootView;
        ImageView backIcon = ViewBindings.findChildViewById(rootView, R.id.vA);
        if (backIcon != null) {
            SongYaTextView titleText = ViewBindings.findChildViewById(rootView, R.id.zA);
            if (titleText != null) {
                ImageView moreIcon = ViewBindings.findChildViewById(rootView, R.id.AA);
                if (moreIcon != null) {
                    // headerLayout fills both the private root and the public header field.
                    return new ItemLiveFullTopBinding(headerLayout, headerLayout, backIcon, titleText, moreIcon);
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.AA)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.zA)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.vA)));
        }
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation with a null parent.
     */
    @NonNull
    public static ItemLiveFullTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }
}
