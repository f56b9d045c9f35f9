/*
 * Binds a layout whose root is a RelativeLayout containing one required TextView, tvNumber. Both
 * inflate overloads inflate the layout and hand the root to bind. bind finds the text view by id
 * and builds the binding, or throws a NullPointerException that names the missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class HomeTopicMultiUserNumItemViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private HomeTopicMultiUserNumItemViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTopicMultiUserNumItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTopicMultiUserNumItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root pick up that parent's layout
        // params. The attach step below needs parent to be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.E5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTopicMultiUserNumItemViewBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before the only break, so it is always set when control leaves the block.
        // The message lookup after the block relies on this.
        missingId: {
            id = R.id.sx;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            // The root is cast only after tvNumber is found. A root that is not a RelativeLayout
            // then fails with ClassCastException, not with the missing-view message.
            return new HomeTopicMultiUserNumItemViewBinding((RelativeLayout) rootView, tvNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  @NonNull
  public final TextView tvNumber;
}
