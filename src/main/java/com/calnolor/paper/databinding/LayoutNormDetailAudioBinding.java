/*
 * Binds a LinearLayout audio layout that holds a loading view, a frame, progress and seek bars, an
 * image and three texts. inflate calls inflateInto with no parent; inflateInto inflates and
 * optionally attaches the layout. bind resolves eight ids from Kw through Xz and either returns a
 * complete instance or throws a NullPointerException for the first absent id. The ids and lookup
 * order match LayoutMEveningAudioBinding, except that the first lookup is Kw, an AudioLoadingView,
 * instead of Tp.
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

import cn.daltefen.paper.lib.audio.global.view.AudioLoadingView;

import com.calnolor.paper.R;

/**
 * Binding for R.layout.Mh: a LinearLayout root with eight required children. It uses ids Kw and Pz
 * through Xz, as LayoutMoringEveningBroadcastBinding does, but some map to different fields.
 */
public final class LayoutNormDetailAudioBinding implements ViewBinding {

    private final LinearLayout root;

    public final ImageView coverImage;

    public final TextView durationText;

    public final AudioLoadingView loadingView;

    public final FrameLayout progressFrame;

    public final ProgressBar progressBar;

    public final SeekBar seekBar;

    public final TextView timeText;

    public final TextView titleText;

    /**
     * Positional mapping from bind: Kw loadingView, Pz progressFrame, Qz timeText, Rz progressBar,
     * Uz seekBar, Vz coverImage, Wz titleText, Xz durationText. Compared with
     * LayoutMEveningAudioBinding, Qz and Wz trade fields, so code moved between the two bindings
     * must not assume the same id behind a field name.
     */
    private LayoutNormDetailAudioBinding(LinearLayout root, AudioLoadingView loadingView, FrameLayout progressFrame, TextView timeText, ProgressBar progressBar, SeekBar seekBar, ImageView coverImage, TextView titleText, TextView durationText) {
        this.root = root;
        this.loadingView = loadingView;
        this.progressFrame = progressFrame;
        this.timeText = timeText;
        this.progressBar = progressBar;
        this.seekBar = seekBar;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.durationText = durationText;
    }

    public static LayoutNormDetailAudioBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With the null parent that inflate passes, the root gets no layout params built from a
        // parent during inflation; inflateInto with a real parent lets the inflater build them,
        // whether or not the view is then attached.
        View root = inflater.inflate(R.layout.Mh, parent, false);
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
    public static LayoutNormDetailAudioBinding bind(@NonNull View view) {
        int id;
        // Each result is cast to its declared type on assignment, so a wrong view class under an
        // id raises ClassCastException rather than reaching the null branch.
        AudioLoadingView audioLoadingView = ViewBindings.findChildViewById(view, R.id.Kw);
        if (audioLoadingView != null) {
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
                                        return new LayoutNormDetailAudioBinding((LinearLayout) view, audioLoadingView, frameLayout, textView1, progressBar, seekBar, imageView, textView2, textView3);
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
            id = R.id.Kw;
        }
        // For example, with Kw, Pz and Qz present but Rz absent, id is Rz, the last four ids are
        // never searched, and the message names Rz's resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LayoutNormDetailAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }
}
