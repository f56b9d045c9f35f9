/*
 * Flattens one AudioCourseList into a single items list of marker objects and course entries. The
 * list holds an optional banner marker, an optional hot-sale marker and, when courses exist, a
 * title marker followed by the courses. getItemViewType maps each entry to a view type and
 * onCreateViewHolder inflates the matching holder. bindItemViewHolder gives the section holders
 * the banner and sales lists kept in fields, and gives each course holder its item by position.
 * addData appends only further course entries, and the banner holder is kept so the fragment can
 * start and stop its auto-scroll.
 */
package cn.daltefen.paper.ui.post.course.boutique.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AudioCourseList;
import cn.daltefen.paper.bean.AudioCourseListData;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.CourseListInfo;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder;
import cn.daltefen.paper.ui.post.course.boutique.adapter.holder.CourseBannerViewHolder;
import cn.daltefen.paper.ui.post.course.boutique.adapter.holder.CourseBoutiqueViewHolder;
import cn.daltefen.paper.ui.post.course.boutique.adapter.holder.CourseHotSaleViewHolder;
import cn.daltefen.paper.ui.post.course.boutique.adapter.holder.CourseSelectedRecViewHolder;

import java.util.ArrayList;

//精品课adapter
public class CourseBoutiqueAdapter extends RecyclerAdapter<AudioCourseList> {

    /**
     * Holds the most recently created banner holder; startBanner and stopBanner act on it and do
     * nothing until one exists.
     */
    private CourseBannerViewHolder bannerViewHolder;

    /**
     * Mixed list of marker instances and CourseInfo entries, whose indices are the adapter
     * positions.
     */
    private ArrayList<Object> items = new ArrayList<>();

    /**
     * Kept from the last buildItems call so the section holders can be bound by class rather than
     * by position.
     */
    private ArrayList<CourseInfo> bannerList;
    private ArrayList<CourseInfo> salesRankList;
    private CourseListInfo courseListInfo;

    public CourseBoutiqueAdapter(Context context, AudioCourseList thisObject) {
        super(context);
        buildItems(thisObject);
    }

    @Override
    public void setData(AudioCourseList thisObject) {
        // Rebuilds everything, so a full notifyDataSetChanged is used instead of a ranged
        // notification.
        buildItems(thisObject);
        notifyDataSetChanged();
    }

    @Override
    public void addData(AudioCourseList thisObject) {
        // Only the course list of a further page is used, and its banner and sales lists are
        // ignored; a null level or an empty list changes nothing.
        if (thisObject != null) {
            AudioCourseListData data = thisObject.getData();
            if (data != null) {
                CourseListInfo courseList = data.getCourseList();
                if (courseList != null) {
                    ArrayList<CourseInfo> list = courseList.getList();
                    if (list != null && !list.isEmpty()) {
                        items.addAll(list);
                        notifyDataSetChanged();
                    }
                }
            }
        }
    }

    private void buildItems(AudioCourseList courseList) {
        // The list is cleared first, so a null or incomplete response leaves no stale rows, though
        // the banner, sales and course fields keep old values past the point where parsing stops.
        items.clear();
        if (courseList == null) return;

        AudioCourseListData data = courseList.getData();
        if (data == null) return;
        bannerList = data.getBannerList();
        // Example: two banners, no sales ranks and three courses give [banner marker, title
        // marker, c1, c2, c3], which is five rows.
        if (bannerList != null && bannerList.size() > 0) items.add(new BannerMarker());

        salesRankList = data.getSalesRankList();
        if (salesRankList != null && salesRankList.size() > 0) items.add(new HotSaleMarker());

        courseListInfo = data.getCourseList();
        if (courseListInfo == null) return;
        ArrayList<CourseInfo> recRankList = courseListInfo.getList();
        if (recRankList != null && recRankList.size() > 0) {
            items.add(new SelectedRecMarker());
            items.addAll(recRankList);
        }
    }

    // view types: 0 banner, 1 hot sale, 2 selected title, 131/132 course cards
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // The holder is remembered as it is created, so a later banner holder replaces the
            // earlier one for start and stop calls.
            return bannerViewHolder = new CourseBannerViewHolder(inflater.inflate(R.layout.course_top_banner_layout, parent, false));
        } else if (viewType == 1) {
            return new CourseHotSaleViewHolder(inflater.inflate(R.layout.course_hot_sale_layout, parent, false), "");
        } else if (viewType == 2) {
            return new CourseSelectedRecViewHolder(inflater.inflate(R.layout.item_selected_rec_title, parent, false));
        } else if (viewType == 131 || viewType == 132) {
            return new CourseBoutiqueViewHolder(inflater.inflate(R.layout.item_course_boutique_layout, parent, false), "");
        } else {
            return new DefaultUnknownViewHolder(inflater.inflate(R.layout.item_default_unknown, parent, false));
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, and the title and placeholder holders receive no data.
        if (holder instanceof CourseBannerViewHolder) {
            CourseBannerViewHolder viewHolder = (CourseBannerViewHolder) holder;
            viewHolder.bindData(bannerList);
        } else if (holder instanceof CourseHotSaleViewHolder) {
            CourseHotSaleViewHolder viewHolder = (CourseHotSaleViewHolder) holder;
            viewHolder.bind(salesRankList);
        } else if (holder instanceof CourseBoutiqueViewHolder) {
            CourseBoutiqueViewHolder viewHolder = (CourseBoutiqueViewHolder) holder;
            // Only course rows get this holder class, so the entry at this position is a
            // CourseInfo.
            CourseInfo courseInfo = (CourseInfo) items.get(position);
            viewHolder.bind(courseInfo);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For courses, card mode "131" maps to 131 and "132" to 132, an empty mode gives 0, and
        // any other mode falls back to the base type.
        Object item = items.get(position);
        if (item instanceof BannerMarker) {
            return 0;
        } else if (item instanceof HotSaleMarker) {
            return 1;
        } else if (item instanceof SelectedRecMarker) {
            return 2;
        } else if (item instanceof CourseInfo) {
            String cardMode = ((CourseInfo) item).getCardMode();
            if (TextUtils.isEmpty(cardMode)) return 0;

            int type;
            switch (cardMode) {
                case "131":
                    type = 0;
                    break;
                case "132":
                    type = 1;
                    break;
                default:
                    type = -1;
            }
            switch (type) {
                case 0:
                    return 131;
                case 1:
                    return 132;
                default:
                    return super.getItemViewType(position);
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Called from the fragment's onResume; resumeLoop also clears the layout's manual-stop flag.
     */
    public void startBanner() {
        if (bannerViewHolder != null) {
            bannerViewHolder.bannerLayout.resumeLoop();
        }
    }

    /**
     * pauseLoop sets the manual-stop flag, so plain startLoop calls are ignored until startBanner
     * resumes the loop.
     */
    public void stopBanner() {
        if (bannerViewHolder != null) {
            bannerViewHolder.bannerLayout.pauseLoop();
        }
    }

    /**
     * The marker classes carry no data; getItemViewType reads only their type.
     */
    private class BannerMarker {
        BannerMarker() {
        }
    }

    private class HotSaleMarker {
        HotSaleMarker() {
        }
    }

    private class SelectedRecMarker {
        SelectedRecMarker() {
        }
    }
}
