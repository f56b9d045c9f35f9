/*
 * Shows the course introduction row. webViewContainer is bound to the web_container view, and
 * bindData hands the whole CourseInfo to that container's loadData each time the row is bound.
 */
package cn.daltefen.paper.ui.post.course.detail.content.synopsis.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.ui.post.course.detail.content.synopsis.web.CourseWebViewContainer;

/**
 * 课程简介 中webview viewHolder
 */
public class CourseWebviewViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.web_container)
    CourseWebViewContainer webViewContainer;

    public CourseWebviewViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(CourseInfo courseInfo) {
        webViewContainer.loadData(courseInfo);
    }
}
