/*
 * Binds the share layout variant that has eight child LinearLayouts under a LinearLayout root.
 * inflate and inflateInto build R.layout.layout_share_child_normal_qr and pass the root to bind,
 * which resolves the ids in a fixed order and throws a NullPointerException naming the first one
 * missing. The binding only holds references; wiring the entries is left to its callers.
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
 * A view binding class for the layout R.layout.layout_share_child_normal_qr
 */
public final class LayoutShareChildNormalQrBinding implements ViewBinding {

    // class fields
    @NonNull
    private final LinearLayout root;

    /**
     * Fields are filled by the ids that bind looks up, in order, not by matching names. The ids
     * here fill fields at different positions than in LayoutShareChildNormalBinding, so read bind
     * before assuming what a field holds.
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
    public final LinearLayout qrCode;
    @NonNull
    public final LinearLayout more;

    // constructor
    private LayoutShareChildNormalQrBinding(@NonNull LinearLayout rootView,
                                            @NonNull LinearLayout wechat,
                                            @NonNull LinearLayout moments,
                                            @NonNull LinearLayout qq,
                                            @NonNull LinearLayout qzone,
                                            @NonNull LinearLayout weibo,
                                            @NonNull LinearLayout copyLink,
                                            @NonNull LinearLayout qrCode,
                                            @NonNull LinearLayout more) {
        this.root = rootView;
        this.wechat = wechat;
        this.moments = moments;
        this.qq = qq;
        this.qzone = qzone;
        this.weibo = weibo;
        this.copyLink = copyLink;
        this.qrCode = qrCode;
        this.more = more;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root; after inflate, this view is not yet attached to any
        // parent.
        return root;
    }

    @NonNull
    public static LayoutShareChildNormalQrBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflateInto with a null parent and no attaching.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static LayoutShareChildNormalQrBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that the layout root is returned; the parent contributes
        // layout parameters only.
        View root = inflater.inflate(R.layout.layout_share_child_normal_qr, parent, false);
        // parent must be non-null when this is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareChildNormalQrBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still holding its value, and the code after the block
        // turns that id into the error message.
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

        // R.id.yB is the only id checked here that no other share binding in this package looks
        // up. From this point on, R.id.eC, R.id.vI and R.id.TX each fill the field one place after
        // the one they fill in LayoutShareChildNormalBinding, while R.id.VX still fills more.
        id = R.id.yB;
        @Nullable LinearLayout qzone = ViewBindings.findChildViewById(rootView, id);
        if (qzone == null) {
            break missingId;
        }

        id = R.id.eC;
        @Nullable LinearLayout weibo = ViewBindings.findChildViewById(rootView, id);
        if (weibo == null) {
            break missingId;
        }

        id = R.id.vI;
        @Nullable LinearLayout copyLink = ViewBindings.findChildViewById(rootView, id);
        if (copyLink == null) {
            break missingId;
        }

        id = R.id.TX;
        @Nullable LinearLayout qrCode = ViewBindings.findChildViewById(rootView, id);
        if (qrCode == null) {
            break missingId;
        }

        id = R.id.VX;
        @Nullable LinearLayout more = ViewBindings.findChildViewById(rootView, id);
        if (more == null) {
            break missingId;
        }

        // This cast requires a LinearLayout root; a root of another type throws ClassCastException
        // after all eight lookups have passed.
        return new LayoutShareChildNormalQrBinding((LinearLayout) rootView,
                wechat,
                moments,
                qq,
                qzone,
                weibo,
                copyLink,
                qrCode,
                more);
        }
        // Names the id that failed; for example, a tree without R.id.yB stops at the fourth lookup
        // and reports that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
