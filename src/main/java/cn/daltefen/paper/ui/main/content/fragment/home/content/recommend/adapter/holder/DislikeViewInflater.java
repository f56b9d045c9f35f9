/*
 * Injects the dislike UI into a card's item view before any holder looks it up. It appends the
 * dislike panel to item_layout, and the big-card and small-card dislike buttons to their info-end
 * containers. Any container the card layout lacks is skipped. It returns the same view, so the
 * call can be passed straight into a super constructor, and wrap simply calls it.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.recommend.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.paper.R;

public class DislikeViewInflater {

    public static View inflateDislikeViews(View itemView) {
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        ViewGroup itemLayout = itemView.findViewById(R.id.item_layout);
        if (itemLayout != null) {
            // Inflating with attach set to false and then calling addView places the panel after
            // the existing children, which keeps the original card at child 0.
            itemLayout.addView(inflater.inflate(R.layout.item_dislike_function_card_view, itemLayout, false));
        }
        // 大卡区块的“踩”按钮
        ViewGroup bigCardInfoEnd = itemView.findViewById(R.id.big_card_info_end_layout);
        if (bigCardInfoEnd != null) {
            bigCardInfoEnd.addView(inflater.inflate(R.layout.layout_big_card_dislike, bigCardInfoEnd, false));
        }
        // 小卡区块的“踩”按钮
        ViewGroup smallCardInfoEnd = itemView.findViewById(R.id.small_card_info_end_layout);
        if (smallCardInfoEnd != null) {
            smallCardInfoEnd.addView(inflater.inflate(R.layout.layout_small_card_dislike, smallCardInfoEnd, false));
        }

        return itemView;
    }

    public static View wrap(View itemView) {
        return inflateDislikeViews(itemView);
    }
}
