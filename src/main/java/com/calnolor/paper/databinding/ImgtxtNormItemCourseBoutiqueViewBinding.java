/*
 * Binds a course-item layout under a FrameLayout root to thirteen typed views: six texts, two
 * SongYaTextViews, two images, a LinearLayout, a HeavyFrameLayout and the root itself. inflate
 * creates the tree and delegates to bind, which finds the twelve children in a fixed order. bind
 * builds the holder through the private constructor only when all are present. The first absent
 * child stops binding with a NullPointerException carrying its resource name, so a partly filled
 * instance never exists.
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

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ImgtxtNormItemCourseBoutiqueViewBinding implements ViewBinding {

    /**
     * Root FrameLayout, returned by getRoot and also stored as frameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final HeavyFrameLayout heavyLayout;

    /**
     * Same object as the root: bind casts rootView and assigns it here rather than searching for
     * it.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SongYaTextView firstSongYaText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final SongYaTextView secondSongYaText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView sixthText;

    /**
     * Private, so bind is the only way to obtain an instance, and every argument has passed its
     * null check first.
     */
    private ImgtxtNormItemCourseBoutiqueViewBinding(@NonNull FrameLayout rootView, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull LinearLayout infoLayout, @NonNull HeavyFrameLayout heavyLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull SongYaTextView firstSongYaText, @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull SongYaTextView secondSongYaText, @NonNull TextView fifthText, @NonNull ImageView secondImageView, @NonNull TextView sixthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.infoLayout = infoLayout;
        this.heavyLayout = heavyLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.firstSongYaText = firstSongYaText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.secondSongYaText = secondSongYaText;
        this.fifthText = fifthText;
        this.secondImageView = secondImageView;
        this.sixthText = sixthText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImgtxtNormItemCourseBoutiqueViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with false lets the inflater derive layout parameters from parent without
     * attaching. Attaching is done afterwards and requires parent to be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static ImgtxtNormItemCourseBoutiqueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.P5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ImgtxtNormItemCourseBoutiqueViewBinding.bind(root);
    }

    @NonNull
    public static ImgtxtNormItemCourseBoutiqueViewBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when one returns null, the code below
        // reports that id. Trace: if firstText, secondText and infoLayout are found but
        // heavyLayout is not, control skips every inner block with id set to heavyLayout's id, and
        // that id's name appears in the exception.
        int id = R.id.d4;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            id = R.id.g4;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
                id = R.id.U4;
                LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
                if (infoLayout != null) {
                    id = R.id.d5;
                    HeavyFrameLayout heavyLayout = ViewBindings.findChildViewById(rootView, id);
                    if (heavyLayout != null) {
                        // The root cannot come from findChildViewById, which searches only beneath
                        // the root, so it is cast directly. id is not reassigned here, and a root
                        // other than a FrameLayout throws ClassCastException.
                        FrameLayout frameLayout = (FrameLayout) rootView;
                        id = R.id.w9;
                        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                        if (imageView != null) {
                            id = R.id.Gv;
                            // The SongYaTextView type comes from the assignment, so a view with
                            // this id but of another class fails with ClassCastException instead
                            // of the missing-view message.
                            SongYaTextView firstSongYaText = ViewBindings.findChildViewById(rootView, id);
                            if (firstSongYaText != null) {
                                id = R.id.ay;
                                TextView thirdText = ViewBindings.findChildViewById(rootView, id);
                                if (thirdText != null) {
                                    id = R.id.gI;
                                    TextView fourthText = ViewBindings.findChildViewById(rootView, id);
                                    if (fourthText != null) {
                                        id = R.id.cJ;
                                        SongYaTextView secondSongYaText = ViewBindings.findChildViewById(rootView, id);
                                        if (secondSongYaText != null) {
                                            id = R.id.kL;
                                            TextView fifthText = ViewBindings.findChildViewById(rootView, id);
                                            if (fifthText != null) {
                                                id = R.id.kS;
                                                ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
                                                if (secondImageView != null) {
                                                    id = R.id.rS;
                                                    TextView sixthText = ViewBindings.findChildViewById(rootView, id);
                                                    if (sixthText != null) {
                                                        // The root is cast a second time for rootView; it is
                                                        // the same object already held in frameLayout.
                                                        return new ImgtxtNormItemCourseBoutiqueViewBinding((FrameLayout) rootView, firstText, secondText, infoLayout, heavyLayout, frameLayout, imageView, firstSongYaText, thirdText, fourthText, secondSongYaText, fifthText, secondImageView, sixthText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified name of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
