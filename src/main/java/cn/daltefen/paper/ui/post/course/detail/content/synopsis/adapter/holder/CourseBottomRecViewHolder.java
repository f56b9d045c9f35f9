/*
 * Holds the see-all footer row. setAllText puts the given label into its text view, and a click on
 * that text opens the course boutique page through PageRouter. The click is dropped when
 * ClickFilter reports a fast repeat on the same view id.
 */
package cn.daltefen.paper.ui.post.course.detail.content.synopsis.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.util.PageRouter;

/**
 * 课程 更多 底部 查看全部 viewHolder
 */
public class CourseBottomRecViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_all)
    TextView tvAll;

    public CourseBottomRecViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setAllText(String msg) {
        tvAll.setText(msg);
    }


    @OnClick(R.id.tv_all)
    public void loginAll(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        PageRouter.openCourseBoutique();
    }
}
