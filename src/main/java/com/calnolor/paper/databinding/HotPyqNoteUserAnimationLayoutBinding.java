/*
 * Binds a layout whose root is a LinearLayout and which holds one required FrameLayout,
 * frameContainer. bind exposes the root twice, as getRoot() and as layoutContent, then finds the
 * frame by id. If the frame is absent, a NullPointerException names that id. Both inflate
 * overloads inflate the layout and delegate to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class HotPyqNoteUserAnimationLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private HotPyqNoteUserAnimationLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContent, @NonNull FrameLayout frameContainer) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.frameContainer = frameContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotPyqNoteUserAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotPyqNoteUserAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.G5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotPyqNoteUserAnimationLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast comes first inside the block. A root of the wrong type therefore fails
            // with ClassCastException before the frame lookup and is never reported as a missing
            // id.
            LinearLayout layoutContent = (LinearLayout) rootView;

            // This is the only assignment to id, and it comes before the only break, so id is
            // definitely assigned when the message lookup after the block reads it.
            id = R.id.AS;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            return new HotPyqNoteUserAnimationLayoutBinding((LinearLayout) rootView, layoutContent, frameContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  /**
   * The same object as getRoot(), since bind casts rootView for both.
   */
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Found among the root's descendants by id, so it may sit at any depth below the root.
   */
  @NonNull
  public final FrameLayout frameContainer;
}
