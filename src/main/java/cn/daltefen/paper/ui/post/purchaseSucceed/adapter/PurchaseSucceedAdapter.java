/*
 * Supplies the purchase success list: position 0 is a header row for the bought course, and each
 * later position p shows recommended course p - 1. The course list comes from the AllCourses
 * passed to the constructor, is replaced by setData and is extended by addData, and the view
 * refreshes after each change. The header's check now button and its course card share one click
 * path with the fragment's complete button. It marks the course active, then either goes back to a
 * previous page showing this course or opens the course and finishes the top activity.
 */
package cn.daltefen.paper.ui.post.purchaseSucceed.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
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
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.userstate.UserStateManager;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.course.boutique.adapter.holder.CourseBoutiqueViewHolder;
import cn.daltefen.paper.ui.post.course.util.CourseHelper;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseSucceedAdapter extends RecyclerAdapter<AllCourses> {
    /**
     * Holds the list object taken from the response and may be null if that response carried no
     * list; the row count and the header treat null as empty.
     */
    public ArrayList<CourseInfo> list;
    /**
     * The bought course, or null when the fragment had none.
     */
    private final CourseInfo courseInfo;

    public PurchaseSucceedAdapter(Context context, CourseInfo courseInfo, AllCourses recommends) {
        super(context);
        AllCoursesData data = recommends.getData();
        if (data != null) {
            list = data.getList();
        } else {
            list = new ArrayList<>();
        }
        this.courseInfo = courseInfo;
    }

    @Override
    public void setData(AllCourses recommends) {
        AllCoursesData data = recommends.getData();
        // A response without a list keeps the current rows but still refreshes the view.
        if (data != null && data.getList() != null) {
            list = data.getList();
        }
        notifyDataSetChanged();
    }

    @Override
    public void addData(AllCourses recommends) {
        AllCoursesData data = recommends.getData();
        if (data != null && data.getList() != null) {
            // Appends the new page in place to the current list object.
            list.addAll(data.getList());
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is the header; every other type gets a recommended course row tagged with
        // its own label.
        return 0 == viewType ?
                new HeaderViewHolder(inflater.inflate(R.layout.purchase_succeed_class_layout, parent, false))
                : new CourseBoutiqueViewHolder(inflater.inflate(R.layout.item_course_boutique_layout, parent, false), "购买成功页_为您推荐");
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (0 == position) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            // The recommendations section under the header shows only when at least one course is
            // loaded.
            if (null != list && list.size() > 0) {
                headerHolder.moreRecLayout.setVisibility(View.VISIBLE);
            } else {
                headerHolder.moreRecLayout.setVisibility(View.GONE);
            }
            if (null != courseInfo) {
                ImageOptions options = ImageLoader.pictureFadeOptions();
                ImageLoader.getInstance().loadUrl(courseInfo.getPic(), headerHolder.contentImage, options);
                // An empty title, summary or update text leaves the view's current text unchanged.
                if (!StringUtils.isEmpty(courseInfo.getTitle())) {
                    headerHolder.contentTitle.setText(courseInfo.getTitle());
                }
                if (!StringUtils.isEmpty(courseInfo.getSummary())) {
                    headerHolder.contentSummary.setText(courseInfo.getSummary());
                }
                headerHolder.updateIcon.setVisibility(View.VISIBLE);
                // Type-one content gets the audio icon and type-two the video icon; other types
                // hide the icon.
                if (PaperCheckUtils.isContTypeOne(courseInfo)) {
                    headerHolder.updateIcon.setImageResource(R.drawable.ic_course_audio);
                } else if (PaperCheckUtils.isContTypeTwo(courseInfo)) {
                    headerHolder.updateIcon.setImageResource(R.drawable.ic_course_video);
                } else {
                    headerHolder.updateIcon.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(courseInfo.getUpdateCountDesc())) {
                    headerHolder.updateCount.setText(courseInfo.getUpdateCountDesc());
                }
            }
        } else {
            ((CourseBoutiqueViewHolder) holder).bindWithType(list.get(position - 1), "483");
        }
    }

    @Override
    public int getItemCount() {
        // Five recommendations make six rows; a null list still yields the header row.
        return null != list ? list.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (0 == position) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Binds the bought course's card and routes both of its clickable views to one handler.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout moreRecLayout;
        public ImageView contentImage;
        public TextView contentTitle;
        public TextView contentSummary;
        public ImageView updateIcon;
        public TextView updateCount;

        /**
         * The check now button and the course card; both lead to onItemClick.
         */
        protected View checkNowView;
        protected View courseCardView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void onItemClick(View view) {
            if (CallGuard.checkRepeatedCall(view.getId())) return;

            Map<String, String> params = new HashMap<>();
            if (view.getId() == R.id.immediately_check){
                params.put("click_item", "");
            } else {
                params.put("click_item", "");
            }
            AnalyticsHelper.trackEventWithMap("", params);

            // Marks the bought course's id as active in UserStateManager before any navigation.
            UserStateManager.getInstance().setKeyActive(PurchaseSucceedAdapter.this.courseInfo.getCourseId(), true);
            // Go back if the previous page shows this course, otherwise open the course
            List<Activity> activityStack = ActivityStackManager.getActivities();
            // Fewer than two activities means the click does nothing beyond the analytics and
            // state change.
            if (activityStack != null && activityStack.size() >= 2) {
                boolean isFromCourseActivity = false;
                // Index size - 2 is the activity just below the top of the stack.
                Activity activity = activityStack.get(activityStack.size() - 2);
                if (activity instanceof CourseHelper.CourseIdProvider) {
                    String courseId = ((CourseHelper.CourseIdProvider) activity).getCourseId();
                    isFromCourseActivity = PurchaseSucceedAdapter.this.courseInfo != null && TextUtils.equals(courseId, PurchaseSucceedAdapter.this.courseInfo.getCourseId());
                    if (isFromCourseActivity) {
                        // The adapter holds no activity reference, so it presses back on whatever
                        // activity is on top of the stack.
                        Activity topActivity = ActivityStackManager.getTopActivity();
                        if (topActivity != null) {
                            topActivity.onBackPressed();
                        }
                    }
                }

                // Otherwise it opens the bought course and finishes the top activity, provided the
                // course has a non-empty id.
                if (!isFromCourseActivity && null != PurchaseSucceedAdapter.this.courseInfo && !TextUtils.isEmpty(PurchaseSucceedAdapter.this.courseInfo.getCourseId())) {
                    PageRouter.openCourse(PurchaseSucceedAdapter.this.courseInfo, false, "购买成功页_已购课程", "");
                    Activity topActivity = ActivityStackManager.getTopActivity();
                    if (topActivity != null) {
                        topActivity.finish();
                    }
                }
            }
        }

        /**
         * Looks up the header's views and attaches both click handlers once, when the holder is
         * created.
         */
        public void bindViews(View view) {
            moreRecLayout = (LinearLayout) view.findViewById(R.id.more_rec_layout);
            contentImage = (ImageView) view.findViewById(R.id.content_image);
            contentTitle = (TextView) view.findViewById(R.id.content_title);
            contentSummary = (TextView) view.findViewById(R.id.content_summary);
            updateIcon = (ImageView) view.findViewById(R.id.update_icon);
            updateCount = (TextView) view.findViewById(R.id.update_count);
            checkNowView = view.findViewById(R.id.immediately_check);
            courseCardView = view.findViewById(R.id.course_card);
            checkNowView.setOnClickListener(this::onCheckNowClick);
            courseCardView.setOnClickListener(this::onCourseCardClick);
        }

        private void onCheckNowClick(View view) {
            onItemClick(view);
        }

        private void onCourseCardClick(View view) {
            onItemClick(view);
        }
    }
}
