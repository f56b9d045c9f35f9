/*
 * Header row for the other-subjects block, holding an icon and a title; nothing is bound per item,
 * so reset is empty.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import cn.daltefen.paper.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 专题视图-其他专题模块标题
 */
public class SubjectOtherSubjectTitleViewHolder extends RecyclerView.ViewHolder {
    /**
     * Both views take their content from the layout alone; no code in this holder changes them.
     */
    @BindView(R.id.card_icon)
    ImageView mCardIcon;
    @BindView(R.id.card_title)
    TextView mCardTitle;

    public SubjectOtherSubjectTitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void reset() {
    }
}
