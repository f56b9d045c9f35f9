package com.view.jameson.library;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapStartHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper whose snapping can be switched off.
 */
public class CardLinearSnapStartHelper extends LinearSnapStartHelper {

    /**
     * When set, no snap distance is applied.
     */
    public boolean snapDisabled = false;

    /**
     * The mode is passed unchanged to the parent helper.
     */
    public CardLinearSnapStartHelper(int mode) {
        super(mode);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // A zero distance on both axes leaves the target view where it is, so no settle scroll
        // starts.
        if (snapDisabled) {
            return new int[]{0, 0};
        }

        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

}
