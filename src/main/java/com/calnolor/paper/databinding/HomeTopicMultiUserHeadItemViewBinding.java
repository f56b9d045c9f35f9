/*
 * Binds a layout whose root is a RelativeLayout holding one required ImageView, headImage. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds the image by id and
 * returns a binding, or throws a NullPointerException naming the id when it is absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class HomeTopicMultiUserHeadItemViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private HomeTopicMultiUserHeadItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headImage) {
        this.rootView = rootView;
        this.headImage = headImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTopicMultiUserHeadItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTopicMultiUserHeadItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent. The view is attached only after inflation
        // completes, and bind then runs on it, so a missing headImage throws after the view is
        // already in parent.
        View root = inflater.inflate(R.layout.C5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTopicMultiUserHeadItemViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of the labeled block with id still holding the id it tried.
        // Success returns from inside, so the two lines after the block run only on failure.
        missingId: {
            id = R.id.u1;
            ImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout. Any other root type throws
            // ClassCastException even though headImage was found.
            return new HomeTopicMultiUserHeadItemViewBinding((RelativeLayout) rootView, headImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  @NonNull
  public final ImageView headImage;
}
