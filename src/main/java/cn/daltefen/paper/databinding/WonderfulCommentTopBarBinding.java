/*
 * Wraps a layout whose root is a FrameLayout, resolving its required child views once and exposing
 * them as typed fields. The static bind method looks up each id in a fixed order and keeps the id
 * being tried in one variable. The first lookup that returns null ends the search, and bind throws
 * with that id's resource name, so a binding exists only when every listed child was found. On
 * success bind passes the found views to the private constructor, which stores them in final
 * fields alongside the root.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.post.mepaper.widget.CalenderContainerLayout;

import com.haibin.calendarview.CalendarView;
import com.calnolor.paper.R;

/**
 * Every field is final and set once, so a binding always refers to the views found when bind ran,
 * not to views added later.
 */
public final class WonderfulCommentTopBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CalenderContainerLayout calendarContainerLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView calenderBack;

  @NonNull
  public final LinearLayout calenderLayoutBottom;

  @NonNull
  public final LinearLayout calenderToolLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final ImageView lastMonth;

  @NonNull
  public final TextView newest;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView txtYearMonthCalendar;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked as non-null by the time it gets here.
   */
  private WonderfulCommentTopBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull CalenderContainerLayout calendarContainerLayout,
      @NonNull RecyclerView calendarRecyclerView, @NonNull CalendarView calendarView,
      @NonNull ImageView calenderBack, @NonNull LinearLayout calenderLayoutBottomView,
      @NonNull LinearLayout calenderLayoutBottom, @NonNull LinearLayout calenderToolLayout,
      @NonNull TextView date, @NonNull ImageView expand, @NonNull ImageView lastMonth,
      @NonNull TextView newest, @NonNull ImageView nextMonth, @NonNull ImageView share,
      @NonNull FrameLayout titleBarFrame, @NonNull FrameLayout rootLayout,
      @NonNull TextView txtYearMonthCalendar) {
    this.rootView = rootView;
    this.back = back;
    this.calendarContainerLayout = calendarContainerLayout;
    this.calendarView = calendarView;
    this.calenderBack = calenderBack;
    this.calenderLayoutBottom = calenderLayoutBottom;
    this.calenderToolLayout = calenderToolLayout;
    this.date = date;
    this.expand = expand;
    this.lastMonth = lastMonth;
    this.newest = newest;
    this.nextMonth = nextMonth;
    this.share = share;
    this.txtYearMonthCalendar = txtYearMonthCalendar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view bind received, typed as FrameLayout because bind cast it on success.
    return rootView;
  }

  @NonNull
  public static WonderfulCommentTopBarBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, the throw below still knows
    // which lookup failed.
    int id;
    // Each failed lookup leaves this block with break and skips the return at its end, so control
    // reaches the code after the block only when a view is missing.
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when no child of rootView has the id, and that null is the
      // signal for a missing view.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.calendar_container_layout;
      CalenderContainerLayout calendarContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainerLayout == null) {
        break missingId;
      }

      id = R.id.calendar_recycler_view;
      RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calender_back;
      ImageView calenderBack = ViewBindings.findChildViewById(rootView, id);
      if (calenderBack == null) {
        break missingId;
      }

      id = R.id.calender_layout_bottom;
      LinearLayout calenderLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (calenderLayoutBottom == null) {
        break missingId;
      }

      id = R.id.calender_tool_layout;
      LinearLayout calenderToolLayout = ViewBindings.findChildViewById(rootView, id);
      if (calenderToolLayout == null) {
        break missingId;
      }

      id = R.id.classic_tool_layout;
      LinearLayout classicToolLayout = ViewBindings.findChildViewById(rootView, id);
      if (classicToolLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.last_month;
      ImageView lastMonth = ViewBindings.findChildViewById(rootView, id);
      if (lastMonth == null) {
        break missingId;
      }

      id = R.id.newest;
      TextView newest = ViewBindings.findChildViewById(rootView, id);
      if (newest == null) {
        break missingId;
      }

      id = R.id.next_month;
      ImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title_bar_frame;
      FrameLayout titleBarFrame = ViewBindings.findChildViewById(rootView, id);
      if (titleBarFrame == null) {
        break missingId;
      }

      // The cast runs before the last lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when every child exists.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.txt_year_month_calendar;
      TextView txtYearMonthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (txtYearMonthCalendar == null) {
        break missingId;
      }

      return new WonderfulCommentTopBarBinding((FrameLayout) rootView, back,
          calendarContainerLayout, calendarRecyclerView, calendarView, calenderBack,
          calenderLayoutBottom, calenderLayoutBottom, calenderToolLayout, date, expand, lastMonth,
          newest, nextMonth, share, titleBarFrame, rootFrame, txtYearMonthCalendar);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing date view
    // reports the name of R.id.date rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with NullPointerException instead of returning a binding with a null
    // field, which keeps the @NonNull contract on every field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
