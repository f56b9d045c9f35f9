/*
 * Adapter for the recommended-course list. Each CourseInfo's card mode string is mapped to a view
 * type: modes "131" and "132" inflate a boutique course card, and any other mode inflates a
 * placeholder row. The list belongs to the caller and is replaced as a whole by updateData.
 */
package cn.daltefen.paper.ui.post.course.audio.content.synopsis.adapter.holder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder;
import cn.daltefen.paper.ui.post.course.boutique.adapter.holder.CourseBoutiqueViewHolder;

import java.util.ArrayList;

/**
 * 课程推荐
 */
public class CourseRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private ArrayList<CourseInfo> courseList;

    public CourseRecommendAdapter(Context context, ArrayList<CourseInfo> mCourseList) {
        this.context = context;
        this.courseList = mCourseList;
    }

    /**
     * Stores the new reference rather than copying the items, then rebinds every row; passing null
     * leaves zero rows because getItemCount checks for null.
     */
    public void updateData(ArrayList<CourseInfo> courseList) {
        this.courseList = courseList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Both card modes use the same layout and holder class, each built with the same
            // constant string argument.
            case 131:
            case 132:
                View video = LayoutInflater.from(context)
                        .inflate(R.layout.item_course_boutique_layout, parent, false);
                return new CourseBoutiqueViewHolder(video, "课程详情页_更多推荐");
            default:
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_default_unknown, parent, false);
                return new DefaultUnknownViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows receive no data; only boutique cards are bound to their CourseInfo.
        if (holder instanceof CourseBoutiqueViewHolder) {
            ((CourseBoutiqueViewHolder) holder).bind(courseList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return courseList != null
                ? courseList.size()
                : 0;
    }

    @Override
    public int getItemViewType(int position) {
        String type = courseList.get(position).getCardMode();
        // Example: a null or empty mode returns 0, "132" returns 132, and any other text falls to
        // the default type, 0; every 0 result reaches the placeholder branch.
        if (TextUtils.isEmpty(type)) {
            return 0;
        }
        switch (type) {
            case "131":
                return 131;
            case "132":
                return 132;
            default:
                return super.getItemViewType(position);
        }
    }
}
