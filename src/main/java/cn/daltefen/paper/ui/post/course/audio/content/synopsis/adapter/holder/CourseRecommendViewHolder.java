/*
 * Row holder for a nested vertical list of recommended courses. The inner RecyclerView is found
 * once at construction; bindData sets a linear layout manager and then either refreshes the
 * adapter already attached or attaches a new CourseRecommendAdapter on the first bind.
 */
package cn.daltefen.paper.ui.post.course.audio.content.synopsis.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.ui.post.course.audio.content.synopsis.adapter.holder.adapter.CourseRecommendAdapter;

import java.util.ArrayList;

public class CourseRecommendViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;

    public CourseRecommendViewHolder(View itemView) {
        super(itemView);

        initView(itemView);
    }

    public void bindData(Context context, ArrayList<CourseInfo> courseList) {
        // Nested scrolling is turned off for the inner list, which sits inside the outer scrolling
        // list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // On a recycled holder the existing adapter is kept and only its list reference is
        // swapped, so no new adapter is built per bind.
        if (adapter instanceof CourseRecommendAdapter) {
            // 更新数据
           ((CourseRecommendAdapter) adapter).updateData(courseList);
        } else {
            // create
            CourseRecommendAdapter recAdapter = new CourseRecommendAdapter(context, courseList);
            recyclerView.setAdapter(recAdapter);
        }
    }

    public void initView(View itemView) {
        recyclerView = itemView.findViewById(R.id.recycler_view);
    }
}
