/*
 * Shows the user's bought courses in one RecyclerView list, followed by a recommended-courses
 * section once no further bought page remains. setData, addData and appendRecommendCourses update
 * the boughtCourses and recommendCourses lists, and each one rebuilds the flat items list through
 * buildItems before notifying the view. getItemViewType maps each entry of items to a view type: 0
 * is the empty placeholder, 1 a bought course, 2 the recommendation header and 3 a recommended
 * course. onCreateViewHolder creates the matching holder, and bindItemViewHolder fills types 1 and
 * 3 from the same items list. Bought and recommended entries are both CourseBody objects, told
 * apart only by the bought flag that buildItems sets.
 */
package cn.daltefen.paper.ui.post.havebought;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.CourseBody;
import cn.daltefen.paper.bean.AllCourses;
import cn.daltefen.paper.bean.AllCoursesData;
import cn.daltefen.paper.bean.CourseLastListenedInfo;
import cn.daltefen.paper.bean.PageInfo;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH;
import cn.daltefen.paper.ui.post.course.boutique.coursecolumn.adapter.holder.CourseBoutiqueViewHolder;

import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.tracker.ChannelTracker;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.user.UserUtils;

public class HaveBoughtCourseAdapter extends RecyclerAdapter<AllCourses> {
    /**
     * Flat backing list holding CourseBody, EmptyItem and RecommendHeaderItem objects in display
     * order; buildItems rebuilds it from scratch, and getItemCount, getItemViewType and
     * bindItemViewHolder read only this list.
     */
    private final ArrayList items = new ArrayList();
    /**
     * Bought courses gathered across setData and addData; setData replaces it, addData extends it,
     * and bindCourse also reads it to find the last bought row for the divider.
     */
    public ArrayList boughtCourses;
    /**
     * Recommended courses, replaced by setData when the response carries a recommendation block
     * and extended by appendRecommendCourses.
     */
    public ArrayList recommendCourses;
    // ==================== ViewHolder ====================

    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Used for both the empty placeholder (type 0) and the recommendation header (type 2);
         * bindItemViewHolder binds nothing to these rows.
         */
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Inner (non-static) holder, so each bind reads the adapter's context and its current
     * boughtCourses.
     */
    class BoughtCourseViewHolder extends RecyclerView.ViewHolder {
        public TextView updateDescView;
        public TextView publishTimeView;
        public TextView updateBadge;
        public ImageView cover;
        public TextView titleView;
        public TextView summaryView;
        public ImageView typeIcon;
        public LinearLayout lastListenedLayout;
        public TextView lastListenedTitle;
        public LinearLayout continueLayout;
        public TextView continueTitle;
        public TextView continueSubtitle;
        public View divider;
        public LinearLayout container;

        public BoughtCourseViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        public void initViews(View itemView) {
            container = (LinearLayout) itemView.findViewById(R.id.i9);
            cover = (ImageView) itemView.findViewById(R.id.F8);
            updateBadge = (TextView) itemView.findViewById(R.id.Uw);
            titleView = (TextView) itemView.findViewById(R.id.XK);
            summaryView = (TextView) itemView.findViewById(R.id.w8);
            typeIcon = (ImageView) itemView.findViewById(R.id.kS);
            updateDescView = (TextView) itemView.findViewById(R.id.iS);
            publishTimeView = (TextView) itemView.findViewById(R.id.pS);
            lastListenedTitle = (TextView) itemView.findViewById(R.id.Qo);
            continueLayout = (LinearLayout) itemView.findViewById(R.id.S8);
            lastListenedLayout = (LinearLayout) itemView.findViewById(R.id.Ro);
            continueTitle = (TextView) itemView.findViewById(R.id.CP);
            continueSubtitle = (TextView) itemView.findViewById(R.id.LO);
            divider = itemView.findViewById(R.id.Fx);
        }

        /**
         * Every view is set on each bind, with empty text or explicit visibility in the else
         * branches, because a recycled holder keeps whatever the previous course left. position is
         * the adapter position, and it matches an index in boughtCourses only because buildItems
         * puts the bought courses first.
         */
        public void bindCourse(CourseBody course, int position) {
            if (course == null) return;
            ImageOptions opts = ImageLoader.defaultOptions();
            ImageLoader.getInstance().load(course.getPic(), cover, opts);

            // update count badge
            if (!TextUtils.isEmpty(course.getUpdateCount()) && Integer.parseInt(course.getUpdateCount()) > 0) {
                updateBadge.setVisibility(View.VISIBLE);
                updateBadge.setText(course.getUpdateCount());
            } else {
                updateBadge.setVisibility(View.GONE);
            }

            if (course.getCourseId() != null) {
                course.getCourseId();
            }
            if (!TextUtils.isEmpty(course.getTitle())) {
                titleView.setText(course.getTitle());
            } else {
                titleView.setText("");
            }
            if (!TextUtils.isEmpty(course.getSummary())) {
                summaryView.setText(course.getSummary());
            } else {
                summaryView.setText("");
            }

            // type icon
            typeIcon.setVisibility(View.VISIBLE);
            if (UserUtils.isAudioCourse(course)) {
                typeIcon.setImageResource(R.drawable.Q1);
            } else if (UserUtils.isVideoCourse(course)) {
                typeIcon.setImageResource(R.drawable.R1);
            } else {
                typeIcon.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(course.getUpdateCountDesc())) {
                updateDescView.setText(course.getUpdateCountDesc());
            } else {
                updateDescView.setText("");
            }
            if (!TextUtils.isEmpty(course.getPublishTime())) {
                publishTimeView.setText(course.getPublishTime());
            } else {
                publishTimeView.setText("");
            }

            // Listeners are set again on each bind so that the captured course matches the row's
            // current data.
            container.setOnClickListener(v -> onCardClick(course, v));

            CourseLastListenedInfo lastListened = course.getLastTimeListened();
            if (lastListened != null) {
                lastListenedLayout.setVisibility(View.VISIBLE);
                if (UserUtils.isAudioCourse(course)) {
                    continueTitle.setText(HaveBoughtCourseAdapter.this.context.getString(R.string.w4));
                    continueSubtitle.setText(HaveBoughtCourseAdapter.this.context.getString(R.string.B1));
                } else if (UserUtils.isVideoCourse(course)) {
                    continueTitle.setText(HaveBoughtCourseAdapter.this.context.getString(R.string.x4));
                    continueSubtitle.setText(HaveBoughtCourseAdapter.this.context.getString(R.string.C1));
                }
                lastListenedTitle.setText(lastListened.getTitle());
                continueLayout.setOnClickListener(v -> onContinueClick(course, v));
                lastListenedLayout.setOnClickListener(v -> onLastListenedClick(course, v));
            } else {
                lastListenedLayout.setVisibility(View.GONE);
            }

            // hide divider for last item
            if (boughtCourses != null && position == boughtCourses.size() - 1) {
                divider.setVisibility(View.INVISIBLE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Hides the update badge at once when the card is tapped; the next bind shows it again if
         * the course still reports a positive count.
         */
        private void onCardClick(CourseBody course, View v) {
            updateBadge.setVisibility(View.GONE);
            ChannelTracker.track(course);
            ContentJumper.openCourse(course, false, "已购内容页_已购课程", "");
            Map params = new HashMap(4);
            params.put("click_item", "已购_课程卡片");
            Analytics.onEvent("487", params);
        }

        /**
         * Unlike the card and last-listened clicks, this opens the course with the second argument
         * true and picks the source label by course kind. A course that is neither audio nor video
         * is tracked and logged but not opened.
         */
        private static void onContinueClick(CourseBody course, View v) {
            Map params = new HashMap(4);
            params.put("click_item", "已购_继续收听");
            Analytics.onEvent("487", params);
            ChannelTracker.track(course);
            if (UserUtils.isAudioCourse(course)) {
                ContentJumper.openCourse(course, true, "已购内容页_已购课程", "已购内容页_继续收听");
            } else if (UserUtils.isVideoCourse(course)) {
                ContentJumper.openCourse(course, true, "已购内容页_已购课程", "已购内容页-继续观看");
            }
        }

        /**
         * Opens the course the same way a card click does, but logs no analytics event and leaves
         * the badge alone.
         */
        private static void onLastListenedClick(CourseBody course, View v) {
            ChannelTracker.track(course);
            ContentJumper.openCourse(course, false, "已购内容页_已购课程", "");
        }
    }

    public HaveBoughtCourseAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces both lists from a fresh response, and a list keeps its old value when its block is
     * absent. It then rebuilds with append false, so the paging info decides whether
     * recommendations show.
     */
    @Override
    public void setData(AllCourses data) {
        AllCoursesData all = data.getData();
        if (all != null) {
            boughtCourses = all.getList();
        }
        AllCoursesData rec = data.getCourseRec().getData();
        if (rec != null) {
            recommendCourses = rec.getList();
        }
        buildItems(data, false);
        notifyDataSetChanged();
    }

    /**
     * Bought courses come first, each flagged so that getItemViewType returns 1 for it, or a
     * single EmptyItem when there are none. Recommendations follow only when page is null or has
     * no next URL. append true forces page to null, and so does a response without data. For
     * example, 2 bought and 3 recommended courses with no next URL give 6 items: two bought rows,
     * a header and three recommended rows.
     */
    private void buildItems(AllCourses data, boolean append) {
        items.clear();
        if (boughtCourses != null && !boughtCourses.isEmpty()) {
            for (int i = 0; i < boughtCourses.size(); i++) {
                ((CourseBody) boughtCourses.get(i)).setBoughtCourse(true);
            }
            items.addAll(boughtCourses);
        } else {
            items.add(new EmptyItem());
        }
        PageInfo page = append || data.getData() == null ? null : data.getData().getPageInfo();
        if (page == null || TextUtils.isEmpty(page.getNextUrl())) {
            if (recommendCourses != null && !recommendCourses.isEmpty()) {
                items.add(new RecommendHeaderItem());
                items.addAll(recommendCourses);
            }
        }
    }

    /**
     * Appends another page of bought courses; an empty or missing page changes nothing and skips
     * the refresh. The rebuild uses this page's paging info, so recommendations stay hidden until
     * a page arrives without a next URL.
     */
    @Override
    public void addData(AllCourses data) {
        AllCoursesData all = data.getData();
        if (all != null) {
            ArrayList list = all.getList();
            if (list != null && !list.isEmpty()) {
                boughtCourses.addAll(list);
                buildItems(data, false);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Appends more recommended courses and rebuilds with append true, which ignores paging info;
     * the recommendation section is then included whenever recommendCourses is non-empty.
     */
    public void appendRecommendCourses(AllCourses data) {
        AllCoursesData all = data.getData();
        if (all != null) {
            ArrayList list = all.getList();
            if (list != null && !list.isEmpty()) {
                recommendCourses.addAll(list);
                buildItems(data, true);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cases follow getItemViewType. Type 3 uses a holder that builds its own view and
        // receives the recommendation source label, and any other type, such as 255, gets a
        // Card0VH.
        switch (viewType) {
            case 0:
                return new EmptyViewHolder(getInflater().inflate(R.layout.Zi, parent, false));
            case 1:
                return new BoughtCourseViewHolder(getInflater().inflate(R.layout.Cb, parent, false));
            case 2:
                return new EmptyViewHolder(getInflater().inflate(R.layout.yi, parent, false));
            case 3:
                return new CourseBoutiqueViewHolder(R.layout.fb, parent, "已购内容页_为您推荐");
            default:
                return new Card0VH(R.layout.H6, parent);
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only bought (1) and recommended (3) rows get data; placeholder, header and fallback rows
        // stay as created. Recommended rows receive the same event id that the bought-card clicks
        // log.
        switch (holder.getItemViewType()) {
            case 1:
                ((BoughtCourseViewHolder) holder).bindCourse((CourseBody) items.get(position), position);
                break;
            case 3:
                ((CourseBoutiqueViewHolder) holder).bindWithClickId((CourseBody) items.get(position), "487");
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof EmptyItem) return 0;
        if (item instanceof CourseBody) {
            // Both kinds are CourseBody, so the flag decides between 1 and 3; buildItems sets it
            // only on entries of boughtCourses.
            return ((CourseBody) item).isBoughtCourse() ? 1 : 3;
        }
        if (item instanceof RecommendHeaderItem) return 2;
        // Any other object falls back to 255, which onCreateViewHolder serves with a Card0VH.
        return 255;
    }

    /**
     * Placeholder and header rows count too, so after setData with no bought courses the single
     * EmptyItem makes this false.
     */
    public boolean isEmpty() {
        return getItemCount() <= 0;
    }

    public boolean isNotEmpty() {
        return getItemCount() > 0;
    }

    // ==================== Item types ====================
    private class EmptyItem {}
    /**
     * A marker with no data that getItemViewType recognises by type alone as the recommendation
     * header (2); EmptyItem above does the same for the empty placeholder (0).
     */
    private class RecommendHeaderItem {}
}
