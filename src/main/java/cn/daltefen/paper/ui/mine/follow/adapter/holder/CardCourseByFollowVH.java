/*
 * Binds a followed course to a RecyclerView card with a title, a subscribe control and an
 * update-notification panel. bind copies the course into a CourseInfo for the subscribe control
 * and posts a RefreshEvent on each subscribe change. Only when the course does not ignore update
 * notices does it let the control show or hide the panel through bindUpdate. A card click, unless
 * it is a fast repeat, logs analytics and opens the course from the last bind.
 */
package cn.daltefen.paper.ui.mine.follow.adapter.holder;

import cn.daltefen.paper.lib.bean.BeanCopier;
import cn.daltefen.paper.bean.CourseInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.CourseBody;
import cn.daltefen.paper.ui.base.order.course.NewCourseOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.course.CourseOrderUpdateView;

import com.calnolor.paper.R;

import cn.daltefen.paper.event.RefreshEvent;

import cn.daltefen.paper.lib.analytics.Analytics;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.user.UserUtils;

import cn.daltefen.paper.lib.click.ClickUtil;

public class CardCourseByFollowVH extends RecyclerView.ViewHolder {

    private final ViewGroup container;
    private final TextView titleView;
    private final NewCourseOrderView orderView;
    private final CourseOrderUpdateView orderUpdateView;

    /**
     * Set by bind and read by onCardClick, so a click opens whichever course was bound last.
     */
    CourseBody course;

    public CardCourseByFollowVH(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.tp);
        titleView = itemView.findViewById(R.id.o9);
        orderView = itemView.findViewById(R.id.p9);
        orderUpdateView = itemView.findViewById(R.id.q9);

        container.setOnClickListener(this::onCardClick);
    }

    /**
     * The posted event carries no data, so subscribers get the same signal for subscribe and
     * unsubscribe.
     */
    private static void postRefreshEvent(boolean isSubscribe) {
        EventBus.getDefault().post(new RefreshEvent());
    }

    /**
     * update true shows the panel for a CourseInfo copy, labelled by page; update false hides it,
     * calling closeOrder first only when anim is set.
     */
    private void bindUpdate(
            final CourseBody course, boolean isInUpdatePage, boolean update, boolean anim) {
        if (update) {
            orderUpdateView.setVisibility(View.VISIBLE);
            String pageName = isInUpdatePage ? "关注更新页_课程" : "我的关注页_课程";
            orderUpdateView.bindCourse(BeanCopier.copy(course, CourseInfo.class), pageName);
        } else {
            if (anim) {
                orderUpdateView.closeOrder();
            }
            orderUpdateView.setVisibility(View.GONE);
        }
    }

    public void bind(final CourseBody course, boolean isInUpdatePage) {
        this.course = course;
        container.setTag(course);
        titleView.setText(course.getTitle());

        orderView.setOrderState(BeanCopier.copy(course, CourseInfo.class));
        orderView.setOnCardOrderListener(isSubscribe -> {
            postRefreshEvent(isSubscribe);
        });
        // Reset for recycling: hide the panel and drop any listener left by the previous course,
        // so an old callback cannot drive this row.
        orderUpdateView.setVisibility(View.GONE);
        orderView.setOnCardOrderOnlyForUpdateListener(null);
        // Updates are wired only when isTrue reports ignoreUpdateNotify as false; otherwise the
        // panel stays hidden.
        boolean canPushByBusiness = !UserUtils.isTrue(course.getIgnoreUpdateNotify());
        if (canPushByBusiness) {
            orderView.setOnCardOrderOnlyForUpdateListener(
                    (update, anim) -> bindUpdate(course, isInUpdatePage, update, anim));
        }
        titleView.requestLayout();
    }

    public void onCardClick(View view) {
        // Repeated taps on the same view id within the fast-click window are ignored.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        Analytics.onEvent("322", "课程");
        ChannelTracker.trackCourseClick(course);
        ContentJumper.openCourse(this.course, false, "", "");
    }
}
