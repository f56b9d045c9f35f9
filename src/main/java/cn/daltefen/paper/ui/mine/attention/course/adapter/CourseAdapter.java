/*
 * Adapter holding the course rows and a running courseCount that the presenter appends to
 * next-page URLs. The constructor and setData replace the list, while addData appends a page and
 * adds its size to the count. refreshAttentionCount replaces the count with the number of courses
 * CourseOrderManager reports as ordered. Each row is drawn by a MyAttentionCourseListViewHolder
 * that receives the orderUpdatePage flag.
 */
package cn.daltefen.paper.ui.mine.attention.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AllCourses;
import cn.daltefen.paper.bean.AllCoursesData;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.ui.base.order.course.CourseOrderManager;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.attention.course.adapter.holder.MyAttentionCourseListViewHolder;

import java.util.ArrayList;

public class CourseAdapter extends RecyclerAdapter<AllCourses> {
    public ArrayList<CourseInfo> courseList;
    /**
     * Equals the list size after construction, setData or addData, but equals the number of
     * ordered courses after refreshAttentionCount.
     */
    public int courseCount;
    private final boolean orderUpdatePage;

    public CourseAdapter(final Context context, final AllCourses allCourses,
                         final boolean orderUpdatePage) {
        super(context);
        final AllCoursesData courses = allCourses.getData();
        // Null data leaves courseList null, so getItemCount reports 0 rows.
        courseList = courses != null ? courses.getList() : null;
        courseCount = courseList != null ? courseList.size() : 0;
        this.orderUpdatePage = orderUpdatePage;
    }

    @Override
    public void setData(final AllCourses allCourses) {
        final AllCoursesData courses = allCourses.getData();
        // Null data keeps the current list and count and skips the redraw.
        if (courses == null) {
            return;
        }
        courseList = courses.getList();
        courseCount = courseList != null ? courseList.size() : 0;
        notifyDataSetChanged();
    }

    @Override
    public void addData(final AllCourses allCourses) {
        final AllCoursesData courses = allCourses.getData();
        if (courses == null) {
            return;
        }
        final ArrayList<CourseInfo> tempList = courses.getList();
        if (tempList == null || tempList.isEmpty()) {
            return;
        }
        // Assumes courseList is non-null from an earlier load. For example, 10 rows plus a page of
        // 5 gives 15 rows and a courseCount of 15.
        courseList.addAll(tempList);
        courseCount += tempList.size();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.my_attention_course_item_view, parent, false);
        return new MyAttentionCourseListViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MyAttentionCourseListViewHolder item = (MyAttentionCourseListViewHolder) holder;
        item.bind(courseList.get(position), orderUpdatePage);
    }

    @Override
    public int getItemCount() {
        return courseList != null ? courseList.size() : 0;
    }

    public void refreshAttentionCount() {
        courseCount = 0;
        // Iterates the whole list without notifying. For example, 3 rows with 2 ordered set
        // courseCount to 2 and leave the rows as drawn.
        for (CourseInfo info : courseList) {
            if (CourseOrderManager.getInstance().isOrdered(info)) {
                courseCount += 1;
            }
        }
    }
}
