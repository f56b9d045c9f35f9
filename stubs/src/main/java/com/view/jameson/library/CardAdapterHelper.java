// Stand-in for com.view.jameson.library.CardAdapterHelper (the RecyclerView card gallery, not served): sizes each
// card of a horizontal list so that the neighbouring cards show a strip at either side.
package com.view.jameson.library;

import android.view.View;
import android.view.ViewGroup;

public class CardAdapterHelper {

    private int pagePadding = 15;
    private int showLeftCardWidth = 15;

    /** The gap between two cards, in dp. */
    public void setPagePadding(int dp) {
        pagePadding = dp;
    }

    /** How much of the neighbouring card shows at each side, in dp. */
    public void setShowLeftCardWidth(int dp) {
        showLeftCardWidth = dp;
    }

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.width = parent.getWidth() - dp(itemView, 2 * (pagePadding + showLeftCardWidth));
        itemView.setLayoutParams(params);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = dp(itemView, pagePadding);
        int left = position == 0 ? padding + dp(itemView, showLeftCardWidth) : 0;
        int right = position == itemCount - 1 ? padding + dp(itemView, showLeftCardWidth) : 0;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.setMargins(left, 0, right == 0 ? padding : right, 0);
            itemView.setLayoutParams(margins);
        }
    }

    private static int dp(View view, int dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
