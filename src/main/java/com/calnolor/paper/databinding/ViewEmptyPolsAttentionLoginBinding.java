/*
 * Binds the view_empty_pols_attention_login layout, whose only required child is the image under
 * R.id.empty_view. The inflate methods build the layout and pass it to bind. bind looks the image
 * up and throws a NullPointerException with the resource name if it is absent. Otherwise it pairs
 * the image with the root, cast to LinearLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Generated class for "view_empty_pols_attention_login".
 */
@SuppressWarnings("unused")
public final class ViewEmptyPolsAttentionLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView emptyImage;

    private ViewEmptyPolsAttentionLoginBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView emptyImage) {
        this.rootLayout = rootLayout;
        this.emptyImage = emptyImage;
    }

    /**
     * A non-null parent is used only for layout params during inflation. If attachToParent is true
     * the view is added afterwards, which needs viewGroup to be non-null.
     */
    @NonNull
    public static ViewEmptyPolsAttentionLoginBinding inflateAndAttach(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        @NonNull View view = inflater.inflate(R.layout.view_empty_pols_attention_login, viewGroup,
            false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewEmptyPolsAttentionLoginBinding bind(@NonNull View view) {
        int id;
        // With one lookup there is a single way out of the label, but id still records what to
        // report.
        missingId: {
            id = R.id.empty_view;
            @NonNull ImageView emptyImage = ViewBindings.findChildViewById(view, id);
            if (emptyImage == null) {
                break missingId;
            }

            return new ViewEmptyPolsAttentionLoginBinding((LinearLayout) view, emptyImage);
        }
        @NonNull String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewEmptyPolsAttentionLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes from the XML are not applied.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
