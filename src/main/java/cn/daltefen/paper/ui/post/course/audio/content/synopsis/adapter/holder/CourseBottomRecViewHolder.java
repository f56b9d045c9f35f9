/*
 * Binds one label in a recycler row; tapping it opens the course boutique page through PageRouter,
 * unless CallGuard reports the tap, keyed by the view id, as a repeated call.
 */
package cn.daltefen.paper.ui.post.course.audio.content.synopsis.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;

public class CourseBottomRecViewHolder extends RecyclerView.ViewHolder {

    public TextView tvAll;

    public CourseBottomRecViewHolder(View itemView) {
        super(itemView);

        initView(itemView);
    }

    public void setText(String labelText) {
        tvAll.setText(labelText);
    }

    public void onTvAllClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        PageRouter.openCourseBoutique();
    }

    public void initView(View itemView) {
        tvAll = itemView.findViewById(R.id.tv_all);
        // The listener goes through onItemClick, which only forwards to onTvAllClick, so the
        // repeat check runs on every tap.
        tvAll.setOnClickListener(this::onItemClick);
    }

    private void onItemClick(View view) {
        onTvAllClick(view);
    }
}
