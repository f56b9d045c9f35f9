/*
 * Feeds a RecyclerView on the bought-content page from an AllCourses response: the bought courses
 * come first, or a single empty-state row when there are none, and then, once the bought list has
 * no further page, a header row followed by recommended courses. The constructor, setData, addData
 * and loadMoreRecommended all update the two public course lists and then call rebuildItems, which
 * rebuilds the flat items list. getItemViewType, onCreateViewHolder and bindItemViewHolder read
 * that list by position. Bought cards record analytics events and open courses through PageRouter.
 */
package cn.daltefen.paper.ui.post.haveBought.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AllCourses;
import cn.daltefen.paper.bean.AllCoursesData;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.CourseLastListenedInfo;
import cn.daltefen.paper.bean.PageInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder;
import cn.daltefen.paper.ui.post.course.boutique.adapter.holder.CourseBoutiqueViewHolder;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HaveBoughtContentAdapter extends RecyclerAdapter<AllCourses> {

    /**
     * Bought courses in display order; rebuildItems puts them at the front of items, so their
     * indices match adapter positions, which the divider check in bind depends on.
     */
    public ArrayList<CourseInfo> boughtCourses;

    /**
     * Recommended courses, shown only when the bought list has no next page; loadMoreRecommended
     * appends to this same list.
     */
    public ArrayList<CourseInfo> recCourses;
    /**
     * Flat row list mixing CourseInfo, EmptyCourseItem and RecommendHeaderItem objects; every
     * position lookup reads it, and only rebuildItems fills it.
     */
    private final ArrayList<Object> items;

    class CourseCardViewHolder extends RecyclerView.ViewHolder {
        public View divider;
        public LinearLayout cardLayout;
        public ImageView coverImage;
        public TextView updateCountBadge;
        public TextView titleText;
        public TextView summaryText;
        public ImageView typeIcon;
        public TextView updateCountText;
        public TextView publishTimeText;
        public LinearLayout continueListenLayout;
        public LinearLayout lastListenLayout;
        public TextView lastListenText;
        public TextView lastSignText;
        public TextView continueSignText;

        public CourseCardViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * Always records the click event, then opens the course only for the two known content
         * types; for any other type nothing opens.
         */
        private void onContinueListenClick(CourseInfo course, View v) {
            Map<String, String> objectObjectHashMap = new HashMap<>();
            objectObjectHashMap.put("click_item", "已购_继续收听");
            AnalyticsHelper.trackEventWithMap("", objectObjectHashMap);
            if (PaperCheckUtils.isContTypeOne(course)) {
                PageRouter.openCourse(course, true, "已购内容页_已购课程", "");
            } else if (PaperCheckUtils.isContTypeTwo(course)) {
                PageRouter.openCourse(course, true, "已购内容页_已购课程", "已购内容页-继续观看");
            }
        }

        private void onLastListenClick(CourseInfo course, View v) {
            PageRouter.openCourse(course, false, "已购内容页_已购课程", "");
        }

        public void bindViews(View v) {
            cardLayout = v.findViewById(R.id.course_card);
            coverImage = v.findViewById(R.id.content_image);
            updateCountBadge = v.findViewById(R.id.new_update_count);
            titleText = v.findViewById(R.id.title);
            summaryText = v.findViewById(R.id.content);
            typeIcon = v.findViewById(R.id.update_icon);
            updateCountText = v.findViewById(R.id.update_count);
            publishTimeText = v.findViewById(R.id.update_time);
            lastListenText = v.findViewById(R.id.last_listen_cont);
            continueListenLayout = v.findViewById(R.id.continue_listen);
            lastListenLayout = v.findViewById(R.id.last_listen_layout);
            lastSignText = v.findViewById(R.id.tv_last_sign);
            continueSignText = v.findViewById(R.id.tv_continue_sign);
            divider = v.findViewById(R.id.one_line);
        }

        /**
         * A null course leaves every view showing whatever an earlier binding set on this recycled
         * holder.
         */
        public void bind(CourseInfo course, int adapterPosition) {
            if (course != null) {
                // 加载封面图
                ImageOptions options = ImageLoader.pictureFadeOptions();
                ImageLoader.getInstance().loadUrl(course.getPic(), coverImage, options);

                // 更新数量角标
                if (!StringUtils.isEmpty(course.getUpdateCount()) && Integer.parseInt(course.getUpdateCount()) > 0) {
                    updateCountBadge.setVisibility(View.VISIBLE);
                    updateCountBadge.setText(course.getUpdateCount());
                } else {
                    updateCountBadge.setVisibility(View.GONE);
                }

                if (course.getCourseId() != null) {
                    course.getCourseId();
                }

                if (!StringUtils.isEmpty(course.getTitle())) {
                    titleText.setText(course.getTitle());
                } else {
                    titleText.setText("");
                }

                if (!StringUtils.isEmpty(course.getSummary())) {
                    summaryText.setText(course.getSummary());
                } else {
                    summaryText.setText("");
                }

                // Made visible again first because a recycled holder may still have the icon
                // hidden from an earlier course of unknown type.
                typeIcon.setVisibility(View.VISIBLE);
                if (PaperCheckUtils.isContTypeOne(course)) {
                    typeIcon.setImageResource(R.drawable.ic_course_audio);
                } else if (PaperCheckUtils.isContTypeTwo(course)) {
                    typeIcon.setImageResource(R.drawable.ic_course_video);
                } else {
                    typeIcon.setVisibility(View.GONE);
                }

                if (!StringUtils.isEmpty(course.getUpdateCountDesc())) {
                    updateCountText.setText(course.getUpdateCountDesc());
                } else {
                    updateCountText.setText("");
                }

                if (!StringUtils.isEmpty(course.getPublishTime())) {
                    publishTimeText.setText(course.getPublishTime());
                } else {
                    publishTimeText.setText("");
                }

                cardLayout.setOnClickListener(v -> onCardClick(course, v));


                // The last-listened row and its two click targets exist only when the course
                // carries last-listened info; otherwise the whole layout is hidden.
                CourseLastListenedInfo lastTimeListened = course.getLastTimeListened();
                if (lastTimeListened != null) {
                    lastListenLayout.setVisibility(View.VISIBLE);
                    if (PaperCheckUtils.isContTypeOne(course)) {
                        lastSignText.setText(context.getString(R.string.last_listen));
                        continueSignText.setText(context.getString(R.string.continue_listen));
                    } else if (PaperCheckUtils.isContTypeTwo(course)) {
                        lastSignText.setText(context.getString(R.string.last_look));
                        continueSignText.setText(context.getString(R.string.continue_look));
                    }

                    lastListenText.setText(lastTimeListened.getTitle());
                    continueListenLayout.setOnClickListener(v -> onContinueListenClick(course, v));
                    lastListenLayout.setOnClickListener(v -> onLastListenClick(course, v));
                } else {
                    lastListenLayout.setVisibility(View.GONE);
                }

                // Hides the divider under the last bought card but keeps its space. With 3 bought
                // courses at positions 0–2, only position 2 gets INVISIBLE.
                if (boughtCourses != null && adapterPosition == boughtCourses.size() - 1) {
                    divider.setVisibility(View.INVISIBLE);
                } else {
                    divider.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Hiding the badge changes only this view. The next bind shows it again if the course's
         * update count is still above zero.
         */
        private void onCardClick(CourseInfo course, View v) {
            updateCountBadge.setVisibility(View.GONE);
            PageRouter.openCourse(course, false, "已购内容页_已购课程", "");
            Map<String, String> objectObjectHashMap = new HashMap<>();
            objectObjectHashMap.put("click_item", "已购_课程卡片");
            AnalyticsHelper.trackEventWithMap("", objectObjectHashMap);
        }
    }

    private class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Marker objects in items that getItemViewType maps to the empty-state row (0) and the
     * recommendation header row (2).
     */
    private class EmptyCourseItem {
    }

    private class RecommendHeaderItem {
    }

    /**
     * Keeps null when the response has no data, which makes rebuildItems add a single empty-state
     * row.
     */
    public HaveBoughtContentAdapter(Context context, AllCourses courses) {
        super(context);
        AllCoursesData data = courses.getData();
        if (data != null) {
            boughtCourses = data.getList();
        } else {
            boughtCourses = null;
        }

        AllCoursesData recDataObj = courses.getCourseRec().getData();
        if (recDataObj != null) {
            recCourses = recDataObj.getList();
        } else {
            recCourses = null;
        }

        items = new ArrayList<>();
        rebuildItems(courses, false);
    }

    /**
     * Marks every bought course so getItemViewType returns 1 for it, and 3 for any course left
     * unmarked. The flag is set again on every rebuild, so courses appended by addData are marked
     * too.
     */
    private void rebuildItems(AllCourses courses, boolean isRecommendMore) {
        items.clear();
        if (boughtCourses != null && boughtCourses.size() > 0) {

            for (int i = 0; i < boughtCourses.size(); i++) {
                CourseInfo courseInfo = boughtCourses.get(i);
                courseInfo.setBoughtCourse(true);
            }
            items.addAll(boughtCourses);
        } else {
            items.add(new EmptyCourseItem());
        }

        PageInfo pageInfoObj = null;
        // For recommendation pages, courses.getData() holds recommendation data, so its page info
        // must not be read as bought-list paging. A null pageInfo forces the recommendations to be
        // shown.
        if (isRecommendMore) {
            pageInfoObj = null;
        } else {
            pageInfoObj = courses.getData().getPageInfo();
        }
        // Recommendations appear only at the end of the bought list. A non-empty next URL hides
        // them until the last bought page has loaded.
        boolean showRecommend = pageInfoObj == null || StringUtils.isEmpty(pageInfoObj.getNextUrl());
        if (showRecommend) {
            if (recCourses != null && recCourses.size() > 0) {
                items.add(new RecommendHeaderItem());
                items.addAll(recCourses);
            }
        }
    }

    /**
     * Unlike the constructor, a response without data keeps the previous lists instead of clearing
     * them.
     */
    @Override
    public void setData(AllCourses courses) {
        AllCoursesData data = courses.getData();
        if (data != null) {
            boughtCourses = data.getList();
        }

        AllCoursesData data1 = courses.getCourseRec().getData();
        if (data1 != null) {
            recCourses = data1.getList();
        }

        rebuildItems(courses, false);
        notifyDataSetChanged();
    }

    /**
     * Appends a further bought page in place and redraws the whole list. An empty page changes
     * nothing and sends no notification.
     */
    @Override
    public void addData(AllCourses courses) {
        AllCoursesData data = courses.getData();
        if (data != null) {
            ArrayList<CourseInfo> list = data.getList();
            if (list != null && !list.isEmpty()) {
                boughtCourses.addAll(list);
                rebuildItems(courses, false);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Appends to recCourses and rebuilds with isRecommendMore set, so the recommendations are
     * always shown after this call.
     */
    public void loadMoreRecommended(AllCourses courses) {
        AllCoursesData data = courses.getData();
        if (data != null) {
            ArrayList<CourseInfo> list = data.getList();
            if (list != null && !list.isEmpty()) {
                recCourses.addAll(list);
                rebuildItems(courses, true);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 and 2 share PlaceholderViewHolder because their layouts are static and are never
        // bound.
        switch (viewType) {
            case 0:
                return new PlaceholderViewHolder(inflater.inflate(R.layout.paper_have_bought_content_empty, parent, false));
            case 1:
                return new CourseCardViewHolder(inflater.inflate(R.layout.item_have_bought_content_card, parent, false));
            case 2:
                return new PlaceholderViewHolder(inflater.inflate(R.layout.more_rec_top_layout, parent, false));
            case 3:
                return new CourseBoutiqueViewHolder(inflater.inflate(R.layout.item_course_boutique_layout, parent, false), "已购内容页_为您推荐");
            default:
                return new DefaultUnknownViewHolder(inflater.inflate(R.layout.item_default_unknown, parent, false));
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts hold because the view type was computed from the same items entry at this
        // position.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 1:
                CourseCardViewHolder cardViewHolder = (CourseCardViewHolder) holder;
                CourseInfo course = (CourseInfo) items.get(position);
                cardViewHolder.bind(course, position);
                break;
            case 3:
                CourseBoutiqueViewHolder boutiqueViewHolder = (CourseBoutiqueViewHolder) holder;
                CourseInfo recommendCourse = (CourseInfo) items.get(position);
                boutiqueViewHolder.bindWithType(recommendCourse, "487");
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof EmptyCourseItem) {
            return 0;
        }
        if (item instanceof CourseInfo) {
            boolean isBought = ((CourseInfo) item).isBoughtCourse();
            return isBought ? 1 : 3;
        }
        if (item instanceof RecommendHeaderItem) {
            return 2;
        }
        // Any other object falls through to the default unknown-item holder in onCreateViewHolder.
        return 255;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
