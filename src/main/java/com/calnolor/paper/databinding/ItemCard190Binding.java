/*
 * Wraps an inflated card row whose root is the tappable content layout and whose label is found
 * beneath it.
 */
package com.calnolor.paper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

// The views of item_card_190 that Card190VH reads: the tappable row and its label.
public final class ItemCard190Binding implements ViewBinding {
    public final View contentLayout;
    public final TextView labelText;

    private ItemCard190Binding(View root) {
        contentLayout = root;
        // findViewById returns null when the id is absent, and nothing here checks it, so
        // labelText can be null.
        labelText = root.findViewById(R.id.card190_label);
    }

    @NonNull
    public static ItemCard190Binding bind(@NonNull View rootView) {
        return new ItemCard190Binding(rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return contentLayout;
    }
}
