/*
 * Binds a FrameLayout-rooted layout holding one GuideVideoPlayView, which bind finds by id and
 * exposes as videoPlayView. Both inflate overloads inflate the layout and delegate to bind. If the
 * child is absent, bind throws with its resource name, so callers always get a non-null
 * videoPlayView.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.splash.guide.GuideVideoPlayView;

import com.calnolor.paper.R;

public final class ItemGuideVideoHolderBinding implements ViewBinding {
    @NonNull
    public final GuideVideoPlayView videoPlayView;

    @NonNull
    private final FrameLayout rootView;

    private ItemGuideVideoHolderBinding(@NonNull FrameLayout rootView, @NonNull GuideVideoPlayView videoPlayView) {
        this.rootView = rootView;
        this.videoPlayView = videoPlayView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGuideVideoHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideVideoHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment happens through addView when
        // attachToParent is true, which requires a non-null parent.
        View v = inflater.inflate(R.layout.Ab, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static ItemGuideVideoHolderBinding bind(@NonNull View rootView) {
        // The id is kept in a local so that the failure path below can name it. A view with this
        // id but of another type fails the cast with ClassCastException.
        int id = R.id.gz;
        GuideVideoPlayView videoPlayView = (GuideVideoPlayView) ViewBindings.findChildViewById(rootView, id);
        if (videoPlayView != null) {
            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new ItemGuideVideoHolderBinding((FrameLayout) rootView, videoPlayView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
