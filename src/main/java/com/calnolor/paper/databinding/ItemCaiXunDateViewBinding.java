/*
 * Wraps a LinearLayout item that contains a single CaiXunScaleTextView for a date. inflate and
 * inflateInto create the item and pass it to bind. bind looks up that one child and throws
 * NullPointerException with its resource name if it is absent.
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

import cn.daltefen.paper.ui.post.news.base.view.CaiXunScaleTextView;

import com.calnolor.paper.R;

public final class ItemCaiXunDateViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CaiXunScaleTextView dateText;

    private ItemCaiXunDateViewBinding(@NonNull LinearLayout rootView,
            @NonNull CaiXunScaleTextView dateText) {
        this.rootView = rootView;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCaiXunDateViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout attributes unresolved until the caller adds the
        // item to a container.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ItemCaiXunDateViewBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the item root rather than the parent.
        View root = inflater.inflate(R.layout.D6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCaiXunDateViewBinding bind(@NonNull View rootView) {
        // With only one required child there is no labeled block; the check and the error sit
        // inline.
        int id = R.id.j4;
        CaiXunScaleTextView dateText = ViewBindings.findChildViewById(rootView, id);
        if (dateText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the date text is found, so a missing child is reported
        // before a wrong root type.
        return new ItemCaiXunDateViewBinding((LinearLayout) rootView, dateText);
    }
}
