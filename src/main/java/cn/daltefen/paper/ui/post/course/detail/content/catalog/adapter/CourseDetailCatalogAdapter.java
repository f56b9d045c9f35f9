/*
 * Shows a course's audio catalog as a list of detail cards, one per CourseInfo in the catalogList
 * it was given. setData replaces that list from a fetched CourseCatalogInfo and addData appends to
 * it. Both ignore a page whose data or list is null or empty, so an empty response keeps the old
 * rows on screen. Each row is a card built in code, and the id it is given lets the holder's
 * binding find it. Binding hands the card its item, its position, a duration in milliseconds and
 * the currently selected course.
 */
package cn.daltefen.paper.ui.post.course.detail.content.catalog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CourseCatalogInfo;
import cn.daltefen.paper.bean.CourseCatalogList;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.custom.view.media.CourseDetailCatalogViewCard;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.course.util.CourseHelper;
import cn.daltefen.paper.util.time.DurationUtils;

import java.util.ArrayList;

/**
 * 课程 详情页 内容 二级音频 列表
 */
public class CourseDetailCatalogAdapter extends RecyclerAdapter<CourseCatalogInfo> {
    /**
     * Supplied by the caller and updated through setList and addAll rather than replaced, so the
     * caller's catalog object sees the change.
     */
    private CourseCatalogList catalogList;
    /**
     * Passed unchanged to every card's bindCourse alongside that row's own item, so a card can
     * compare its item against it.
     */
    private CourseInfo currentCourse;

    public CourseDetailCatalogAdapter(final Context context, final CourseCatalogList catalogList, CourseInfo currentCourse) {
        super(context);
        this.catalogList = catalogList;
        this.currentCourse = currentCourse;
    }

    @Override
    public void setData(final CourseCatalogInfo courseInfo) {
        CourseCatalogList data = courseInfo.getData();
        if (data != null) {
            ArrayList<CourseInfo> list = data.getList();
            if (list != null && !list.isEmpty()) {
                catalogList.setList(list);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void addData(CourseCatalogInfo newsList) {
        CourseCatalogList data = newsList.getData();
        if (data != null) {
            ArrayList<CourseInfo> list = data.getList();
            if (list != null && !list.isEmpty()) {
                // Requires catalogList to already hold a list. It only appends, so items repeated
                // across two pages appear twice.
                catalogList.getList().addAll(list);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // item_course_catalog holds the audio page's card; this list's row is the detail card.
        CourseDetailCatalogViewCard card = new CourseDetailCatalogViewCard(context);
        // The holder's binding looks up R.id.item_audio inside the row view. Because the card is
        // the row itself, findViewById returns the card only when it carries this id, and without
        // it binding throws.
        card.setId(R.id.item_audio);
        // RecyclerView.LayoutParams make the card span the list's width and wrap its own height.
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CourseDetailCatalogViewHolder(card);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseDetailCatalogViewHolder vh = (CourseDetailCatalogViewHolder) holder;
        // Tags the card with its row index before binding. The same position is also passed to
        // bind.
        vh.itemAudio.setTag(position);
        vh.bind(catalogList.getList().get(position), position);
    }

    @Override
    public int getItemCount() {
        // Gives 0 for a null or empty list and otherwise its size.
        return catalogList.getList() == null || catalogList.getList().size() <= 0 ? 0 : catalogList.getList().size();
    }

    protected class CourseDetailCatalogViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_audio)
        CourseDetailCatalogViewCard itemAudio;

        public CourseDetailCatalogViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CourseInfo info, final int position) {
            // Converts the item's duration to seconds with DurationUtils, then to whole
            // milliseconds by multiplying by 1000 and casting to int. For example, 90 seconds
            // gives 90000.
            int duration = (int) (DurationUtils.toSeconds(info.getDuration()) * 1000);
            itemAudio.bindCourse(info,
                    CourseHelper.toListContObject(info), duration, position, currentCourse);
        }
    }

}
