/*
 * Returns its root, a single ImageView, from getRoot to satisfy ViewBinding, and holds no other
 * views.
 */
package cn.daltefen.paper.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HotPyqNoteUserAnimationHeadItemViewBinding implements ViewBinding {
    @NonNull
    private ImageView rootView;

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

}
