/*
 * Holds one title TextView for a recycler row, found once in the constructor through initView, so
 * each later setText call only writes the text.
 */
package cn.daltefen.paper.ui.post.course.audio.content.synopsis.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;

public class CourseLineSignViewHolder extends RecyclerView.ViewHolder {

    public TextView tvTitle;

    public CourseLineSignViewHolder(View itemView) {
        super(itemView);

        initView(itemView);
    }

    public void setText(String signText) {
        tvTitle.setText(signText);
    }

    public void initView(View itemView) {
        tvTitle = itemView.findViewById(R.id.tv_title);
    }

}
