/*
 * Gives typed access to the views of an inflated post-editing layout whose root is a FrameLayout,
 * including a nested LayoutPostBottomBinding for one included sub-layout. Both inflate overloads
 * inflate the layout resource and pass the new view to bind, and bind can also be called directly
 * on an existing view. bind looks up six children by resource ID in a fixed order and builds the
 * binding only when every lookup returns non-null, so a constructed instance never holds a null
 * view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.video.view.VideoPreviewView;
import cn.daltefen.paper.ui.pyq.post.view.PostEditText;

import com.calnolor.paper.R;

public final class FragmentPengYouQuanPostBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the given view to FrameLayout, so the bound layout's root
     * must be a FrameLayout or the cast throws.
     */
    private final FrameLayout rootView;

    /**
     * Wraps the whole subtree found under one child ID rather than a single widget, so views
     * inside that sub-layout are reached through this binding's own fields.
     */
    public final LayoutPostBottomBinding postBottom;

    public final PostEditText postEditText;

    public final RecyclerView recyclerView;

    public final LinearLayout linearLayout;

    public final TextView textView;

    public final VideoPreviewView videoPreviewView;

    /**
     * Private, so instances come only from bind, and only after every child view has been found.
     */
    private FragmentPengYouQuanPostBinding(FrameLayout frameLayout, LayoutPostBottomBinding layoutPostBottomBinding, PostEditText postEditText, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, VideoPreviewView videoPreviewView) {
        this.rootView = frameLayout;
        this.postBottom = layoutPostBottomBinding;
        this.postEditText = postEditText;
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.videoPreviewView = videoPreviewView;
    }

    public static FragmentPengYouQuanPostBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true, because with true
        // LayoutInflater returns the parent instead of the new view, and bind needs the layout's
        // own root; adding it afterwards yields the same tree. viewGroup must be non-null whenever
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.t4, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentPengYouQuanPostBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so at the throw it names the first child that was
        // missing; for example, if the edit text is absent, id holds R.id.re and the message
        // reports that resource name.
        int id = R.id.qe;
        View findChildViewById = ViewBindings.findChildViewById(view, id);
        if (findChildViewById != null) {
            // The found child is bound as a separate binding before the remaining lookups run, so
            // that nested bind happens even if a later lookup fails.
            LayoutPostBottomBinding layoutPostBottomBinding = LayoutPostBottomBinding.bind(findChildViewById);
            id = R.id.re;
            PostEditText postEditText = (PostEditText) ViewBindings.findChildViewById(view, id);
            if (postEditText != null) {
                id = R.id.se;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.te;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.ue;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.ve;
                            VideoPreviewView videoPreviewView = (VideoPreviewView) ViewBindings.findChildViewById(view, id);
                            if (videoPreviewView != null) {
                                return new FragmentPengYouQuanPostBinding((FrameLayout) view, layoutPostBottomBinding, postEditText, recyclerView, linearLayout, textView, videoPreviewView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentPengYouQuanPostBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Null parent and no attach, so the returned root has no parent and no layout params from
        // a container.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
