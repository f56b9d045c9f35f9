/*
 * Holds the content TextView of a recycler row, found once in the constructor, and setText writes
 * the given purchase text into it on each bind.
 */
package cn.daltefen.paper.ui.post.course.audio.content.synopsis.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;

public class CoursePurchaseViewHolder extends RecyclerView.ViewHolder {

    public TextView tvContent;

    public CoursePurchaseViewHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    public void setText(String purchaseContent) {
        tvContent.setText(purchaseContent);
    }

    public void initView(View itemView) {
        tvContent = itemView.findViewById(R.id.tv_content);
    }
}
