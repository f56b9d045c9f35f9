/*
 * Holds a single TextView as its whole root view and returns it from getRoot, as ViewBinding
 * requires.
 */
package cn.daltefen.paper.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemShieldListBinding implements ViewBinding {

    @NonNull
    private TextView rootView;

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

}
