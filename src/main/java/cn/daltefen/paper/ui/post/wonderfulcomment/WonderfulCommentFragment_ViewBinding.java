/*
 * Binds a WonderfulCommentFragment's toolbar and calendar panel on top of the recycler fragment
 * binding. The superclass constructor runs first; then the status bar spacer, classic toolbar,
 * calendar toolbar, calendar views and content container are stored in the fragment's fields.
 * Eight views get debounced click listeners that call back into the fragment, each wrapped in
 * NBSActionInstrumentation enter and exit calls. unbind clears the fragment's fields and those
 * listeners, then calls the superclass unbind, so the base bindings are released last.
 */
package cn.daltefen.paper.ui.post.wonderfulcomment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;
import cn.daltefen.paper.ui.post.mepaper.widget.CalenderContainerLayout;

import com.haibin.calendarview.CalendarView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class WonderfulCommentFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private WonderfulCommentFragment target;

    /**
     * Each of these eight fields holds a view that received a listener, so unbind can detach it;
     * calenderBackView is the only one with no matching fragment field.
     */
    private View backView;
    private View shareView;
    private View dateView;
    private View expandView;
    private View lastMonthView;
    private View nextMonthView;
    private View newestView;
    private View calenderBackView;

    public WonderfulCommentFragment_ViewBinding(final WonderfulCommentFragment target, View source) {
        // super runs first so the recycler bindings exist before this subclass looks up its own
        // views; this class keeps its own typed target reference.
        super(target, source);
        this.target = target;

        // fake_statues_bar is taken as a plain View, so no type check is applied to it.
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
        target.classicToolLayout = Utils.findRequiredViewAsType(source, R.id.classic_tool_layout, "field 'classicToolLayout'", ViewGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
        target.backButton = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // Each listener is an anonymous DebouncingOnClickListener that captures the final target
        // parameter, not this.target, so it still reaches the fragment after this.target is nulled
        // unless the listener itself is removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onBackClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onShareClick'");
        target.shareButton = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The date text and the expand icon both call onExpandClick, so a tap on either reaches
        // the same handler.
        view = Utils.findRequiredView(source, R.id.date, "field 'txtDate' and method 'onExpandClick'");
        target.dateText = Utils.castView(view, R.id.date, "field 'txtDate'", TextView.class);
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onExpandClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.expand, "field 'expand' and method 'onExpandClick'");
        target.expandButton = Utils.castView(view, R.id.expand, "field 'expand'", ImageView.class);
        expandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onExpandClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.calendarToolLayout = Utils.findRequiredViewAsType(source, R.id.calender_tool_layout, "field 'calenderToolLayout'", ViewGroup.class);
        // last_month dispatches to onEmptyClick and next_month to onErrorClick; the quoted
        // descriptions only feed the missing-view error message and do not choose the method.
        view = Utils.findRequiredView(source, R.id.last_month, "field 'lastMonth' and method 'lastMonthClick'");
        target.lastMonthButton = Utils.castView(view, R.id.last_month, "field 'lastMonth'", ImageView.class);
        lastMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onEmptyClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.next_month, "field 'nextMonth' and method 'nextMonthClick'");
        target.nextMonthButton = Utils.castView(view, R.id.next_month, "field 'nextMonth'", ImageView.class);
        nextMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onErrorClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.newest, "field 'newest' and method 'newestClick'");
        target.newestText = Utils.castView(view, R.id.newest, "field 'newest'", TextView.class);
        newestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onNewestButtonClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The remaining calendar views are stored as fields only, with no click handling bound to
        // them here.
        target.yearMonthText = Utils.findRequiredViewAsType(source, R.id.txt_year_month_calendar, "field 'txtYearMonthCalendar'", TextView.class);
        target.calendarContainer = Utils.findRequiredViewAsType(source, R.id.calendar_container_layout, "field 'calenderContainerLayout'", CalenderContainerLayout.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
        target.calendarRecyclerView = Utils.findRequiredViewAsType(source, R.id.calendar_recycler_view, "field 'calendarRecyclerView'", RecyclerView.class);
        target.calendarBottomLayout = Utils.findRequiredViewAsType(source, R.id.calender_layout_bottom, "field 'calenderBottom'", ViewGroup.class);
        target.contLayout = Utils.findRequiredViewAsType(source, R.id.fake_cont_layout, "field 'fakeContLayout'", ViewGroup.class);
        // calender_back shares onBackClick with the back button, so both back controls run one
        // handler.
        view = Utils.findRequiredView(source, R.id.calender_back, "method 'onBackClick'");
        calenderBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onBackClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local lets the fragment's fields be cleared through it after this.target
        // has been nulled.
        WonderfulCommentFragment target = this.target;
        // Unlike the holder bindings, a second unbind throws rather than returning quietly,
        // because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's own view fields are cleared here, so after unbind it holds none of the
        // views this class bound.
        target.fakeStatusBar = null;
        target.classicToolLayout = null;
        target.backButton = null;
        target.shareButton = null;
        target.dateText = null;
        target.expandButton = null;
        target.calendarToolLayout = null;
        target.lastMonthButton = null;
        target.nextMonthButton = null;
        target.newestText = null;
        target.yearMonthText = null;
        target.calendarContainer = null;
        target.calendarView = null;
        target.calendarRecyclerView = null;
        target.calendarBottomLayout = null;
        target.contLayout = null;

        // Removing the listeners breaks the link from each view back to the fragment through the
        // anonymous listeners, which capture target.
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        dateView.setOnClickListener(null);
        dateView = null;
        expandView.setOnClickListener(null);
        expandView = null;
        lastMonthView.setOnClickListener(null);
        lastMonthView = null;
        nextMonthView.setOnClickListener(null);
        nextMonthView = null;
        newestView.setOnClickListener(null);
        newestView = null;
        calenderBackView.setOnClickListener(null);
        calenderBackView = null;

        // super.unbind runs last, after this subclass has released its own fields, the reverse of
        // the constructor where super ran first.
        super.unbind();
    }

}
