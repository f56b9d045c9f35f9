/*
 * Looks up the icon and title views of the heading row shown above the related-subjects list once,
 * at construction.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;

public class SubjectOtherSubjectTitleViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;

    public SubjectOtherSubjectTitleViewHolder(View itemView) {
        super(itemView);

        initViews(itemView);
    }

    public void initViews(View itemView) {
        icon = itemView.findViewById(R.id.card_icon);
        title = itemView.findViewById(R.id.card_title);
    }

    public void bind() {
    }
}
