/*
 * A RecyclerView adapter that shows the CourseInfo entries taken from a BoutiqueCourseList through
 * getData().getCourseList().getList(). setData swaps in the list from a new response, and addData
 * appends the entries from another page. Each row is drawn by the CourseBoutiqueViewHolder that
 * the boutique screen also uses.
 */
package cn.daltefen.paper.ui.post.course.coursecolumn.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.BoutiqueCourseList;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.course.boutique.adapter.holder.CourseBoutiqueViewHolder;

import com.calnolor.paper.R;

import java.util.ArrayList;

public class CourseColumnAdapter extends RecyclerAdapter<BoutiqueCourseList> {

  /**
   * Holds the list reference returned by the bean, so addData appends into that same list object.
   */
  private ArrayList<CourseInfo> courseList;
  public CourseColumnAdapter(Context context, BoutiqueCourseList list) {
    super(context);
    courseList = list.getData().getCourseList().getList();
  }

  @Override
  public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    CourseBoutiqueViewHolder newHolder = (CourseBoutiqueViewHolder) holder;
    // The cast relies on this adapter's onCreateViewHolder, which returns a
    // CourseBoutiqueViewHolder.
    newHolder.bind(courseList.get(position));
  }

  @Override
  public int getItemCount() {
    return courseList.size();
  }

  @Override
  public void addData(BoutiqueCourseList data) {
    // The old count is where the new entries begin. For example, with 10 rows, appending 5 places
    // them at positions 10 to 14.
    int start = getItemCount();
    courseList.addAll(data.getData().getCourseList().getList());
    notifyItemRangeChanged(start, courseList.size());
  }

  @Override
  public void setData(BoutiqueCourseList data) {
    courseList = data.getData().getCourseList().getList();
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The fixed string passed as the second argument goes to the holder together with the inflated
    // row.
    return new CourseBoutiqueViewHolder (inflater
                .inflate(
                    R.layout.item_course_boutique_layout,
                    parent,
                    false),
            "示例精品首页");
  }
}
