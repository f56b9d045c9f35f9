/*
 * Row view for one course: it shows the title, wires the order toggle and an order-update panel,
 * and opens the course on a tap. bind runs for each position and resets the update panel and its
 * listener before checking whether the course allows update notifications. Toggling the order
 * posts a ResetEvent so the list can recount ordered courses.
 */
package cn.daltefen.paper.ui.mine.attention.course.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.ResetEvent;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.order.course.NewCourseOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.course.CourseOrderUpdateView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import org.greenrobot.eventbus.EventBus;

public class MyAttentionCourseListViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup container;
    public TextView nameView;
    public NewCourseOrderView orderView;
    public CourseOrderUpdateView orderUpdateView;
    /**
     * Set by bind and read by onItemClick, so a tap opens the course last bound to this holder.
     */
    CourseInfo courseInfo;

    public MyAttentionCourseListViewHolder(final View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void bind(final CourseInfo info, final boolean orderUpdatePage) {
        courseInfo = info;
        container.setTag(info);
        nameView.setText(info.getTitle());
        orderView.setOrderState(info);
        orderView.setOnCardOrderListener((order) -> postUpdateEvent(order));
        // Holders are reused, so the panel is hidden and the old listener cleared before the check
        // below; otherwise a previous row's panel or callback would carry over.
        orderUpdateView.setVisibility(View.GONE);
        orderView.setOnCardOrderOnlyForUpdateListener(null);
        if (!PaperCheckUtils.isTrue(info.getIgnoreUpdateNotify())) {
            orderView.setOnCardOrderOnlyForUpdateListener(
                    (isShow, closeOrder) -> updateOrderState(info, orderUpdatePage, isShow, closeOrder));
        }
        nameView.requestLayout();
    }

    private static void postUpdateEvent(final boolean order) {
        EventBus.getDefault().post(new ResetEvent());
    }

    private void updateOrderState(CourseInfo info, boolean orderUpdatePage, boolean isShow, boolean closeOrder) {
        // When isShow is true, the panel is bound to the course, with an empty source label on the
        // order-update page and the fixed label otherwise. closeOrder only matters on the hide
        // path.
        if (isShow) {
            orderUpdateView.setVisibility(View.VISIBLE);
            orderUpdateView.bindCourse(info, orderUpdatePage
                    ? "" : "我的关注页_课程");
        } else {
            if (closeOrder) {
                orderUpdateView.closeOrder();
            }
            orderUpdateView.setVisibility(View.GONE);
        }
    }

    public void onItemClick(final View view) {
        // Repeated taps on the same view id are dropped.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        AnalyticsHelper.trackEventWithDesc("", "");
        PageRouter.openCourse(courseInfo, false, "", "");
    }

    public void bindViews(final View rootView) {
        container = (ViewGroup) rootView.findViewById(R.id.layout_container);
        nameView = rootView.findViewById(R.id.course_name);
        orderView = rootView.findViewById(R.id.course_order);
        orderUpdateView = rootView.findViewById(R.id.course_order_update);
        // Wired once here because bindViews runs from the constructor; the handler reads
        // courseInfo at tap time.
        container.setOnClickListener(this::onContainerClick);
    }

    void onContainerClick(View view) {
        onItemClick(view);
    }
}
