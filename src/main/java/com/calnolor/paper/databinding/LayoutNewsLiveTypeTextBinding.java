/*
 * Binds a LinearLayout whose only looked-up child is a TextView under Se. inflate and inflateInto
 * inflate the layout and optionally attach it, then pass it to bind, which throws a
 * NullPointerException naming Se when that child is absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binding for R.layout.Kh. textContainer is the root itself, so only one child, Se, is looked up.
 */
public final class LayoutNewsLiveTypeTextBinding implements ViewBinding {

    private final LinearLayout root;

    public final LinearLayout textContainer;

    public final TextView textView;

    private LayoutNewsLiveTypeTextBinding(LinearLayout root, TextView textView, LinearLayout textContainer) {
        this.root = root;
        this.textView = textView;
        this.textContainer = textContainer;
    }

    public static LayoutNewsLiveTypeTextBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.Kh, parent, false);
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
    public static LayoutNewsLiveTypeTextBinding bind(@NonNull View view) {
        // Only descendants are searched, so a root that itself carries the Se id does not satisfy
        // this lookup.
        TextView textView1 = ViewBindings.findChildViewById(view, R.id.Se);
        if (textView1 == null) {
            String resourceName = view.getResources().getResourceName(R.id.Se);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast follows the lookup, so a missing Se is reported before a wrong root type can
        // throw ClassCastException.
        LinearLayout textLayout = (LinearLayout) view;
        return new LayoutNewsLiveTypeTextBinding(textLayout, textView1, textLayout);
    }

    @NonNull
    public static LayoutNewsLiveTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }
}
