/*
 * Wires TodayNewsBottomViewHolder's two text views and two images by id and attaches the
 * container's click handler through ButterKnife, then undoes this in unbind. The constructor
 * assigns the holder's package-private fields directly and installs a debouncing listener that
 * calls onContainerClick between instrumentation enter and exit calls. unbind may run only once,
 * because it nulls target and a second call throws IllegalStateException.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TodayNewsBottomViewHolder_ViewBinding implements Unbinder {
    private TodayNewsBottomViewHolder target;

    /**
     * Kept so that unbind can detach the listener it installed.
     */
    private View todayContainerView;

    public TodayNewsBottomViewHolder_ViewBinding(TodayNewsBottomViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type fails here at construction, and the quoted
        // field name goes into that error.
        target.todayCont1 = Utils.findRequiredViewAsType(source, R.id.today_cont1, "field 'todayCont1'", TextView.class);
        target.todayCont2 = Utils.findRequiredViewAsType(source, R.id.today_cont2, "field 'todayCont2'", TextView.class);
        target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
        target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
        // This view is looked up only for its click; the quoted method name is used in the error
        // if the id is missing.
        todayContainerView = Utils.findRequiredView(source, R.id.today_container, "method 'onContainerClick'");
        todayContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The instrumentation enter and exit calls wrap the holder's handler, so each
                // click is recorded around onContainerClick.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onContainerClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        TodayNewsBottomViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.todayCont1 = null;
        target.todayCont2 = null;
        target.image1 = null;
        target.image2 = null;

        if (todayContainerView != null) {
            // Clearing the listener drops the anonymous listener's reference to the holder.
            todayContainerView.setOnClickListener(null);
            todayContainerView = null;
        }
    }
}
