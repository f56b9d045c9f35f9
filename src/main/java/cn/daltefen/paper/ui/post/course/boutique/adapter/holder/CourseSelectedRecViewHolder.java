/*
 * An empty row holder with no bound data; its item view stays as inflated.
 */
package cn.daltefen.paper.ui.post.course.boutique.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CourseSelectedRecViewHolder extends RecyclerView.ViewHolder {

    public CourseSelectedRecViewHolder(View itemView) {
        super(itemView);
    }
}
