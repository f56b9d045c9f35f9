// Stand-in for com.view.jameson.library.CardScaleHelper (the RecyclerView card gallery, not served): snaps a
// horizontal card list one card at a time and shrinks the cards that are off centre.
package com.view.jameson.library;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardScaleHelper {

    private static final float SCALE = 0.9f;

    /**
     * These two values are only stored; this stub never reads them. The library's helper uses them
     * to size and offset the cards.
     */
    private int pagePadding = 15;
    private int showLeftCardWidth = 15;

    public void setPagePadding(int dp) {
        pagePadding = dp;
    }

    public void setShowLeftCardWidth(int dp) {
        showLeftCardWidth = dp;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setOnFlingListener(null);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                updateScales(rv);
            }
        });
        recyclerView.post(() -> updateScales(recyclerView));
    }

    private void updateScales(RecyclerView recyclerView) {
        float centre = recyclerView.getWidth() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float childCentre = (child.getLeft() + child.getRight()) / 2f;
            float width = Math.max(child.getWidth(), 1);
            float away = Math.min(Math.abs(childCentre - centre) / width, 1f);
            child.setScaleY(1f - (1f - SCALE) * away);
        }
    }
}
