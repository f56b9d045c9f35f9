/*
 * Binds the smaller share layout: five child LinearLayouts under a LinearLayout root. inflate and
 * inflateInto build R.layout.layout_share_child_not_system_copy and hand the root to bind, which
 * checks the ids in a fixed order and throws a NullPointerException naming the first missing one.
 * Only these five ids must be present, so a tree containing them binds even if it holds other
 * views as well.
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

import com.calnolor.paper.R;

/**
 * A view binding class for the layout R.layout.layout_share_child_not_system_copy
 */
public final class LayoutShareChildNotSystemCopyBinding implements ViewBinding {

    // class fields
    @NonNull
    private final LinearLayout root;

    /**
     * Fields receive views by the ids that bind looks up, not by name. R.id.wB, R.id.eC, R.id.TX
     * and R.id.VX land in the second through fifth fields here, which differs from the other share
     * bindings.
     */
    @NonNull
    public final LinearLayout wechat;
    @NonNull
    public final LinearLayout moments;
    @NonNull
    public final LinearLayout qq;
    @NonNull
    public final LinearLayout weibo;
    @NonNull
    public final LinearLayout copyLink;

    // constructor
    private LayoutShareChildNotSystemCopyBinding(@NonNull LinearLayout rootView,
                                                 @NonNull LinearLayout wechat,
                                                 @NonNull LinearLayout moments,
                                                 @NonNull LinearLayout qq,
                                                 @NonNull LinearLayout weibo,
                                                 @NonNull LinearLayout copyLink) {
        this.root = rootView;
        this.wechat = wechat;
        this.moments = moments;
        this.qq = qq;
        this.weibo = weibo;
        this.copyLink = copyLink;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root that the caller attaches when the binding came from
        // inflate.
        return root;
    }

    @NonNull
    public static LayoutShareChildNotSystemCopyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's XML layout parameters are not resolved against any
        // container.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static LayoutShareChildNotSystemCopyBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the layout root is returned; attaching, if requested,
        // happens next.
        View root = inflater.inflate(R.layout.layout_share_child_not_system_copy, parent, false);
        // This requires a non-null parent; with a null one, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareChildNotSystemCopyBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the view that failed for the
        // message below.
        missingId: {
        id = R.id.Y5;
        @Nullable LinearLayout wechat = ViewBindings.findChildViewById(rootView, id);
        if (wechat == null) {
            break missingId;
        }

        // R.id.Y8 and R.id.vI, which the other share bindings look up, are not checked here, so
        // their absence does not stop this binding.
        id = R.id.wB;
        @Nullable LinearLayout moments = ViewBindings.findChildViewById(rootView, id);
        if (moments == null) {
            break missingId;
        }

        id = R.id.eC;
        @Nullable LinearLayout qq = ViewBindings.findChildViewById(rootView, id);
        if (qq == null) {
            break missingId;
        }

        id = R.id.TX;
        @Nullable LinearLayout weibo = ViewBindings.findChildViewById(rootView, id);
        if (weibo == null) {
            break missingId;
        }

        id = R.id.VX;
        @Nullable LinearLayout copyLink = ViewBindings.findChildViewById(rootView, id);
        if (copyLink == null) {
            break missingId;
        }

        // The root must be a LinearLayout; this cast throws ClassCastException only after all five
        // lookups have succeeded.
        return new LayoutShareChildNotSystemCopyBinding((LinearLayout) rootView,
                wechat,
                moments,
                qq,
                weibo,
                copyLink);
        }
        // Resolves the missing id to its resource name so that the exception message names the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
