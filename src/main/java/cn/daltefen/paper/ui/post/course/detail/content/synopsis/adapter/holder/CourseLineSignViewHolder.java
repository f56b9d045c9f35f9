/*
 * Holds a section title row: tvTitle is bound to the row's tv_title view, and setTitle writes the
 * given text there. The synopsis adapter passes titles such as the purchase-notes and
 * more-recommendations headings.
 */
package cn.daltefen.paper.ui.post.course.detail.content.synopsis.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;

/**
 * 课程 简介 购买须知 简介 class
 */
public class CourseLineSignViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    public CourseLineSignViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setTitle(final String title) {
        tvTitle.setText(title);
    }
}
