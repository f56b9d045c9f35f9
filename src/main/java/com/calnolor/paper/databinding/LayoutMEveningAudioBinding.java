/*
 * Binds an audio player layout: a LinearLayout holding a PPLinearLayout, a frame, progress and
 * seek bars, an image and three texts. inflate and inflateInto both end in bind. bind walks eight
 * ids in a fixed nesting order and either returns a fully populated instance or throws on the
 * first absent one. The ids Pz to Xz are also bound by two other bindings in this package, where
 * several of them feed differently named fields, so the field names here describe this layout
 * only.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetia.player.view.PPLinearLayout;
import com.calnolor.paper.R;

/**
 * Binding for R.layout.Hh: a LinearLayout root with eight required children. Fields are declared
 * in a different order than the constructor takes them.
 */
public final class LayoutMEveningAudioBinding implements ViewBinding {

    private final LinearLayout root;

    public final ImageView coverImage;

    public final TextView durationText;

    public final FrameLayout frameContainer;

    public final ProgressBar progressBar;

    public final SeekBar seekBar;

    public final PPLinearLayout playerLayout;

    public final TextView timeText;

    public final TextView titleText;

    /**
     * bind passes views by position, so this order, not the field declaration order, fixes the
     * mapping: Tp to playerLayout, Pz to frameContainer, Qz to titleText, Rz to progressBar, Uz to
     * seekBar, Vz to coverImage, Wz to timeText and Xz to durationText. Reordering parameters
     * without changing the call in bind would silently swap same-typed views such as the three
     * TextViews.
     */
    private LayoutMEveningAudioBinding(LinearLayout root, PPLinearLayout playerLayout, FrameLayout frameContainer, TextView titleText, ProgressBar progressBar, SeekBar seekBar, ImageView coverImage, TextView timeText, TextView durationText) {
        this.root = root;
        this.playerLayout = playerLayout;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.seekBar = seekBar;
        this.coverImage = coverImage;
        this.timeText = timeText;
        this.durationText = durationText;
    }

    public static LayoutMEveningAudioBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.Hh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LayoutMEveningAudioBinding bind(@NonNull View view) {
        int id;
        // Each findChildViewById result is cast to its declared type on assignment, so a view of
        // the wrong class under an id throws ClassCastException instead of reaching the
        // missing-view branch.
        PPLinearLayout pPLinearLayout = ViewBindings.findChildViewById(view, R.id.Tp);
        if (pPLinearLayout != null) {
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.Pz);
            if (frameLayout != null) {
                TextView textView1 = ViewBindings.findChildViewById(view, R.id.Qz);
                if (textView1 != null) {
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.Rz);
                    if (progressBar != null) {
                        SeekBar seekBar = ViewBindings.findChildViewById(view, R.id.Uz);
                        if (seekBar != null) {
                            ImageView imageView = ViewBindings.findChildViewById(view, R.id.Vz);
                            if (imageView != null) {
                                TextView textView2 = ViewBindings.findChildViewById(view, R.id.Wz);
                                if (textView2 != null) {
                                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.Xz);
                                    if (textView3 != null) {
                                        return new LayoutMEveningAudioBinding((LinearLayout) view, pPLinearLayout, frameLayout, textView1, progressBar, seekBar, imageView, textView2, textView3);
                                    }
                                    id = R.id.Xz;
                                } else {
                                    id = R.id.Wz;
                                }
                            } else {
                                id = R.id.Vz;
                            }
                        } else {
                            id = R.id.Uz;
                        }
                    } else {
                        id = R.id.Rz;
                    }
                } else {
                    id = R.id.Qz;
                }
            } else {
                id = R.id.Pz;
            }
        } else {
            id = R.id.Tp;
        }
        // id holds the first id that resolved to null, and getResourceName turns it into the full
        // resource name for the message; for instance, if Tp through Rz resolve but Uz does not,
        // id is Uz and the three later ids are never looked up.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LayoutMEveningAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }
}
