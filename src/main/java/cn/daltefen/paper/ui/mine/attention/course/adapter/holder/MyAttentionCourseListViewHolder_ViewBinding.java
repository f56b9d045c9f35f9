/*
 * Binds a course list row holder to its layout. The constructor looks up four views by resource id
 * inside the given source view and stores them in the holder's fields. It also attaches a click
 * listener to the container that forwards taps to the holder's onContainerClick. Calling unbind
 * clears those fields and the listener; it works once per binding.
 */
package cn.daltefen.paper.ui.mine.attention.course.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.course.NewCourseOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.course.CourseOrderUpdateView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyAttentionCourseListViewHolder_ViewBinding implements Unbinder {

    private MyAttentionCourseListViewHolder target;

    /**
     * Kept only so unbind can later detach the click listener from this same view.
     */
    private View layoutContainerView;

    public MyAttentionCourseListViewHolder_ViewBinding(final MyAttentionCourseListViewHolder target, View source) {
        this.target = target;
        // findRequiredView throws, quoting the description string, if the source has no view with
        // this id, so a layout without layout_container cannot be bound at all.
        View view = Utils.findRequiredView(source, R.id.layout_container, "field 'mLayoutContainer' and method 'layoutContainerClick'");
        target.container = Utils.castView(view, R.id.layout_container, "field 'mLayoutContainer'", ViewGroup.class);
        this.layoutContainerView = view;
        // The debouncing listener ignores clicks that arrive before the re-enable it posts after a
        // handled click has run. The instrumentation enter and exit calls wrap the holder's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.nameView = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'mLabelName'", TextView.class);
        target.orderView = Utils.findRequiredViewAsType(source, R.id.course_order, "field 'mCourseOrder'", NewCourseOrderView.class);
        target.orderUpdateView = Utils.findRequiredViewAsType(source, R.id.course_order_update, "field 'mCourseOrderUpdate'", CourseOrderUpdateView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Copying target to a local lets this.target be nulled before the holder's fields are
        // cleared. A second call then sees null and reaches the exception.
        MyAttentionCourseListViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.container = null;
            target.nameView = null;
            target.orderView = null;
            target.orderUpdateView = null;
            this.layoutContainerView.setOnClickListener(null);
            this.layoutContainerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
