/*
 * Shows the purchase note row. tvContent is bound to tv_content, and the note passed to setContent
 * is parsed with Html.fromHtml, so tags in the note render as styled text rather than literal
 * markup.
 */
package cn.daltefen.paper.ui.post.course.detail.content.synopsis.adapter.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;

/**
 * 课程 Purchase viewHolder
 */
public class CoursePurchaseViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_content)
    TextView tvContent;

    public CoursePurchaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setContent(final String purchaseNote) {
        tvContent.setText(Html.fromHtml(purchaseNote));
    }
}
