/*
 * Shows the recommended courses as a vertical list nested inside one row of the synopsis list.
 * bindRecommends configures that inner list on each bind and either reuses or creates its
 * CourseRecommendAdapter.
 */
package cn.daltefen.paper.ui.post.course.detail.content.synopsis.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.ui.post.course.detail.content.synopsis.adapter.holder.adapter.CourseRecommendAdapter;

import java.util.ArrayList;

/**
 * 课程 推荐 viewHolder
 */
public class CourseRecommendViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public CourseRecommendViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * @param list    推荐 列表
     */
    public void bindRecommends(final Context context, ArrayList<CourseInfo> list) {
        // Turns off the inner list's own nested scrolling, so it does not take part in nested
        // scrolling with its parent.
        recyclerView.setNestedScrollingEnabled(false);
        // A new LinearLayoutManager is set on every bind, replacing any earlier one.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // A recycled row keeps its adapter and only gets the new list; the first bind creates an
        // adapter and attaches it.
        if (adapter instanceof CourseRecommendAdapter) {
            ((CourseRecommendAdapter) adapter).setCourses(list);
        } else {
            CourseRecommendAdapter courseRecommendAdapter = new CourseRecommendAdapter(context, list);
            recyclerView.setAdapter(courseRecommendAdapter);
        }
    }
}
