/*
 * Row holder for the course introduction shown as web content; it finds the CourseWebViewContainer
 * once and hands it the CourseInfo on bind. The container loads only the first CourseInfo it
 * receives, so later binds on the same holder leave the page unchanged.
 */
package cn.daltefen.paper.ui.post.course.audio.content.synopsis.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.ui.post.course.audio.content.synopsis.web.CourseWebViewContainer;

/**
 * 课程详情-Web
 */
public class CourseWebviewViewHolder extends RecyclerView.ViewHolder {

    public CourseWebViewContainer webContainer;

    public CourseWebviewViewHolder(View itemView) {
        super(itemView);

        initView(itemView);
    }

    public void bindData(CourseInfo courseInfo) {
        webContainer.setCourseInfo(courseInfo);
    }

    public void initView(View itemView) {
        webContainer = itemView.findViewById(R.id.web_container);
    }
}
