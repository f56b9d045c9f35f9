/*
 * Shows one dated edition as a list under a date header whose size, texts and tool rows follow the
 * list's scroll distance, and lets that header open into a month calendar with a list of the
 * chosen day's content. Data enters through onDataLoaded, which binds the date, colours, month
 * range, scroll and touch handlers and the share helper. After that, each month the calendar shows
 * asks the presenter for its days, and the presenter answers through showCalendar or
 * appendCalendar. The calendar opens either by a scroll-style animation that first shrinks the
 * header or by a fade, and it closes the same way it opened. Two end flags block taps, touches and
 * back presses while either animation chain runs, and share and video events arrive over EventBus
 * only while the page is visible.
 */
package cn.daltefen.paper.ui.post.mepaper;

import cn.daltefen.paper.lib.immersion.ImmersionCompat;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.DateInfo;
import cn.daltefen.paper.bean.GradationColor;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NewCalendar;
import cn.daltefen.paper.bean.NewDay;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.bean.SpecialInfo;
import cn.daltefen.paper.bean.SpecialObject;
import cn.daltefen.paper.widget.text.VerticalTextView;
import cn.daltefen.paper.event.ProgressHolder;
import cn.daltefen.paper.event.VideoHolder;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.glide.GlideHelper;
import cn.daltefen.paper.ui.base.listener.DistanceScrollListener;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.mepaper.item.ListContEntry;
import cn.daltefen.paper.ui.post.mepaper.item.ListContItem;
import cn.daltefen.paper.ui.post.mepaper.item.ListContPlaceholder;
import cn.daltefen.paper.ui.post.mepaper.adapter.MorningEveningAdapter;
import cn.daltefen.paper.ui.post.mepaper.adapter.MorningEveningCalendarAdapter;
import cn.daltefen.paper.ui.post.mepaper.util.DateFormatter;
import cn.daltefen.paper.ui.post.mepaper.widget.BroadcastVideoLayout;
import cn.daltefen.paper.ui.post.mepaper.widget.CalenderContainerLayout;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.ui.ViewDialogUtils;
import cn.daltefen.sharesdk.content.SpecialTitleShare;
import cn.daltefen.sharesdk.content2.NewsShareWithQrAndLog;
import cn.daltefen.sharesdk.content.ImageAtlasShare;
import cn.daltefen.sharesdk.content.SpecialTitleShare;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.CalendarView;
import com.bratetia.player.util.ContextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Acts as the presenter's view and as the calendar's listener for month changes, day selection and
 * selection vetoes.
 */
public class MorningEveningFragment extends RecyclerFragment<SpecialObject, MorningEveningAdapter, MePaperListPresenter>
    implements MePaperContract.View2,
        CalendarView.OnCalendarInterceptListener,
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener {
  public View fakeStatusBar;

  public ViewGroup classicToolLayout;

  public ViewGroup dateContainer;

  public ViewGroup dateLayoutDycContainer;

  public ViewGroup dateLayoutDyc;

  public TextView txtYearMonthDyc;

  public TextView txtDayDyc;

  public View txtSeparatorDyc;

  public VerticalTextView txtHolidayDyc;

  public TextView txtLunarDyc;

  public ViewGroup dateLayoutStatic;

  public TextView txtYearMonthStatic;

  public TextView txtDayStatic;

  public View txtSeparatorStatic;

  public VerticalTextView txtHolidayStatic;

  public TextView txtLunarStatic;

  public TextView txtYearMonthShow;

  public ImageView backView;

  public ImageView shareView;

  public FrameLayout titleBarFrame;

  public View titleBarShadow;

  public ViewGroup calenderToolLayout;

  public ImageView lastMonthView;

  public ImageView nextMonthView;

  public TextView newestView;

  public TextView txtYearMonthCalendar;

  public CalenderContainerLayout calendarContainerLayout;

  public CalendarView calendarView;

  public RecyclerView calendarRecyclerView;

  public ViewGroup calenderLayoutBottom;

  public ViewGroup dateLayoutShow;

  public ViewGroup fakeContLayout;

  public BroadcastVideoLayout broadcastVideoLayout;

  /**
   * Created in bindSpecial and used by shareContent, so share events that come before data is
   * bound find it unset.
   */
  protected ImageSaveShare<SpecialInfo> shareHelper;

  /**
   * Day of the bound edition's date. With currentYear and currentMonth it is where the calendar
   * returns after every collapse, and it is the one day onCalendarIntercept never blocks.
   */
  private int currentDay;

  /**
   * Month the calendar's day data belongs to. It is set from loaded calendar data or when the
   * calendar pages, and it builds the keys for schemeDates and the dayArray lookups.
   */
  private int displayYear;

  private int displayMonth;

  /**
   * End colour of the header gradient, also returned by getEndColor. It stays 0 until an edition
   * with gradation colours is bound.
   */
  private int gradientEndColor;

  private String morningEveningDate;

  private boolean isCityDevelop;

  private SpecialObject specialObject;

  /**
   * Last header offset applied by either title updater. Both return early when the offset is
   * unchanged, so scrolling past the collapse distance does no further work.
   */
  private int lastOffset;

  /**
   * Last header fraction given to updateStatusBar, where 1 means fully expanded. initImmersionBar
   * reapplies it when the bar is rebuilt.
   */
  private float expandFraction = 1.0f;

  /**
   * Holds whether the header was last at fraction 0. Starting at true makes the first
   * updateStatusBar call with fraction 1 see a change and set up the bar.
   */
  private boolean fullyCollapsed = true;

  /**
   * Set true when an expand starts and false when a collapse starts, so it flips before the
   * animations finish.
   */
  private boolean calendarExpanded;

  /**
   * Records that the open calendar came from expandByFade, so every close path picks the fade
   * collapse to undo it.
   */
  private boolean expandedByFade;

  /**
   * Each end flag is cleared right after its animation chain starts and set again only in that
   * chain's last end callback. While either is false, header taps are ignored, touches on the dim
   * layer are swallowed, and back presses are consumed without effect during an expand.
   */
  private boolean collapseAnimEnded = true;

  private boolean expandAnimEnded = true;

  private boolean darkFont;

  /**
   * Set by loadNewest and read by the next onMonthChange, which passes it to the presenter and
   * then clears it. This lets a month reached through the newest button still scroll to its last
   * day.
   */
  private boolean loadingNewest;

  /**
   * Days with content for the displayed month. applyCalendar sorts them by day ascending, so the
   * last entry is the latest day.
   */
  private ArrayList<NewDay> newDays = new ArrayList();

  /**
   * The same days keyed by day of month, used for lookups when a day is selected.
   */
  private final SparseArray<NewDay> dayArray = new SparseArray();

  // days of the displayed month that have no content
  private final Map<String, com.haibin.calendarview.Calendar> schemeDates = new HashMap();

  /**
   * Earliest and latest months that have editions, taken from the bound data. They are 0 when the
   * data lacks them, which onMonthChange treats as no range at all.
   */
  private int minYear;

  private int minMonth;

  private int maxYear;

  private int maxMonth;

  private int currentYear;

  private int currentMonth;

  private int endColorDefault = 0;

  /**
   * Passes the accumulated vertical scroll distance to the header on every scroll event.
   */
  private final DistanceScrollListener scrollListener =
      new DistanceScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
          super.onScrolled(view, dx, dy);
          updateTitleByScroll(totalDy);
        }
      };

  /**
   * Sends the base page's data callback through bindSpecial, which calls the base implementation
   * itself first.
   */
  @Override
  public void onDataLoaded(SpecialObject info) {
    bindSpecial(info);
  }

  @Override
  protected MorningEveningAdapter createAdapter(SpecialObject info) {
    return buildAdapter(info);
  }

  @Override
  protected MePaperListPresenter providePresenter() {
    return createPresenter();
  }

  /**
   * The fragment's arguments are the launching intent's extras, which initData reads back.
   */
  public static MorningEveningFragment newInstance(Intent intent) {
    MorningEveningFragment fragment = new MorningEveningFragment();
    fragment.setArguments(intent.getExtras());
    return fragment;
  }

  @Override
  protected void initData(Bundle bundle) {
    super.initData(bundle);
    // The edition date and the city-variant flag are passed on to the presenter, the adapter and
    // the share reports.
    morningEveningDate = getArguments().getString("key_morning_evening_date");
    isCityDevelop = getArguments().getBoolean("key_morning_evening_is_city_develop");
  }

  protected MePaperListPresenter createPresenter() {
    return new MePaperListPresenter(this, morningEveningDate, isCityDevelop);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_morning_evening;
  }

  protected MorningEveningAdapter buildAdapter(SpecialObject data) {
    return new MorningEveningAdapter(getContext(), isCityDevelop, data);
  }

  @Override
  public void bindView(View view) {
    super.bindView(view);
    fakeStatusBar = view.findViewById(R.id.fake_statues_bar);

    classicToolLayout = view.findViewById(R.id.classic_tool_layout);

    dateContainer = view.findViewById(R.id.date_container);
    dateLayoutDycContainer = view.findViewById(R.id.date_layout_dyc_container);
    dateLayoutDyc = view.findViewById(R.id.date_layout_dyc);
    txtYearMonthDyc = view.findViewById(R.id.txt_year_month_dyc);
    txtDayDyc = view.findViewById(R.id.txt_day_dyc);
    txtSeparatorDyc = view.findViewById(R.id.txt_separator_dyc);
    txtHolidayDyc = view.findViewById(R.id.txt_holiday_dyc);
    txtLunarDyc = view.findViewById(R.id.txt_lunar_dyc);

    dateLayoutStatic = view.findViewById(R.id.date_layout_static);
    txtYearMonthStatic = view.findViewById(R.id.txt_year_month_static);
    txtDayStatic = view.findViewById(R.id.txt_day_static);
    txtSeparatorStatic = view.findViewById(R.id.txt_separator_static);
    txtHolidayStatic = view.findViewById(R.id.txt_holiday_static);
    txtLunarStatic = view.findViewById(R.id.txt_lunar_static);

    txtYearMonthShow = view.findViewById(R.id.txt_year_month_show);

    backView = view.findViewById(R.id.back);
    shareView = view.findViewById(R.id.share);

    titleBarFrame = view.findViewById(R.id.title_bar_frame);
    titleBarShadow = view.findViewById(R.id.title_bar_shadow);

    calenderToolLayout = view.findViewById(R.id.calender_tool_layout);
    lastMonthView = view.findViewById(R.id.last_month);
    nextMonthView = view.findViewById(R.id.next_month);
    newestView = view.findViewById(R.id.newest);
    txtYearMonthCalendar = view.findViewById(R.id.txt_year_month_calendar);
    calendarContainerLayout = view.findViewById(R.id.calendar_container_layout);
    calendarView = view.findViewById(R.id.calendar_view);
    calendarRecyclerView = view.findViewById(R.id.calendar_recycler_view);
    calenderLayoutBottom = view.findViewById(R.id.calender_layout_bottom);

    dateLayoutShow = view.findViewById(R.id.date_layout_show);
    fakeContLayout = view.findViewById(R.id.fake_cont_layout);
    broadcastVideoLayout = view.findViewById(R.id.fme_broadcast_video_layout);
    // A header tap toggles the calendar. The other buttons go back, share, jump to the newest
    // month and page the calendar.
    dateLayoutDyc.setOnClickListener((v) -> onDateClick(v));
    backView.setOnClickListener((v) -> goBack());
    shareView.setOnClickListener((v) -> showShareDialog());
    newestView.setOnClickListener((v) -> loadNewest());
    lastMonthView.setOnClickListener((v) -> scrollToPreviousMonth());
    nextMonthView.setOnClickListener((v) -> scrollToNextMonth());
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    // The state views and the list are set up by the base page once it is first shown.
    stateSwitchLayout.setBackListener((v) -> goBack());
    // The fragment handles the calendar's month changes, selections and selection vetoes.
    calendarView.setOnMonthChangeListener(this);
    calendarView.setOnCalendarSelectListener(this);
    calendarView.setOnCalendarInterceptListener(this);
    // The container's dim progress drives the alpha of the fake content layer and of the
    // navigation bar.
    calendarContainerLayout.setDimBackGroundCallback((progress) -> setNavigationAlpha(progress));
    // Posted so the container hides after the first layout, which starts the page with the
    // calendar closed.
    calendarContainerLayout.post(() -> calendarContainerLayout.hideImmediately());
  }

  /**
   * Fades the layer over the list in step with the calendar container and dims the navigation bar
   * up to half alpha. For progress 0.6 the layer gets alpha 0.6 and the bar 0.3. The bar step is
   * skipped once the page is destroyed or before the immersion bar exists.
   */
  private void setNavigationAlpha(float progress) {
    fakeContLayout.setAlpha(progress);
    if (hasDestroyed() || immersionBar == null) {
      return;
    }
    immersionBar.navigationBarAlpha(0.5f * progress).init();
  }

  /**
   * Builds a day that the calendar draws with a grey scheme and empty scheme text. Its string form
   * is the key in schemeDates, so every lookup rebuilds the day this way from the same year, month
   * and day.
   */
  private com.haibin.calendarview.Calendar createSchemeDay(int year, int month, int day) {
    com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
    calendar.setYear(year);
    calendar.setMonth(month);
    calendar.setDay(day);
    calendar.setSchemeColor(0xFF999999);
    calendar.setScheme("");
    return calendar;
  }

  public void bindSpecial(SpecialObject data) {
    // The base list gets the data first, then the presenter is given the same edition.
    super.onDataLoaded(data);
    specialObject = data;
    ((MePaperListPresenter) presenter).loadSpecial(data);
    DateInfo dateInfo = data.getDateInfo();
    if (dateInfo != null) {
      // The edition's date becomes both the current and the displayed month, and the calendar is
      // moved to it at once.
      currentDay = NumberParser.parseInt(dateInfo.getDay());
      currentYear = NumberParser.parseInt(dateInfo.getYear());
      currentMonth = NumberParser.parseInt(dateInfo.getMonth());
      displayYear = currentYear;
      displayMonth = currentMonth;
      // Both the short year-month text and the full year-month-day text are stored back on the
      // date info, and the title updaters switch between them.
      dateInfo.setDate(DateFormatter.formatYearMonth(hostContext, currentYear, currentMonth));
      dateInfo.setYearMonthDay(
          DateFormatter.formatYearMonthDay(hostContext, currentYear, currentMonth, currentDay));
      scrollToCurrentDate();

      txtYearMonthShow.setText(dateInfo.getDate());
      txtYearMonthCalendar.setText(dateInfo.getDate());

      txtDayDyc.setText(dateInfo.getDay());
      txtLunarDyc.setText(dateInfo.getLunarDate());
      txtYearMonthDyc.setText(dateInfo.getDate());
      txtDayStatic.setText(dateInfo.getDay());
      txtLunarStatic.setText(dateInfo.getLunarDate());
      txtYearMonthStatic.setText(dateInfo.getDate());
      // The festival text and its separator appear only when the festival is non-empty, in both
      // header layouts.
      boolean empty = TextUtils.isEmpty(dateInfo.getFestival());
      txtHolidayDyc.setText(dateInfo.getFestival());
      txtHolidayDyc.setVisibility(empty ? View.GONE : View.VISIBLE);
      txtSeparatorDyc.setVisibility(empty ? View.GONE : View.VISIBLE);
      txtHolidayStatic.setText(dateInfo.getFestival());
      txtHolidayStatic.setVisibility(empty ? View.GONE : View.VISIBLE);
      txtSeparatorStatic.setVisibility(empty ? View.GONE : View.VISIBLE);

      GradationColor gradation = data.getGradationColor();
      if (gradation != null) {
        gradation.getFontColor();
        String startColor = gradation.getStartColor();
        String endColor = gradation.getEndColor();
        // Each colour string is parsed with a skin colour passed as the default.
        int startColorInt =
            NumberParser.parseColor(startColor, getSkinColor(R.color.COLOR_FF3385DB));
        gradientEndColor =
            NumberParser.parseColor(endColor, getSkinColor(R.color.COLOR_FF9889CE));
        GradientDrawable background = null;
        try {
          // The header background is inflated from an XML gradient, and only its two colours are
          // replaced. If inflation throws, the container keeps its existing background.
          XmlResourceParser parser = getResources().getXml(R.xml.background_morning_evening_date_xml);
          background = (GradientDrawable) Drawable.createFromXml(getResources(), parser);
          background.setColors(new int[] {startColorInt, gradientEndColor});
        } catch (IOException | XmlPullParserException e) {
          e.printStackTrace();
        }
        if (background != null) {
          dateLayoutDycContainer.setBackground(background);
        }
      }
    } else {
      // Without a date, neither header layout is shown.
      dateLayoutDyc.setVisibility(View.GONE);
      dateLayoutStatic.setVisibility(View.GONE);
    }

    DateInfo min = data.getMinDateInfo();
    DateInfo max = data.getMaxDateInfo();
    // A missing bound yields 0 for both its year and its month.
    minYear = min == null ? 0 : NumberParser.parseInt(min.getYear());
    minMonth = min == null ? 0 : NumberParser.parseInt(min.getMonth());
    maxYear = max == null ? 0 : NumberParser.parseInt(max.getYear());
    maxMonth = max == null ? 0 : NumberParser.parseInt(max.getMonth());

    // If the calendar already sits on the edition's month, it would report no month change, so the
    // month load is started here directly.
    int year = calendarView.getCurYear();
    int month = calendarView.getCurMonth();
    if (currentYear == year && currentMonth == month) {
      onMonthChange(currentYear, currentMonth);
    }
    // Removing the listener first keeps repeated binds from stacking listeners. Adding it in a
    // posted task attaches it only after the work already queued on the list has run.
    recyclerView.removeOnScrollListener(scrollListener);
    recyclerView.post(() -> recyclerView.addOnScrollListener(scrollListener));
    // While an animation runs, every touch on the layer is swallowed. When the calendar is open, a
    // touch closes it the way it was opened and is consumed; otherwise the touch passes through.
    fakeContLayout.setOnTouchListener(
        new View.OnTouchListener() {
          @Override
          public boolean onTouch(View view, MotionEvent motionEvent) {
            if (!collapseAnimEnded || !expandAnimEnded) {
              return true;
            }
            if (calendarExpanded) {
              if (expandedByFade) {
                collapseByFade();
              } else {
                collapseByScroll();
              }
              return true;
            }
            return false;
          }
        });
    shareHelper =
        new SpecialTitleShare(
            getContext(), isCityDevelop, data.getSpecialInfo(), (w) -> reportSpecialShare(w));
  }

  /**
   * Passes the chosen channel and the edition date, with fixed codes, to
   * AccountManager.loginThirdParty.
   */
  private void reportSpecialShare(String channel) {
    AccountManager.getInstance().loginThirdParty(channel, "3", "1", morningEveningDate);
  }

  /**
   * Turns a scroll distance into two fractions. ycAlpha falls from 1 to 0 over twice the static
   * header height, and dycAlpha falls from 1 to 0 over the first third of that. With a header
   * height of 90, height is 180 and the third is 60; at dy 30, ycAlpha is 150/180 and dycAlpha is
   * 0.5. From dy 60 on, dycAlpha is 0 and all titles switch to the full year-month-day text.
   */
  private void updateTitleByScroll(int dy) {
    int height = dateLayoutStatic.getHeight() * 2;
    int heightThird = height / 3;
    // The sign of the distance is dropped, so only its size matters.
    dy = Math.abs(dy);

    int offset = height - Math.min(dy, height);
    int alphaOffset = heightThird - Math.min(dy, heightThird);
    if (lastOffset == offset) {
      return;
    }
    lastOffset = offset;

    float dycAlpha = alphaOffset / (float) heightThird;
    float ycAlpha = offset / (float) height;
    if (specialObject != null) {
      DateInfo dateInfo = specialObject.getDateInfo();
      String showText = dateInfo.getDate();
      String dateText = dateInfo.getYearMonthDay();
      if (dycAlpha == 0) {
        txtYearMonthShow.setText(dateText);
        txtYearMonthDyc.setText(dateText);
        txtYearMonthStatic.setText(dateText);
        txtYearMonthCalendar.setText(dateText);
      } else {
        txtYearMonthShow.setText(showText);
        txtYearMonthDyc.setText(showText);
        txtYearMonthStatic.setText(showText);
        txtYearMonthCalendar.setText(showText);
      }
    }
    applyLayoutProgress(dycAlpha, ycAlpha);
    updateStatusBar(ycAlpha);
  }

  /**
   * Uses the same mapping as updateTitleByScroll but is driven by the scroll-mode animations, and
   * it keeps the short year-month text. It also cross-fades the tool rows with 1 - ycAlpha, so the
   * calendar row is fully shown once the offset reaches 0.
   */
  private void updateTitleByAnimation(int dy) {
    int height = dateLayoutStatic.getHeight() * 2;
    int heightThird = height / 3;
    dy = Math.abs(dy);

    int offset = height - Math.min(dy, height);
    int alphaOffset = heightThird - Math.min(dy, heightThird);
    if (lastOffset == offset) {
      return;
    }
    lastOffset = offset;

    float dycAlpha = alphaOffset / (float) heightThird;
    float ycAlpha = offset / (float) height;
    if (specialObject != null) {
      DateInfo dateInfo = specialObject.getDateInfo();
      String dateText = dateInfo.getDate();

      txtYearMonthDyc.setText(dateText);
      txtYearMonthShow.setText(dateText);
      txtYearMonthStatic.setText(dateText);
      txtYearMonthCalendar.setText(dateText);
    }
    applyLayoutProgress(dycAlpha, ycAlpha);
    applyCollapseProgress(1 - ycAlpha);
    updateStatusBar(ycAlpha);
  }

  /**
   * Sizes the moving header between the static layout and the container. At ycAlpha 1 it matches
   * the static layout; at 0 it spans the container's width at the container's minimum height. With
   * a static width of 300 and a container width of 1000, ycAlpha 0.5 gives a width of 650. The
   * shown title's text size moves from the static title's size toward the calendar title's size.
   */
  private void applyLayoutProgress(float dycAlpha, float ycAlpha) {
    dateLayoutStatic.setAlpha(dycAlpha);

    ViewGroup.LayoutParams lp1 = dateLayoutDyc.getLayoutParams();
    int widthOffset = dateContainer.getWidth() - dateLayoutStatic.getWidth();
    lp1.width = (int) (dateLayoutStatic.getWidth() + widthOffset * (1 - ycAlpha));
    int heightOffset = dateLayoutStatic.getHeight() - dateContainer.getMinimumHeight();
    lp1.height = (int) (dateLayoutStatic.getHeight() - heightOffset * (1 - ycAlpha));
    dateLayoutDyc.setLayoutParams(lp1);

    float textSizeOffset = txtYearMonthCalendar.getTextSize() - txtYearMonthStatic.getTextSize();
    float textSize = txtYearMonthStatic.getTextSize() + textSizeOffset * (1 - ycAlpha);

    // At ycAlpha 0, the title's top margin is half the space left in the minimum height after the
    // calendar title and the static padding, which centres the title vertically.
    int calendarTextHeight =
        txtYearMonthCalendar.getHeight()
            + dateLayoutStatic.getPaddingTop()
            + dateLayoutStatic.getPaddingBottom();
    int dateHeightOffset = dateContainer.getMinimumHeight() - calendarTextHeight;
    dateHeightOffset = dateHeightOffset / 2;

    txtYearMonthShow.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    ViewGroup.MarginLayoutParams lp =
        (ViewGroup.MarginLayoutParams) txtYearMonthShow.getLayoutParams();
    lp.topMargin = (int) (dateHeightOffset * (1 - ycAlpha));
    txtYearMonthShow.setLayoutParams(lp);
  }

  /**
   * Cross-fades the two tool rows: at 1 only the calendar row shows, and at 0 only the classic
   * row. The classic row turns invisible only at exactly 1, and the calendar row only at exactly
   * 0.
   */
  private void applyCollapseProgress(float ycAlpha) {
    classicToolLayout.setVisibility(ycAlpha == 1 ? View.INVISIBLE : View.VISIBLE);
    classicToolLayout.setAlpha(1 - ycAlpha);
    calenderToolLayout.setVisibility(ycAlpha > 0 ? View.VISIBLE : View.INVISIBLE);
    calenderToolLayout.setAlpha(ycAlpha);
  }

  /**
   * Progress for the fade mode. It puts the full date in the shown title and the short one in the
   * calendar title, fades the shown title out and the calendar title in, and cross-fades the tool
   * rows. Unlike the scroll mode, it does not resize the header.
   */
  private void applyExpandProgress(float ycAlpha) {
    if (specialObject != null) {
      DateInfo dateInfo = specialObject.getDateInfo();
      String dateText = dateInfo.getDate();
      txtYearMonthShow.setText(dateInfo.getYearMonthDay());
      txtYearMonthCalendar.setText(dateText);
    }
    txtYearMonthShow.setAlpha(1 - ycAlpha);
    txtYearMonthCalendar.setVisibility(ycAlpha > 0 ? View.VISIBLE : View.INVISIBLE);

    applyCollapseProgress(ycAlpha);
  }

  @Override
  protected boolean enableImmersionBar() {
    return true;
  }

  /**
   * Pull-to-refresh is turned off for this list.
   */
  @Override
  protected boolean isRefreshEnabled() {
    return false;
  }

  /**
   * Shifts the header views down by the status bar height times 1 - ycAlpha, while the title bar
   * frame moves the opposite way. With a status bar of 60 and a fraction of 0.25, the views get a
   * margin of 45 and the title frame 15. Without immersion, the status bar height counts as 0.
   */
  private void updateStatusBar(float ycAlpha) {
    expandFraction = ycAlpha;
    int statueBarHeight =
        ImmersionCompat.enableImmersionBar() ? ImmersionBar.getStatusBarHeight(getActivity()) : 0;
    int topMargin = (int) (statueBarHeight * (1 - ycAlpha));
    ViewDialogUtils.setTopMargin(dateLayoutDyc, topMargin);
    ViewDialogUtils.setTopMargin(dateLayoutShow, topMargin);
    ViewDialogUtils.setTopMargin(dateLayoutStatic, topMargin);
    ViewDialogUtils.setTopMargin(calenderToolLayout, topMargin);
    ViewDialogUtils.setTopMargin(classicToolLayout, topMargin);
    ViewDialogUtils.setTopMargin(calendarContainerLayout, topMargin);
    boolean isEnable = ImmersionCompat.enableImmersionBar();
    ViewDialogUtils.setTopMargin(titleBarFrame, isEnable ? (statueBarHeight - topMargin) : 0);
    ViewDialogUtils.setTopMargin(
        titleBarShadow, isEnable ? (statueBarHeight + titleBarShadow.getHeight() / 4) : 0);
    // The bar itself is set up again only when the header enters or leaves fraction 0, not on
    // every frame.
    boolean isExpendFull = (ycAlpha == 0);
    if (fullyCollapsed == isExpendFull) {
      return;
    }
    fullyCollapsed = isExpendFull;
    if (hasDestroyed() || immersionBar == null) {
      return;
    }
    // Without immersion, the status bar is shown at fraction 0 and hidden otherwise. With
    // immersion, only the dark-font setting is applied.
    if (!isEnable) {
      if (isExpendFull) {
        immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).statusBarDarkFont(darkFont, 0.2f).init();
      } else {
        immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
      }
    } else {
      if (isExpendFull) {
        immersionBar.statusBarDarkFont(darkFont, 0.2f).init();
      } else {
        immersionBar.statusBarDarkFont(darkFont, 0.2f).init();
      }
    }
  }

  @Override
  protected void initImmersionBar() {
    // Rebuilding the bar reapplies the last header fraction.
    updateStatusBar(expandFraction);
  }

  /**
   * Ignores repeated taps on the same view and taps during animations. Away from the top, a
   * fade-opened calendar is closed; otherwise the list is smooth-scrolled by the listener's
   * accumulated distance. At the top, the calendar toggles through the scroll-mode animation.
   */
  public void onDateClick(View view) {
    if (CallGuard.isRepeatedCall(view.toString())) {
      return;
    }
    if (!collapseAnimEnded || !expandAnimEnded) {
      return;
    }
    if (!scrollListener.isAtTop()) {
      if (expandedByFade) {
        collapseByFade();
      } else {
        recyclerView.smoothScrollBy(0, scrollListener.getTotalDy());
      }
    } else {
      if (!calendarExpanded) {
        expandByScroll();
      } else {
        collapseByScroll();
      }
    }
  }

  /**
   * Opens in two steps. A 300 ms animation runs the header from offset 0 to twice the static
   * height, as if the list had scrolled, and then the calendar container is shown. expandAnimEnded
   * is cleared after the start, and only the container's end callback sets it again.
   */
  private void expandByScroll() {
    calendarExpanded = true;
    // When the container reports onExpanded, the calendar is closed with the matching scroll
    // collapse.
    calendarContainerLayout.setToggleCallback(
        new CalenderContainerLayout.EmptyToggleCallback() {

          @Override
          public void onExpanded() {
            super.onExpanded();
            collapseByScroll();
          }
        });

    final ValueAnimator anim = ValueAnimator.ofInt(0, dateLayoutStatic.getHeight() * 2);
    anim.setDuration(300);
    anim.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            Integer value = (Integer) animation.getAnimatedValue();
            updateTitleByAnimation(value);
          }
        });
    anim.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            calendarContainerLayout.showWithListener(
                new AnimatorListenerAdapter() {
                  @Override
                  public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    expandAnimEnded = true;
                  }
                });
          }
        });
    anim.start();
    expandAnimEnded = false;
  }

  /**
   * Opens the calendar by fading the titles and tool rows over 300 ms and then showing the
   * container. Only the container's end callback ends the expand. The bottom placeholder event
   * starts this path.
   */
  private void expandByFade() {
    calendarExpanded = true;
    expandedByFade = true;
    calendarContainerLayout.setToggleCallback(
        new CalenderContainerLayout.EmptyToggleCallback() {

          @Override
          public void onExpanded() {
            super.onExpanded();
            collapseByFade();
          }
        });

    final ValueAnimator anim = ValueAnimator.ofFloat(0, 1);
    anim.setDuration(300);
    anim.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            float ycAlpha = (float) animation.getAnimatedValue();
            applyExpandProgress(ycAlpha);
          }
        });
    anim.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            calendarContainerLayout.showWithListener(
                new AnimatorListenerAdapter() {
                  @Override
                  public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    expandAnimEnded = true;
                  }
                });
          }
        });
    anim.start();
    expandAnimEnded = false;
  }

  /**
   * Closes in the reverse order of expandByScroll. The container hides first, then the header
   * animates back from twice the static height to 0, and finally the calendar returns to the
   * edition's date. The toggle callback is cleared first, so no onExpanded reaches this page until
   * the next expand sets a new callback.
   */
  private void collapseByScroll() {
    calendarContainerLayout.clearToggleCallback();
    calendarExpanded = false;
    calendarContainerLayout.hideWithListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            final ValueAnimator anim = ValueAnimator.ofInt(dateLayoutStatic.getHeight() * 2, 0);
            anim.setDuration(300);
            anim.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                  @Override
                  public void onAnimationUpdate(ValueAnimator animation) {
                    Integer value = (Integer) animation.getAnimatedValue();
                    updateTitleByAnimation(value);
                  }
                });
            anim.addListener(
                new AnimatorListenerAdapter() {
                  @Override
                  public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    scrollToCurrentDate();
                    collapseAnimEnded = true;
                  }
                });
            anim.start();
          }
        });
    collapseAnimEnded = false;
  }

  /**
   * Fade counterpart of collapseByScroll: it hides the container, fades the progress from 1 to 0,
   * and then returns the calendar to the edition's date.
   */
  private void collapseByFade() {
    calendarContainerLayout.clearToggleCallback();
    calendarExpanded = false;
    expandedByFade = false;
    calendarContainerLayout.hideWithListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

            final ValueAnimator anim = ValueAnimator.ofFloat(1, 0);
            anim.setDuration(300);
            anim.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                  @Override
                  public void onAnimationUpdate(ValueAnimator animation) {
                    float ycAlpha = (float) animation.getAnimatedValue();
                    applyExpandProgress(ycAlpha);
                  }
                });
            anim.addListener(
                new AnimatorListenerAdapter() {
                  @Override
                  public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    scrollToCurrentDate();
                    collapseAnimEnded = true;
                  }
                });
            anim.start();
          }
        });
    collapseAnimEnded = false;
  }

  /**
   * Moves the calendar to the edition's date, where every collapse returns.
   */
  private void scrollToCurrentDate() {
    calendarView.scrollToCalendar(currentYear, currentMonth, currentDay);
  }

  public void goBack() {
    backPressed();
  }

  @Override
  public boolean onBackPressedSupport() {
    // The first step that consumes back wins: leaving fullscreen video, then closing the calendar,
    // then the player helper, then the base page.
    return broadcastVideoLayout.hideFullscreen()
        || consumeCalendarBack()
        || ContextUtils.onBackPressed(hostContext)
        || super.onBackPressedSupport();
  }

  /**
   * While the calendar is open, back is always consumed. During the expand animation it does
   * nothing; otherwise it closes the calendar the way it was opened.
   */
  private boolean consumeCalendarBack() {
    if (calendarExpanded) {
      if (!expandAnimEnded) {
        return true;
      }
      if (expandedByFade) {
        collapseByFade();
      } else {
        collapseByScroll();
      }
      return true;
    }
    return false;
  }

  /**
   * Logs an analytics event and opens the edition share sheet with a new helper. It does nothing
   * before data is bound.
   */
  public void showShareDialog() {
    if (specialObject == null) {
      return;
    }
    HashMap<String, String> map = new HashMap<>();
    map.put("click_item", "");
    AnalyticsHelper.trackEventWithMap("", map);
    new SpecialTitleShare(hostContext, isCityDevelop, specialObject.getSpecialInfo(), (w) -> reportShareDialog(w))
        .showInActivity(hostContext);
  }

  private void reportShareDialog(String channel) {
    AccountManager.getInstance().loginThirdParty(channel, "3", "2", morningEveningDate);
  }

  /**
   * Card share, reached from event progress 5. It opens the same sheet as showShareDialog but
   * without the analytics event.
   */
  void showCardShareDialog() {
    if (specialObject == null) {
      return;
    }
    new SpecialTitleShare(hostContext, isCityDevelop, specialObject.getSpecialInfo(), (w) -> reportCardShare(w))
        .showInActivity(hostContext);
  }

  private void reportCardShare(String channel) {
    AccountManager.getInstance().loginThirdParty(channel, "3", "2", morningEveningDate);
  }

  /**
   * Jumps to the latest month that has editions. If the calendar already shows that month and has
   * its days, it scrolls straight to the last day. Otherwise it asks the presenter for that month
   * with the flag set, using loadCalendar for the edition's own month and refreshCalendar for
   * others. The loadingNewest flag set first makes the next onMonthChange ask for the same
   * last-day scroll.
   */
  public void loadNewest() {
    if (CallGuard.isRepeatedClick(R.id.newest)) {
      return;
    }
    loadingNewest = true;
    int latestYear = maxYear;
    int latestMonth = maxMonth;
    if (latestYear != displayYear || latestMonth != displayMonth || newDays.isEmpty()) {
      // The request key is the formatted year followed by the padded month.
      String year = DateFormatter.formatYear(latestYear);
      String month = DateFormatter.padMonth(latestMonth);
      if (latestYear == currentYear && latestMonth == currentMonth) {
        ((MePaperListPresenter) presenter).loadCalendar(year + month, true);
      } else {
        ((MePaperListPresenter) presenter).refreshCalendar(year + month, true);
      }
    } else {
      // newDays is sorted ascending, so its last entry is the latest day.
      calendarView.scrollToCalendar(
          latestYear,
          latestMonth,
          NumberParser.parseInt(newDays.get(newDays.size() - 1).getDay()));
    }
  }

  public void scrollToPreviousMonth() {
    calendarView.scrollToPre(false);
  }

  public void scrollToNextMonth() {
    calendarView.scrollToNext(false);
  }

  @Override
  public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {}

  /**
   * Runs when the calendar pages to a month, and directly from bindSpecial. It ignores a zero year
   * or month and calls made before data is bound. Otherwise it updates both titles, sets the
   * arrows from the range, marks every day empty, clears the day list and requests the month's
   * days.
   */
  @Override
  public void onMonthChange(int year, int month) {
    if (year == 0 || month == 0 || specialObject == null) {
      return;
    }
    DateFormatter.setYearMonth(txtYearMonthCalendar, year, month);
    txtYearMonthShow.setText(txtYearMonthCalendar.getText());

    // If any bound is 0, the arrows keep their current visibility. For a single-month range, both
    // arrows hide on that month. Otherwise, when both year and month are at most the minimum ones
    // only next is shown, and when both are at least the maximum ones only previous is shown.
    boolean noRange = DateFormatter.anyZero(minYear, minMonth, maxYear, maxMonth);
    if (!noRange) {
      if (minYear == maxYear && minMonth == maxMonth) {
        if (year == minYear && month == minMonth) {
          lastMonthView.setVisibility(View.INVISIBLE);
          nextMonthView.setVisibility(View.INVISIBLE);
        }
      } else if (year <= minYear && month <= minMonth) {
        lastMonthView.setVisibility(View.INVISIBLE);
        nextMonthView.setVisibility(View.VISIBLE);
      } else if (year >= maxYear && month >= maxMonth) {
        lastMonthView.setVisibility(View.VISIBLE);
        nextMonthView.setVisibility(View.INVISIBLE);
      } else {
        lastMonthView.setVisibility(View.VISIBLE);
        nextMonthView.setVisibility(View.VISIBLE);
      }
    }
    // Every day stays marked empty until the presenter's answer replaces the scheme in
    // applyCalendar.
    resetSchemeDates(year, month);
    clearCalendarList();

    String yearFormat = DateFormatter.formatYear(year);
    String monthFormat = DateFormatter.padMonth(month);
    // The edition's own month is requested with loadCalendar and any other month with
    // refreshCalendar; the newest flag is passed along and then cleared.
    if (currentYear == year && currentMonth == month) {
      ((MePaperListPresenter) presenter).loadCalendar(yearFormat + monthFormat, loadingNewest);
    } else {
      ((MePaperListPresenter) presenter).refreshCalendar(yearFormat + monthFormat, loadingNewest);
    }
    loadingNewest = false;
  }

  @Override
  public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {}

  @Override
  public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
    int year = calendar.getYear();
    int month = calendar.getMonth();
    int day = calendar.getDay();
    if (calendarExpanded) {
      DateFormatter.setYearMonth(txtYearMonthCalendar, year, month);
      txtYearMonthShow.setText(txtYearMonthCalendar.getText());
    }
    if (year == displayYear && month == displayMonth) {
      updateCalendarList(dayArray.get(day));
    }
    if (isClick) {
      HashMap<String, String> map = new HashMap<>();
      map.put("click_item", "");
      AnalyticsHelper.trackEventWithMap("", map);
    }
  }

  @Override
  public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
    if (specialObject == null) {
      return false;
    }
    int day = calendar.getDay();
    int month = calendar.getMonth();
    int year = calendar.getYear();
    if (!(day != currentDay || month != currentMonth || year != currentYear)) {
      return false;
    }
    // The key is built from the displayed month and the tapped day of month, not from the tapped
    // day's own year and month.
    com.haibin.calendarview.Calendar calendar2 =
        schemeDates.get(createSchemeDay(displayYear, displayMonth, day).toString());
    return calendar2 != null;
  }

  @Override
  public void showCalendar(NewCalendar data, boolean smooth) {
    applyCalendarSelection(true, data, smooth);
  }

  @Override
  public void appendCalendar(NewCalendar data, boolean smooth) {
    applyCalendarSelection(false, data, smooth);
  }

  @Override
  public void showEmptyState() {
    onShow();
    if (adapter != null) {
      ((MorningEveningAdapter) adapter).refresh();
    }
    if (specialObject != null) {
      AdInfo adInfo = specialObject.getSpecialInfo().getShareCoverAdInfo();
      if (adInfo != null && !TextUtils.isEmpty(adInfo.getCreative())) {
        GlideHelper.getPaperRequests(PaperApp.appContext).load(adInfo.getCreative()).preload();
      }
    }
  }

  /**
   * Loads the month data, then picks a day to move to. With clear set and no last-day request, it
   * is the edition's day number looked up in the new month's data; otherwise it is the last day
   * when lastDayScheme is set, else the first. A missing day or day 0 leaves the calendar where it
   * is.
   */
  private void applyCalendarSelection(boolean clear, NewCalendar data, boolean lastDayScheme) {
    applyCalendar(data);
    NewDay newDay = dayArray.get(currentDay);
    if (!clear || lastDayScheme) {
      ArrayList<NewDay> days = data.getCalendar();
      newDay = days.get(lastDayScheme ? days.size() - 1 : 0);
    }
    if (newDay == null || NumberParser.parseInt(newDay.getDay()) == 0) {
      return;
    }
    calendarView.scrollToCalendar(displayYear, displayMonth, NumberParser.parseInt(newDay.getDay()));
  }

  /**
   * Rebuilds the per-month state from presenter data. Every day from 1 to 31 starts marked empty,
   * and the days with content are sorted by day number, copied to newDays, indexed in dayArray and
   * unmarked. For a month with content on days 3 and 5, schemeDates ends with 29 entries, and the
   * calendar greys every day but those two.
   */
  private void applyCalendar(NewCalendar data) {
    displayYear = NumberParser.parseInt(data.getDateInfo().getYear());
    displayMonth = NumberParser.parseInt(data.getDateInfo().getMonth());
    newDays.clear();
    dayArray.clear();
    schemeDates.clear();
    for (int i = 1; i <= 31; i++) {
      schemeDates.put(
          createSchemeDay(displayYear, displayMonth, i).toString(),
          createSchemeDay(displayYear, displayMonth, i));
    }
    ArrayList<NewDay> listNewDays = data.getCalendar();
    // A missing or empty list leaves every day marked empty.
    if (listNewDays != null && !listNewDays.isEmpty()) {
      Collections.sort(
          listNewDays,
          new Comparator<NewDay>() {
            @Override
            public int compare(NewDay o1, NewDay o2) {
              return compareDays(o1, o2);
            }

            public int compareDays(NewDay h1, NewDay h2) {
              return Integer.compare(
                  NumberParser.parseInt(h1.getDay()), NumberParser.parseInt(h2.getDay()));
            }
          });
      newDays = new ArrayList<>(listNewDays);
      for (NewDay listNewDay : listNewDays) {
        int day = NumberParser.parseInt(listNewDay.getDay());
        dayArray.append(day, listNewDay);
        schemeDates.remove(createSchemeDay(displayYear, displayMonth, day).toString());
      }
    }
    calendarView.setSchemeDate(schemeDates);
  }

  /**
   * Makes a month the displayed one and marks all its days empty before its data has arrived.
   */
  private void resetSchemeDates(int year, int month) {
    displayYear = year;
    displayMonth = month;
    schemeDates.clear();
    for (int i = 1; i <= 31; i++) {
      schemeDates.put(
          createSchemeDay(displayYear, displayMonth, i).toString(),
          createSchemeDay(displayYear, displayMonth, i));
    }
    calendarView.setSchemeDate(schemeDates);
  }

  /**
   * Creates the day list's layout manager and adapter on first use. Later calls only swap in the
   * day, which may be null.
   */
  private void updateCalendarList(NewDay day) {
    RecyclerView.Adapter adapter = calendarRecyclerView.getAdapter();
    if (adapter instanceof MorningEveningCalendarAdapter) {
      ((MorningEveningCalendarAdapter) adapter).setNewDay(day);
    } else {
      calendarRecyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
      calendarRecyclerView.setAdapter(new MorningEveningCalendarAdapter(day));
    }
  }

  private void clearCalendarList() {
    updateCalendarList(null);
  }

  @Override
  public void onStop() {
    // When the page stops, releases the players tied to the top activity, if there is one.
    super.onStop();
    if (ActivityStackManager.getTopActivity() != null) {
      ContextUtils.releaseAll(ActivityStackManager.getTopActivity());
    }
  }

  /**
   * The EventBus subscription lasts only while the page is visible, so the handlers below get no
   * events while it is hidden.
   */
  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    EventBus.getDefault().register(this);
  }

  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMEPaperBottomClick(ListContPlaceholder bottom) {
    expandByFade();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMEImgAtlasShareClickEvent(ListContItem event) {
    ContentObject contentObject = toContentObject(event.listCont);
    new ImageAtlasShare(hostContext, contentObject, (w) -> reportAtlasShare(contentObject, w))
        .showInActivity(hostContext);
  }

  private static void reportAtlasShare(ContentObject contentObject, String channel) {
    AccountManager.getInstance()
        .loginThirdParty(channel, "3", "1", contentObject.getContId());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMEImgVideoShareClickEvent(ListContEntry event) {
    ContentObject contentObject = toContentObject(event.listCont);
    new NewsShareWithQrAndLog(hostContext, contentObject, (w) -> reportVideoShare(contentObject, w))
        .showInActivity(hostContext);
  }

  private static void reportVideoShare(ContentObject contentObject, String channel) {
    AccountManager.getInstance()
        .loginThirdParty(channel, "3", "2", contentObject.getContId());
  }

  /**
   * Copies title, summary, picture and link from the entry's share info when it is present. The
   * content id is always copied.
   */
  protected ContentObject toContentObject(ListContObject object) {
    ShareInfo shareInfo = object.getShareInfo();
    ContentObject contentObject = new ContentObject();
    if (shareInfo != null) {
      contentObject.setName(shareInfo.getTitle());
      contentObject.setSummary(shareInfo.getSummary());
      contentObject.setSharePic(shareInfo.getPic());
      contentObject.setShareUrl(shareInfo.getShareUrl());
    }
    contentObject.setContId(object.getContId());
    return contentObject;
  }

  /**
   * Has no thread mode, so EventBus delivers it on the posting thread. Progress 1, 2 and 3 call
   * the helper's shareMoments, shareWechat and shareSina, 5 opens the card share sheet, and any
   * other value opens the helper's own sheet.
   */
  @Subscribe
  public void shareContent(ProgressHolder holder) {
    switch (holder.progress) {
      case 1:
        {
          shareHelper.shareMoments();
          break;
        }
      case 2:
        {
          shareHelper.shareWechat();
          break;
        }
      case 3:
        {
          shareHelper.shareSina();
          break;
        }
      case 5:
        {
          showCardShareDialog();
          break;
        }
      default:
        shareHelper.showInActivity(hostContext);
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void playBroadcastVideo(VideoHolder holder) {
    broadcastVideoLayout.showFullscreen((View) holder.extra, holder.video);
  }

  /**
   * Returns the parsed gradient end colour, which is 0 until an edition with gradation colours is
   * bound.
   */
  public int getEndColor() {
    return gradientEndColor;
  }
}
