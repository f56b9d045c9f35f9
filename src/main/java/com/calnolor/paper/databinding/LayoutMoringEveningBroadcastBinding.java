/*
 * Binds a RelativeLayout tree that holds image, loading, progress, seek and text views plus two
 * inner RelativeLayout panels. inflateInto inflates against the optional parent, attaches only
 * when asked, and hands the root to bind. bind resolves thirteen child ids in a fixed nested
 * order. Any absent id stops the chain with a NullPointerException naming that id's resource;
 * otherwise the root and the found views go by position into the private constructor. Several ids
 * are shared with the two audio bindings in this package but feed differently named fields.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.audio.global.view.AudioLoadingView;

import com.calnolor.paper.R;

/**
 * Binding for R.layout.Jh: a RelativeLayout root plus fourteen fields. bodyLayout is the root
 * itself, so it always equals getRoot().
 */
public final class LayoutMoringEveningBroadcastBinding implements ViewBinding {

    private final RelativeLayout root;

    public final FrameLayout coverFrame;

    public final ImageView coverImage;

    public final TextView timeText;

    public final ProgressBar progressBar;

    public final SeekBar seekBar;

    public final FrameLayout progressFrame;

    public final ImageView playIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final AudioLoadingView loadingView;

    public final ImageView shareIcon;

    public final RelativeLayout leftPanel;

    public final RelativeLayout bodyLayout;

    public final RelativeLayout rightPanel;

    /**
     * bind supplies views by position: Wc coverFrame, Ml coverImage, en shareIcon, Kw loadingView,
     * Pz progressFrame, Qz timeText, Rz progressBar, Uz seekBar, Vz playIcon, Wz titleText, Xz
     * subtitleText, JD leftPanel, the root bodyLayout, YD rightPanel. Same-typed neighbours, such
     * as the three ImageViews or three RelativeLayouts, would swap silently if this order and the
     * call drifted apart.
     */
    private LayoutMoringEveningBroadcastBinding(RelativeLayout root, FrameLayout coverFrame, ImageView coverImage, ImageView shareIcon, AudioLoadingView loadingView, FrameLayout progressFrame, TextView timeText, ProgressBar progressBar, SeekBar seekBar, ImageView playIcon, TextView titleText, TextView subtitleText, RelativeLayout leftPanel, RelativeLayout bodyLayout, RelativeLayout rightPanel) {
        this.root = root;
        this.coverFrame = coverFrame;
        this.coverImage = coverImage;
        this.shareIcon = shareIcon;
        this.loadingView = loadingView;
        this.progressFrame = progressFrame;
        this.timeText = timeText;
        this.progressBar = progressBar;
        this.seekBar = seekBar;
        this.playIcon = playIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftPanel = leftPanel;
        this.bodyLayout = bodyLayout;
        this.rightPanel = rightPanel;
    }

    public static LayoutMoringEveningBroadcastBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.Jh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LayoutMoringEveningBroadcastBinding bind(@NonNull View view) {
        int id;
        // Lookup order matters for reporting, because the first null result wins; for example,
        // with Wc, Ml and en present but Kw absent, id becomes Kw and the nine later ids are never
        // searched.
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.Wc);
        if (frameLayout != null) {
            ImageView imageView1 = ViewBindings.findChildViewById(view, R.id.Ml);
            if (imageView1 != null) {
                ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.en);
                if (imageView2 != null) {
                    AudioLoadingView audioLoadingView = ViewBindings.findChildViewById(view, R.id.Kw);
                    if (audioLoadingView != null) {
                        // Kw and Pz through Xz are the ids LayoutNormDetailAudioBinding resolves,
                        // with the same fields here for Kw, Pz, Qz, Rz, Uz and Wz, while Vz
                        // becomes playIcon instead of coverImage and Xz becomes subtitleText
                        // instead of durationText.
                        FrameLayout frameLayout1 = ViewBindings.findChildViewById(view, R.id.Pz);
                        if (frameLayout1 != null) {
                            TextView textView1 = ViewBindings.findChildViewById(view, R.id.Qz);
                            if (textView1 != null) {
                                ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.Rz);
                                if (progressBar != null) {
                                    SeekBar seekBar = ViewBindings.findChildViewById(view, R.id.Uz);
                                    if (seekBar != null) {
                                        ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.Vz);
                                        if (imageView3 != null) {
                                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.Wz);
                                            if (textView2 != null) {
                                                TextView textView3 = ViewBindings.findChildViewById(view, R.id.Xz);
                                                if (textView3 != null) {
                                                    // findChildViewById skips the view it is given and
                                                    // searches only its descendants, so both panels must
                                                    // sit below the root; a root carrying the JD id
                                                    // would not satisfy this lookup.
                                                    RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.JD);
                                                    if (relativeLayout != null) {
                                                        // The root is cast after JD is found but before YD
                                                        // is searched, so a wrong root type with YD also
                                                        // missing surfaces as ClassCastException rather than
                                                        // a missing-view error.
                                                        RelativeLayout relativeLayout1 = (RelativeLayout) view;
                                                        RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, R.id.YD);
                                                        if (relativeLayout2 != null) {
                                                            return new LayoutMoringEveningBroadcastBinding(relativeLayout1, frameLayout, imageView1, imageView2, audioLoadingView, frameLayout1, textView1, progressBar, seekBar, imageView3, textView2, textView3, relativeLayout, relativeLayout1, relativeLayout2);
                                                        }
                                                        id = R.id.YD;
                                                    } else {
                                                        id = R.id.JD;
                                                    }
                                                } else {
                                                    id = R.id.Xz;
                                                }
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
                        id = R.id.Kw;
                    }
                } else {
                    id = R.id.en;
                }
            } else {
                id = R.id.Ml;
            }
        } else {
            id = R.id.Wc;
        }
        // getResourceName resolves id against the root's resources, so the message carries the
        // full resource name rather than the raw integer.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LayoutMoringEveningBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }
}
