/*
 * Binds view_share_cai_xun_text: a LinearLayout root with a JustTextView under R.id.content_text.
 * The inflate methods inflate the layout and hand the root to bind. bind either returns the
 * binding or throws a NullPointerException naming the absent id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.justtext.JustTextView;

import com.calnolor.paper.R;

/**
 * Generated class for "view_share_cai_xun_text".
 */
@SuppressWarnings("unused")
public final class ViewShareCaiXunTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Typed as JustTextView, so the view under R.id.content_text in this layout must be of that
     * class for the assignment in bind to succeed.
     */
    @NonNull
    public final JustTextView shareText;

    private ViewShareCaiXunTextBinding(@NonNull LinearLayout rootLayout,
            @NonNull JustTextView shareText) {
        this.rootLayout = rootLayout;
        this.shareText = shareText;
    }

    @NonNull
    public static ViewShareCaiXunTextBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        @NonNull View view = inflater.inflate(R.layout.view_share_cai_xun_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewShareCaiXunTextBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // The only required child, so this id is the only one the error message can name.
            id = R.id.content_text;
            @NonNull JustTextView shareText = ViewBindings.findChildViewById(view, id);
            if (shareText == null) {
                break missingId;
            }

            // The root is cast only after the child is found; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ViewShareCaiXunTextBinding((LinearLayout) view, shareText);
        }
        @NonNull String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewShareCaiXunTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
