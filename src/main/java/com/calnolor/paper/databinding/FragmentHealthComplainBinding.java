/*
 * Binds a form layout whose root is a FrameLayout: three scrolling edit fields, four text labels,
 * a video preview and a linear container. inflate builds the tree from a layout resource and
 * passes it to bind. bind resolves nine children in a fixed order and stops at the first one
 * missing, throwing with that view's resource name. The private constructor then stores each view
 * in its field. The edit and text fields are numbered by the order in which bind looks them up.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.video.view.VideoPreviewView;
import cn.daltefen.paper.ui.mine.leaknews.widget.ScrollEditText;

import com.calnolor.paper.R;

public final class FragmentHealthComplainBinding implements ViewBinding {
    @NonNull
    public final ScrollEditText firstEdit;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final VideoPreviewView previewView;
    /**
     * getRoot returns this field. It is the root view itself, cast to FrameLayout in bind, so a
     * root of any other class fails there with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ScrollEditText secondEdit;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ScrollEditText thirdEdit;
    @NonNull
    public final TextView thirdText;

    @NonNull
    public static FragmentHealthComplainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated against viewGroup without attaching, so the parent's layout
        // parameters are used. When z is true the view is added here, and viewGroup must then be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.I3, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHealthComplainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent the root keeps no parent-derived layout parameters and is left detached
        // for the caller to add.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentHealthComplainBinding bind(@NonNull View view) {
        // i is set to each id just before that id is searched, and the nested ifs exit at the
        // first null, so the thrown message names exactly the missing view. For example, if ac, bc
        // and cc resolve but dc does not, i is dc.
        int i = R.id.ac;
        ScrollEditText scrollEditText = (ScrollEditText) ViewBindings.findChildViewById(view, R.id.ac);
        if (scrollEditText != null) {
            i = R.id.bc;
            ScrollEditText scrollEditText2 = (ScrollEditText) ViewBindings.findChildViewById(view, R.id.bc);
            if (scrollEditText2 != null) {
                i = R.id.cc;
                ScrollEditText scrollEditText3 = (ScrollEditText) ViewBindings.findChildViewById(view, R.id.cc);
                if (scrollEditText3 != null) {
                    i = R.id.dc;
                    // Each cast assumes the layout declares the matching class. A view found under
                    // the right id but of another type throws a ClassCastException instead of the
                    // missing-view exception.
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.dc);
                    if (textView != null) {
                        i = R.id.ec;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.ec);
                        if (textView2 != null) {
                            i = R.id.fc;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.fc);
                            if (textView3 != null) {
                                i = R.id.hc;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.hc);
                                if (textView4 != null) {
                                    i = R.id.ve;
                                    VideoPreviewView videoPreviewView = (VideoPreviewView) ViewBindings.findChildViewById(view, R.id.ve);
                                    if (videoPreviewView != null) {
                                        i = R.id.Up;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.Up);
                                        if (linearLayout != null) {
                                            return new FragmentHealthComplainBinding((FrameLayout) view, scrollEditText, scrollEditText2, scrollEditText3, textView, textView2, textView3, textView4, videoPreviewView, linearLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null. getResourceName turns the int
        // id into its package:type/entry name for the message, and the caller never receives a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Parameters come in bind's lookup order (edits, then texts, preview and linear layout) rather
     * than in field declaration order. Swapping two arguments of the same type would compile and
     * silently bind the wrong views.
     */
    private FragmentHealthComplainBinding(@NonNull FrameLayout frameLayout, @NonNull ScrollEditText scrollEditText, @NonNull ScrollEditText scrollEditText2, @NonNull ScrollEditText scrollEditText3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull VideoPreviewView videoPreviewView, @NonNull LinearLayout linearLayout) {
        this.rootView = frameLayout;
        this.firstEdit = scrollEditText;
        this.secondEdit = scrollEditText2;
        this.thirdEdit = scrollEditText3;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.previewView = videoPreviewView;
        this.linearLayout = linearLayout;
    }
}
