/*
 * Binds a morning/evening paper fragment to its layout and releases it again in unbind. The
 * constructor lets the recycler-fragment binding do its lookups first. It then assigns 33 required
 * views to fragment fields: dynamic and static date texts, title bar parts, calendar controls and
 * a broadcast video layout. Six of those views get debouncing click listeners that call fragment
 * methods directly. unbind reverses this: it nulls every fragment field it set, detaches the six
 * listeners through its own copies of those views, and then hands over to the base binding.
 */
package cn.daltefen.paper.ui.post.mepaper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.widget.text.VerticalTextView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;
import cn.daltefen.paper.ui.post.mepaper.widget.BroadcastVideoLayout;
import cn.daltefen.paper.ui.post.mepaper.widget.CalenderContainerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MorningEveningFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    /**
     * Set by the constructor and cleared at the start of unbind. A null value is what marks this
     * binding as already released.
     */
    private MorningEveningFragment target;
    /**
     * Binding-side references to the six clickable views. They are distinct from the fragment's
     * same-named fields (backView, shareView, lastMonthView and so on) and must stay non-null
     * until unbind, which calls setOnClickListener on them without a check.
     */
    private View dateLayoutDycView;
    private View backView;
    private View shareView;
    private View lastMonthView;
    private View nextMonthView;
    private View newestView;

    public MorningEveningFragment_ViewBinding(final MorningEveningFragment morningEveningFragment, View view) {
        // The base binding's lookups run before any of the lookups below.
        super(morningEveningFragment, view);
        this.target = morningEveningFragment;
        morningEveningFragment.fakeStatusBar = Utils.findRequiredView(view, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
        morningEveningFragment.classicToolLayout = Utils.findRequiredViewAsType(view, R.id.classic_tool_layout, "field 'classicToolLayout'", ViewGroup.class);
        morningEveningFragment.dateContainer = Utils.findRequiredViewAsType(view, R.id.date_container, "field 'dateContainer'", ViewGroup.class);
        morningEveningFragment.dateLayoutDycContainer = Utils.findRequiredViewAsType(view, R.id.date_layout_dyc_container, "field 'dateLayoutDycContainer'", ViewGroup.class);
        // The quoted method name is only used in the failure message. This listener calls
        // onDateClick, and the others call goBack, showShareDialog, scrollToPreviousMonth,
        // scrollToNextMonth and loadNewest instead of the names in their descriptions.
        View dateLayoutDyc = Utils.findRequiredView(view, R.id.date_layout_dyc, "field 'dateLayoutDyc' and method 'onDateLayoutDycClick'");
        // castView checks the same view against ViewGroup. A layout with another type at this ID
        // therefore fails here, with the field description in the message.
        morningEveningFragment.dateLayoutDyc = Utils.castView(dateLayoutDyc, R.id.date_layout_dyc, "field 'dateLayoutDyc'", ViewGroup.class);
        this.dateLayoutDycView = dateLayoutDyc;
        // The debouncing listener drops rapid repeat clicks. The enter/exit pair wraps the single
        // fragment call, and the listener keeps a reference to the fragment.
        dateLayoutDyc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                morningEveningFragment.onDateClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The Dyc and Static groups bind parallel sets of year-month, day, separator, holiday and
        // lunar views from distinct IDs. Every one of those IDs must exist in the layout for the
        // binding to be constructed.
        morningEveningFragment.txtYearMonthDyc = Utils.findRequiredViewAsType(view, R.id.txt_year_month_dyc, "field 'txtYearMonthDyc'", TextView.class);
        morningEveningFragment.txtDayDyc = Utils.findRequiredViewAsType(view, R.id.txt_day_dyc, "field 'txtDayDyc'", TextView.class);
        // Separators are bound as plain Views, so any view type is accepted at these IDs.
        morningEveningFragment.txtSeparatorDyc = Utils.findRequiredView(view, R.id.txt_separator_dyc, "field 'txtSeparatorDyc'");
        // Holiday views must be VerticalTextView instances; an ordinary TextView at this ID fails
        // the type check.
        morningEveningFragment.txtHolidayDyc = Utils.findRequiredViewAsType(view, R.id.txt_holiday_dyc, "field 'txtHolidayDyc'", VerticalTextView.class);
        morningEveningFragment.txtLunarDyc = Utils.findRequiredViewAsType(view, R.id.txt_lunar_dyc, "field 'txtLunarDyc'", TextView.class);
        morningEveningFragment.dateLayoutStatic = Utils.findRequiredViewAsType(view, R.id.date_layout_static, "field 'dateLayoutStatic'", ViewGroup.class);
        morningEveningFragment.txtYearMonthStatic = Utils.findRequiredViewAsType(view, R.id.txt_year_month_static, "field 'txtYearMonthStatic'", TextView.class);
        morningEveningFragment.txtDayStatic = Utils.findRequiredViewAsType(view, R.id.txt_day_static, "field 'txtDayStatic'", TextView.class);
        morningEveningFragment.txtSeparatorStatic = Utils.findRequiredView(view, R.id.txt_separator_static, "field 'txtSeparatorStatic'");
        morningEveningFragment.txtHolidayStatic = Utils.findRequiredViewAsType(view, R.id.txt_holiday_static, "field 'txtHolidayStatic'", VerticalTextView.class);
        morningEveningFragment.txtLunarStatic = Utils.findRequiredViewAsType(view, R.id.txt_lunar_static, "field 'txtLunarStatic'", TextView.class);
        morningEveningFragment.txtYearMonthShow = Utils.findRequiredViewAsType(view, R.id.txt_year_month_show, "field 'txtYearMonthShow'", TextView.class);
        // The fragment's backView field receives the cast ImageView. The binding's own backView
        // field, assigned next, is used only to detach the listener later.
        View back = Utils.findRequiredView(view, R.id.back, "field 'back' and method 'onBackClick'");
        morningEveningFragment.backView = Utils.castView(back, R.id.back, "field 'back'", ImageView.class);
        this.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // goBack takes no argument, so the clicked view is not passed on. The same holds
                // for the share, month and newest handlers.
                morningEveningFragment.goBack();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View share = Utils.findRequiredView(view, R.id.share, "field 'share' and method 'onShareClick'");
        morningEveningFragment.shareView = Utils.castView(share, R.id.share, "field 'share'", ImageView.class);
        this.shareView = share;
        share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                morningEveningFragment.showShareDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        morningEveningFragment.titleBarFrame = Utils.findRequiredViewAsType(view, R.id.title_bar_frame, "field 'titleBarFrame'", FrameLayout.class);
        morningEveningFragment.titleBarShadow = Utils.findRequiredView(view, R.id.title_bar_shadow, "field 'titleBarShadow'");
        morningEveningFragment.calenderToolLayout = Utils.findRequiredViewAsType(view, R.id.calender_tool_layout, "field 'calenderToolLayout'", ViewGroup.class);
        View lastMonth = Utils.findRequiredView(view, R.id.last_month, "field 'lastMonth' and method 'lastMonthClick'");
        morningEveningFragment.lastMonthView = Utils.castView(lastMonth, R.id.last_month, "field 'lastMonth'", ImageView.class);
        this.lastMonthView = lastMonth;
        lastMonth.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                morningEveningFragment.scrollToPreviousMonth();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View nextMonth = Utils.findRequiredView(view, R.id.next_month, "field 'nextMonth' and method 'nextMonthClick'");
        morningEveningFragment.nextMonthView = Utils.castView(nextMonth, R.id.next_month, "field 'nextMonth'", ImageView.class);
        this.nextMonthView = nextMonth;
        nextMonth.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                morningEveningFragment.scrollToNextMonth();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The newest control is cast to TextView, unlike the other clickable controls, which are
        // cast to ImageView.
        View newest = Utils.findRequiredView(view, R.id.newest, "field 'newest' and method 'newestClick'");
        morningEveningFragment.newestView = Utils.castView(newest, R.id.newest, "field 'newest'", TextView.class);
        this.newestView = newest;
        newest.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                morningEveningFragment.loadNewest();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        morningEveningFragment.txtYearMonthCalendar = Utils.findRequiredViewAsType(view, R.id.txt_year_month_calendar, "field 'txtYearMonthCalendar'", TextView.class);
        morningEveningFragment.calendarContainerLayout = Utils.findRequiredViewAsType(view, R.id.calendar_container_layout, "field 'calenderContainerLayout'", CalenderContainerLayout.class);
        // This CalendarView is the com.haibin.calendarview widget, not
        // android.widget.CalendarView.
        morningEveningFragment.calendarView = Utils.findRequiredViewAsType(view, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
        morningEveningFragment.calendarRecyclerView = Utils.findRequiredViewAsType(view, R.id.calendar_recycler_view, "field 'calendarRecyclerView'", RecyclerView.class);
        morningEveningFragment.calenderLayoutBottom = Utils.findRequiredViewAsType(view, R.id.calender_layout_bottom, "field 'calenderBottom'", ViewGroup.class);
        morningEveningFragment.dateLayoutShow = Utils.findRequiredViewAsType(view, R.id.date_layout_show, "field 'dateLayoutShow'", ViewGroup.class);
        morningEveningFragment.fakeContLayout = Utils.findRequiredViewAsType(view, R.id.fake_cont_layout, "field 'fakeContLayout'", ViewGroup.class);
        morningEveningFragment.broadcastVideoLayout = Utils.findRequiredViewAsType(view, R.id.fme_broadcast_video_layout, "field 'broadcastVideoLayout'", BroadcastVideoLayout.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local so the field can be cleared before the fragment's references
        // are.
        MorningEveningFragment target = this.target;
        // A second unbind finds target null and throws here, before any listener view is touched.
        // This is why the unguarded setOnClickListener calls below never run on null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulls every fragment field the constructor assigned, in the same order, so the fragment
        // keeps no view references after unbind.
        target.fakeStatusBar = null;
        target.classicToolLayout = null;
        target.dateContainer = null;
        target.dateLayoutDycContainer = null;
        target.dateLayoutDyc = null;
        target.txtYearMonthDyc = null;
        target.txtDayDyc = null;
        target.txtSeparatorDyc = null;
        target.txtHolidayDyc = null;
        target.txtLunarDyc = null;
        target.dateLayoutStatic = null;
        target.txtYearMonthStatic = null;
        target.txtDayStatic = null;
        target.txtSeparatorStatic = null;
        target.txtHolidayStatic = null;
        target.txtLunarStatic = null;
        target.txtYearMonthShow = null;
        target.backView = null;
        target.shareView = null;
        target.titleBarFrame = null;
        target.titleBarShadow = null;
        target.calenderToolLayout = null;
        target.lastMonthView = null;
        target.nextMonthView = null;
        target.newestView = null;
        target.txtYearMonthCalendar = null;
        target.calendarContainerLayout = null;
        target.calendarView = null;
        target.calendarRecyclerView = null;
        target.calenderLayoutBottom = null;
        target.dateLayoutShow = null;
        target.fakeContLayout = null;
        target.broadcastVideoLayout = null;
        // Listeners are removed through the binding's fields because the fragment's same-named
        // fields were nulled just above. Each listener captures the fragment, so leaving one
        // attached would keep the fragment reachable from its view.
        this.dateLayoutDycView.setOnClickListener(null);
        this.dateLayoutDycView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.shareView.setOnClickListener(null);
        this.shareView = null;
        this.lastMonthView.setOnClickListener(null);
        this.lastMonthView = null;
        this.nextMonthView.setOnClickListener(null);
        this.nextMonthView = null;
        this.newestView.setOnClickListener(null);
        this.newestView = null;
        // The base binding is released last, the reverse of the constructor, where super ran
        // first.
        super.unbind();
    }
}
