/*
 * Displays one line of hint text, taken from the item's title, between optional top and bottom
 * spacers; the views are bound by ButterKnife when the holder is created.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;

/**
 * 提示信息Card
 */
public class HintMsgViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.card_top_margin)
    View mCardTopMargin;
    @BindView(R.id.card_text)
    TextView mCardText;
    @BindView(R.id.card_bottom_margin)
    View mCardBottomMargin;
    @BindView(R.id.card_layout)
    LinearLayout mCardLayout;

    public HintMsgViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The spacers hide at the ends of the list: isFirst drops the top one and isLast the bottom
     * one, so a lone item with both true shows neither.
     */
    public void bind(ListContObject listCont, boolean isLast, boolean isFirst) {
        mCardTopMargin.setVisibility(isFirst ? View.GONE : View.VISIBLE);

        mCardBottomMargin.setVisibility(isLast ? View.GONE : View.VISIBLE);
        mCardText.setText(listCont.getTitle());
    }



}
