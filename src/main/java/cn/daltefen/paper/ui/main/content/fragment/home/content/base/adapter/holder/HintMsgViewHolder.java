/*
 * Binds a list item that shows one title line between a top and a bottom spacer, and can hide
 * either spacer so that neighbouring cards can share spacing. The constructor looks up the views
 * once through findViews, and bind then fills them from a ListContObject.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public class HintMsgViewHolder extends RecyclerView.ViewHolder {

    /**
     * 顶部间隔
     */
    public View cardTopMargin;

    /**
     * 标题
     */
    public TextView cardText;

    /**
     * 底部间隔
     */
    public View cardBottomMargin;

    /**
     * 曝光
     */
    public CardExposureVerticalLayout cardExposureLayout;

    public HintMsgViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);

    }

    /**
     * findViewById returns null when the layout has no such id, so only the exposure layout may be
     * absent. The two spacers and the text view are used directly and must exist in every layout
     * used with this holder.
     */
    public void bind(ListContObject obj, boolean hideTopDivider, boolean hideBottomDivider) {
        if (cardExposureLayout != null) {
            cardExposureLayout.setListContObject(obj);
        }
        cardTopMargin.setVisibility(hideTopDivider ? View.GONE : View.VISIBLE);
        cardBottomMargin.setVisibility(hideBottomDivider ? View.GONE : View.VISIBLE);
        cardText.setText(obj.getTitle());
    }

    public void findViews(View v) {
        cardTopMargin = v.findViewById(R.id.card_top_margin);
        cardText = v.findViewById(R.id.card_text);
        cardBottomMargin = v.findViewById(R.id.card_bottom_margin);
        cardExposureLayout = v.findViewById(R.id.card_exposure_layout);
    }
}
