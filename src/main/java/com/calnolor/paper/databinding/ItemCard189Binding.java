/*
 * Wraps an already inflated card row: the root serves as the tappable content layout, and the
 * picture and title are found beneath it with findViewById.
 */
package com.calnolor.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

// The views of item_card_189 that Card189VH reads: the tappable row, its picture and title.
public final class ItemCard189Binding implements ViewBinding {
    public final View contentLayout;
    public final ImageView thumbImage;
    public final TextView titleText;

    private ItemCard189Binding(View root) {
        contentLayout = root;
        // These lookups are not tested, unlike those in the checked bindings, so a missing id
        // leaves the field null instead of throwing.
        thumbImage = root.findViewById(R.id.card189_thumb);
        titleText = root.findViewById(R.id.card189_title);
    }

    @NonNull
    public static ItemCard189Binding bind(@NonNull View rootView) {
        return new ItemCard189Binding(rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return contentLayout;
    }
}
