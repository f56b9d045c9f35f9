/*
 * Shows a course's catalog as a RecyclerView with one CourseAudioCatalogViewCard per CourseInfo
 * held in the shared courseCatalogList. setData replaces that list and addData appends to it. Both
 * return without change when the incoming page has no entries, so an empty page never clears rows
 * already shown. Each card is bound with its entry, its position, a duration in milliseconds and
 * the parent course given to the constructor.
 */
package cn.daltefen.paper.ui.post.course.audio.content.catalog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CourseCatalogInfo;
import cn.daltefen.paper.bean.CourseCatalogList;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.custom.view.media.CourseAudioCatalogViewCard;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.course.util.CourseHelper;
import cn.daltefen.paper.util.number.NumberParser;

import java.util.ArrayList;

public class CourseAudioCatalogAdapter extends RecyclerAdapter<CourseCatalogInfo> {

    /**
     * The caller's list object: setList and addAll change it in place, so the caller sees the same
     * entries.
     */
    private final CourseCatalogList courseCatalogList;
    /**
     * Parent course handed to every card alongside the row's own entry.
     */
    private final CourseInfo courseInfo;

    public CourseAudioCatalogAdapter(Context context, CourseCatalogList courseCatalogList, CourseInfo courseInfo) {
        super(context);
        this.courseCatalogList = courseCatalogList;
        this.courseInfo = courseInfo;
    }

    @Override
    public void setData(CourseCatalogInfo courseCatalogInfo) {
        // A null getData does nothing, and a null or empty list returns early, keeping the current
        // rows rather than clearing them.
        CourseCatalogList data = courseCatalogInfo.getData();
        if (data != null) {
            ArrayList<CourseInfo> list = data.getList();
            if(list == null || list.isEmpty()) {
                return;
            }
            courseCatalogList.setList(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void addData(CourseCatalogInfo courseCatalogInfo) {
        CourseCatalogList data = courseCatalogInfo.getData();
        if (data != null) {
            ArrayList<CourseInfo> list = data.getList();
            if(list == null || list.isEmpty()) {
                return;
            }
            // Appends to the existing list, so a list must already be set by the caller or by
            // setData.
            courseCatalogList.getList().addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseDetailCatalogViewHolder(this.inflater.inflate(R.layout.item_course_catalog, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseDetailCatalogViewHolder courseDetailCatalogViewHolder = (CourseDetailCatalogViewHolder) holder;
        // The position is stored as the card's tag so code that receives the card can recover its
        // row.
        courseDetailCatalogViewHolder.card.setTag(position);
        courseDetailCatalogViewHolder.bind(courseCatalogList.getList().get(position),position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (courseCatalogList.getList() != null && courseCatalogList.getList().size() > 0) {
            return courseCatalogList.getList().size();
        }
        return 0;
    }

    protected class CourseDetailCatalogViewHolder extends RecyclerView.ViewHolder {

        public CourseAudioCatalogViewCard card;

        public CourseDetailCatalogViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        public void bind(CourseInfo courseInfo, int position) {
            // The parsed value is scaled by 1000 and truncated, so "12.5" gives 12500.
            int duration = (int) (NumberParser.toFloat(courseInfo.getDuration()) * 1000);
            // The outer courseInfo is the parent course, which the row's courseInfo parameter
            // shadows here.
            card.bindCourse(courseInfo, CourseHelper.toListContObject(courseInfo), duration, position, CourseAudioCatalogAdapter.this.courseInfo);
        }

        public void bindViews(View view) {
            card = view.findViewById(R.id.item_audio);
        }
    }
}
