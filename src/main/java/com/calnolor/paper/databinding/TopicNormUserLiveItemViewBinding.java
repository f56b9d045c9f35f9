/*
 * Binds a list item whose LinearLayout root holds eight required children: three author
 * ImageViews, two LinearLayout containers, a play ImageView and two TextViews. bind casts the
 * root, then looks up the eight ids in a fixed sequence inside one labeled block, so the first
 * absent id ends the search and is the one named in the thrown exception. Once all are found, the
 * constructor stores them together with the root, which also serves as the linearLayout field.
 * Callers reach bind either directly on an existing view or through the inflate overloads.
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

public final class TopicNormUserLiveItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root, exposed as a public field.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView authorHeadIcon1;

    @NonNull
    public final ImageView authorHeadIcon2;

    @NonNull
    public final ImageView authorHeadIcon3;

    /**
     * Declared as a LinearLayout, so the view with R.id.tT must be one or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final LinearLayout createVideoTime;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final LinearLayout playVideoLly;

    @NonNull
    public final TextView playVideoTime;

    @NonNull
    public final TextView topThemeUserDesc;

    /**
     * Private so instances come only from bind, which checks every field for null before calling
     * it.
     */
    private TopicNormUserLiveItemViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout linearLayout,
            @NonNull ImageView authorHeadIcon1,
            @NonNull ImageView authorHeadIcon2,
            @NonNull ImageView authorHeadIcon3,
            @NonNull LinearLayout createVideoTime,
            @NonNull ImageView playIcon,
            @NonNull LinearLayout playVideoLly,
            @NonNull TextView playVideoTime,
            @NonNull TextView topThemeUserDesc) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.authorHeadIcon1 = authorHeadIcon1;
        this.authorHeadIcon2 = authorHeadIcon2;
        this.authorHeadIcon3 = authorHeadIcon3;
        this.createVideoTime = createVideoTime;
        this.playIcon = playIcon;
        this.playVideoLly = playVideoLly;
        this.playVideoTime = playVideoTime;
        this.topThemeUserDesc = topThemeUserDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicNormUserLiveItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicNormUserLiveItemViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, supplies layout parameters for the root even though it is not
        // attached during inflation.
        View root = inflater.inflate(R.layout.am, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicNormUserLiveItemViewBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception below.
        LinearLayout linearLayout = (LinearLayout) rootView;

        int id;
        // Lookups run in the order of the fields; for example, if playIcon and topThemeUserDesc
        // are both absent, the search stops at R.id.uT and only that name is reported.
        missingId: {
            id = R.id.pT;
            ImageView authorHeadIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (authorHeadIcon1 == null) {
                break missingId;
            }

            id = R.id.qT;
            ImageView authorHeadIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (authorHeadIcon2 == null) {
                break missingId;
            }

            id = R.id.sT;
            ImageView authorHeadIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (authorHeadIcon3 == null) {
                break missingId;
            }

            id = R.id.tT;
            // R.id.tT and R.id.vT are both read as LinearLayouts; a type mismatch fails at the
            // assignment, not at the null check.
            LinearLayout createVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (createVideoTime == null) {
                break missingId;
            }

            id = R.id.uT;
            ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.vT;
            LinearLayout playVideoLly = ViewBindings.findChildViewById(rootView, id);
            if (playVideoLly == null) {
                break missingId;
            }

            id = R.id.wT;
            TextView playVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (playVideoTime == null) {
                break missingId;
            }

            id = R.id.xT;
            TextView topThemeUserDesc = ViewBindings.findChildViewById(rootView, id);
            if (topThemeUserDesc == null) {
                break missingId;
            }

            return new TopicNormUserLiveItemViewBinding((LinearLayout) rootView, linearLayout,
                    authorHeadIcon1, authorHeadIcon2, authorHeadIcon3, createVideoTime, playIcon,
                    playVideoLly, playVideoTime, topThemeUserDesc);
        }
        // id is the one whose lookup just failed, turned into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
