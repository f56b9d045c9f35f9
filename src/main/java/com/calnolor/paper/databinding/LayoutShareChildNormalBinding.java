/*
 * Binds a share layout whose root is a HeavyFrameLayout and whose seven child LinearLayouts are
 * found by id. inflate and inflateInto build R.layout.layout_share_child_normal and hand the root
 * to bind, which checks the ids in a fixed order and throws on the first one that is absent. The
 * binding holds references only and attaches no listeners, so callers set up each entry's
 * behaviour themselves.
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

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.calnolor.paper.R;

/**
 * A view binding class for the layout R.layout.layout_share_child_normal
 */
public final class LayoutShareChildNormalBinding implements ViewBinding {

    // class fields
    @NonNull
    private final HeavyFrameLayout root;
    /**
     * Each field holds whichever view carries the id that bind looks up for it. The same ids fill
     * differently named fields in the other share bindings; for example, R.id.wB fills this
     * class's third field but the second field of LayoutShareChildNotSystemCopyBinding. Check bind
     * before relying on a field's name.
     */
    @NonNull
    public final LinearLayout wechat;
    @NonNull
    public final LinearLayout moments;
    @NonNull
    public final LinearLayout qq;
    @NonNull
    public final LinearLayout qzone;
    @NonNull
    public final LinearLayout weibo;
    @NonNull
    public final LinearLayout copyLink;
    @NonNull
    public final LinearLayout more;

    // constructor
    private LayoutShareChildNormalBinding(@NonNull HeavyFrameLayout rootView,
                                          @NonNull LinearLayout wechat,
                                          @NonNull LinearLayout moments,
                                          @NonNull LinearLayout qq,
                                          @NonNull LinearLayout qzone,
                                          @NonNull LinearLayout weibo,
                                          @NonNull LinearLayout copyLink,
                                          @NonNull LinearLayout more) {
        this.root = rootView;
        this.wechat = wechat;
        this.moments = moments;
        this.qq = qq;
        this.qzone = qzone;
        this.weibo = weibo;
        this.copyLink = copyLink;
        this.more = more;
    }

    @Override
    @NonNull
    public HeavyFrameLayout getRoot() {
        // Returns the HeavyFrameLayout root, which the caller adds to a hierarchy when the binding
        // came from inflate.
        return root;
    }

    @NonNull
    public static LayoutShareChildNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, leaving the root's layout parameters unresolved.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static LayoutShareChildNormalBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the returned view is this layout's root; the parent is
        // used for layout parameters and is attached below.
        View root = inflater.inflate(R.layout.layout_share_child_normal, parent, false);
        // A true flag with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareChildNormalBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its id first, so a break leaves id naming the failed view. Lookups
        // run in a fixed order: if R.id.Y5 and R.id.Y8 exist but R.id.wB does not, the error names
        // R.id.wB and the remaining four are never tried.
        missingId: {
        id = R.id.Y5;
        @Nullable LinearLayout wechat = ViewBindings.findChildViewById(rootView, id);
        if (wechat == null) {
            break missingId;
        }

        id = R.id.Y8;
        @Nullable LinearLayout moments = ViewBindings.findChildViewById(rootView, id);
        if (moments == null) {
            break missingId;
        }

        id = R.id.wB;
        @Nullable LinearLayout qq = ViewBindings.findChildViewById(rootView, id);
        if (qq == null) {
            break missingId;
        }

        id = R.id.eC;
        @Nullable LinearLayout qzone = ViewBindings.findChildViewById(rootView, id);
        if (qzone == null) {
            break missingId;
        }

        id = R.id.vI;
        @Nullable LinearLayout weibo = ViewBindings.findChildViewById(rootView, id);
        if (weibo == null) {
            break missingId;
        }

        id = R.id.TX;
        @Nullable LinearLayout copyLink = ViewBindings.findChildViewById(rootView, id);
        if (copyLink == null) {
            break missingId;
        }

        id = R.id.VX;
        @Nullable LinearLayout more = ViewBindings.findChildViewById(rootView, id);
        if (more == null) {
            break missingId;
        }

        // The root must be a HeavyFrameLayout; this cast throws ClassCastException only after all
        // seven lookups have succeeded.
        return new LayoutShareChildNormalBinding((HeavyFrameLayout) rootView,
                wechat,
                moments,
                qq,
                qzone,
                weibo,
                copyLink,
                more);
        }
        // Resolves the failed id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
