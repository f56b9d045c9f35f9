/*
 * Shows one day's list of comments with a collapsible month calendar for picking another day.
 * onDataLoaded installs the list adapter, reads the selected, minimum and maximum dates, and sets
 * up the calendar range and sharing. Paging the calendar requests that month's days from the
 * presenter, whose answer comes back through onCalendarLoaded or onCalendarRefreshed and rebuilds
 * the per-month tables days, dayMap and schemeMap. The select and intercept callbacks read those
 * tables so that only days with content can be picked. Expanding and collapsing run chained
 * animations guarded by two finished flags, and EventBus events drive sharing and commenting while
 * the fragment is visible.
 */
package cn.daltefen.paper.ui.post.wonderfulcomment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.DateInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NewCalendar;
import cn.daltefen.paper.bean.NewDay;
import cn.daltefen.paper.event.CellHolder;
import cn.daltefen.paper.event.CommentHolder;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.ProgressHolder;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputLauncher;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.mepaper.widget.CalenderContainerLayout;
import cn.daltefen.paper.ui.post.wonderfulcomment.adapter.WonderfulCommentAdapter;
import cn.daltefen.paper.ui.post.wonderfulcomment.event.WonderfulCommentEvent;
import cn.daltefen.paper.ui.post.wonderfulcomment.util.DateFormatter;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.ui.ShareDialogs;
import cn.daltefen.sharesdk.content2.ChannelContListShare;
import cn.daltefen.sharesdk.card.WonderfulCommentLongShare;

import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.Calendar;
import com.bratetia.player.util.ContextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own calendar listener for intercept, select and month changes; they are
 * attached in onLazyInitView and all read the month tables filled by setCalendarData and
 * setSchemeMonth.
 */
public class WonderfulCommentFragment extends RecyclerFragment<ChannelContList, cn.daltefen.paper.ui.post.wonderfulcomment.adapter.WonderfulCommentAdapter, cn.daltefen.paper.ui.post.wonderfulcomment.WonderfulCommentPresenter> implements WonderfulCommentContract.View2, com.haibin.calendarview.CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

	public View fakeStatusBar;
	public ViewGroup classicToolLayout;
	public ImageView backButton;
	public ImageView shareButton;
	public TextView dateText;
	public ImageView expandButton;
	public ViewGroup calendarToolLayout;
	public ImageView lastMonthButton;
	public ImageView nextMonthButton;
	public TextView newestText;
	public TextView yearMonthText;
	public CalenderContainerLayout calendarContainer;
	public CalendarView calendarView;
	public RecyclerView calendarRecyclerView;
	public ViewGroup calendarBottomLayout;
	public ViewGroup contLayout;
	protected View calendarBack;

	/**
	 * Used here only to send comments posted through postComment.
	 */
	protected CommonPresenter commonPresenter;
	/**
	 * Built in onDataLoaded, so it is null until the first list arrives.
	 */
	protected ChannelContListShare sharePresenter;
	/**
	 * Null until onDataLoaded runs; while null, onMonthChange, onCalendarIntercept and showShare
	 * do nothing.
	 */
	private ChannelContList channelList;
	/**
	 * Starts as the argument value, is replaced by the formatted selected date in onDataLoaded,
	 * can be set by the presenter through setContId, and is compared with a tapped day's id in
	 * onCalendarSelect.
	 */
	private String contId;
	/**
	 * Set by onNewestClick and consumed by the next onMonthChange, which passes it to the
	 * presenter and clears it.
	 */
	private boolean jumpToNewest;
	/**
	 * Flips at the start of expandCalendar and collapseCalendar, before their animations end; the
	 * finished flags tell whether an animation is still running.
	 */
	private boolean calendarExpanded;
	/**
	 * Day whose list is showing; refreshSelectedDate scrolls the calendar back to it.
	 */
	private int selectedYear, selectedMonth;
	private int selectedDay;
	/**
	 * Month the calendar currently displays, which can differ from the selected one; day lookups
	 * are keyed on it.
	 */
	private int shownYear, shownMonth;
	/**
	 * Bounds taken from the list data; a missing bound is stored as 0.
	 */
	private int minYear, minMonth;
	private int maxYear, maxMonth;

	/**
	 * Both start true and are false only while their animation chain runs; touches on the content,
	 * back presses and expand clicks are held off meanwhile.
	 */
	private boolean collapseFinished = true;
	private boolean expandFinished = true;

	private CommentInputLauncher commentInputDialog;
	private ArrayList<NewDay> days = new ArrayList<>();//当月有内容的日期，按日排序
	private final SparseArray<NewDay> dayMap = new SparseArray<>();//按日索引的当月有内容的日期
	private final Map<String, Calendar> schemeMap = new HashMap<>();//当月无内容的日期，用于标记和拦截

	/**
	 * Passes the Intent's whole extras bundle through as the fragment arguments; initData reads
	 * key_god_comment_date from it.
	 */
	public static WonderfulCommentFragment newInstance(Intent briefIntent) {
		Bundle args = briefIntent.getExtras();
		WonderfulCommentFragment wonderfulCommentFragment = new WonderfulCommentFragment();
		wonderfulCommentFragment.setArguments(args);
		return wonderfulCommentFragment;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		// getArguments() is dereferenced without a check, so the fragment must be created with
		// arguments.
		contId = getArguments().getString("key_god_comment_date");
		commonPresenter = new CommonPresenter(getContext());
	}

	@Override
	protected cn.daltefen.paper.ui.post.wonderfulcomment.WonderfulCommentPresenter providePresenter() {
		// Hands the presenter whatever contId holds at this moment, the argument value once
		// initData has run.
		return new cn.daltefen.paper.ui.post.wonderfulcomment.WonderfulCommentPresenter(this, contId);
	}

	@Override
	protected cn.daltefen.paper.ui.post.wonderfulcomment.adapter.WonderfulCommentAdapter createAdapter(ChannelContList channelList) {
		return new cn.daltefen.paper.ui.post.wonderfulcomment.adapter.WonderfulCommentAdapter(getContext(), channelList);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_wonderful_comment;
	}

	@Override
	protected boolean shouldReplayAdOnResume() {
		return false;
	}

	@Override
	public void onLazyInitView(Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);
		setEmptyHeader();
		setEmptyFooter();
		stateSwitchLayout.setBackListener(this::onBackClick);
		calendarView.setOnMonthChangeListener(this); // 设置月份变化监听器
		calendarView.setOnCalendarSelectListener(this); // 设置日期选择监听器，用来处理日历点击事件
		calendarView.setOnCalendarInterceptListener(this);
		calendarContainer.setDimBackGroundCallback(this::setContAlpha);
		// Posted to the container's message queue, so the hide runs after the current pass instead
		// of during setup; the calendar starts collapsed.
		calendarContainer.post(this::resetCalendarContainer);
	}

	void onBackClick(View view) {
		goBack();
	}

	private void setContAlpha(float alpha) {
		contLayout.setAlpha(alpha);
	}

	private void resetCalendarContainer() {
		calendarContainer.hideImmediately();
	}

	//月日历 创建日期
	private Calendar createSchemeDay(int year, int month, int day) {
		Calendar schemeDay = new Calendar();
		schemeDay.setYear(year);
		schemeDay.setMonth(month);
		schemeDay.setDay(day);
		// Every marker is built with the same fields, so toString() of two markers for the same
		// year, month and day gives the same schemeMap key; interceptCalendarDay relies on
		// rebuilding identical keys.
		schemeDay.setSchemeColor(-6710887);
		schemeDay.setScheme("");
		return schemeDay;
	}

	@Override
	public void onDataLoaded(ChannelContList channelList) {
		//赋值adapter   presenter
		adapter = createAdapter(channelList);
		// The adapter is wrapped in an empty-state adapter only when isEmptyEnabled() is false;
		// otherwise it is set on the list directly.
		if (!isEmptyEnabled()) {
			emptyAdapter = createEmptyAdapter(getContext());
			emptyAdapter.setWrappedAdapter(adapter);
			emptyAdapter.setEmptyClickListener(isEmptyClickable(), getEmptyClickListener());
		}
		recyclerView.setAdapter(isEmptyEnabled() ? adapter : emptyAdapter);
		this.channelList = channelList;
		presenter.showList(channelList);

		DateInfo dateInfo = channelList.getDateInfo();
		//设置日历当前日期
		if (dateInfo != null) {
			selectedDay = NumberParser.parseInt(dateInfo.getDay());
			selectedYear = NumberParser.parseInt(dateInfo.getYear());
			selectedMonth = NumberParser.parseInt(dateInfo.getMonth());
			shownYear = selectedYear;
			shownMonth = selectedMonth;
			dateInfo.setDate(DateFormatter.formatYearMonth(hostContext, selectedYear, selectedMonth));
			dateInfo.setYearMonthDay(DateFormatter.formatYearMonthDay(hostContext, selectedYear, selectedMonth, selectedDay));
			refreshSelectedDate();
			dateText.setText(dateInfo.getYearMonthDay());
			yearMonthText.setText(dateInfo.getDate());
			dateText.setVisibility(View.VISIBLE);
			expandButton.setVisibility(View.VISIBLE);
			// contId becomes the formatted selected date, replacing the argument value.
			contId = DateFormatter.formatYearMonthDayOnly(hostContext, selectedYear, selectedMonth, selectedDay);
		}
		DateInfo minDate = channelList.getMinDateInfo();
		DateInfo maxDate = channelList.getMaxDateInfo();
		// A missing bound becomes 0 here, which is what the hasZeroField check below tests.
		minYear = minDate == null ? 0 : NumberParser.parseInt(minDate.getYear());
		minMonth = minDate == null ? 0 : NumberParser.parseInt(minDate.getMonth());
		maxYear = maxDate == null ? 0 : NumberParser.parseInt(maxDate.getYear());
		maxMonth = maxDate == null ? 0 : NumberParser.parseInt(maxDate.getMonth());

		// With an incomplete range, setRange is skipped and onMonthChange is called by hand for
		// the selected month so its days are still requested; otherwise the calendar is limited to
		// the min to max months.
		if (DateFormatter.hasZeroField(minYear, minMonth, maxYear, maxMonth)) {
			onMonthChange(selectedYear, selectedMonth);
		} else {
			calendarView.setRange(minYear, minMonth, maxYear, maxMonth);
		}
		//拦截事件
		contLayout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Touches on the content are swallowed while either animation runs, and a tap
				// while expanded collapses the calendar instead of reaching the list.
				if (!collapseFinished || !expandFinished) {
					return true;
				}
				if (calendarExpanded) {
					collapseCalendar();
					return true;
				}
				return false;
			}
		});
		//分享   精彩评论
		sharePresenter = (ChannelContListShare) new ChannelContListShare(getContext(), channelList, this::reportContentClick)
				.setQrClickListener(this::showShareDialog);
		// Closes a calendar left open by an earlier load; on the first load calendarExpanded is
		// false and this returns at once.
		collapseCalendar();
	}

	private void reportContentClick(String from) {
		AccountManager.getInstance().loginThirdParty(from, "3", "1", contId);
	}

	private void showShareDialog(ChannelContList list2) {
		// The long share image is built from the fragment's current channelList.
		WonderfulCommentLongShare mShare = new WonderfulCommentLongShare(hostContext, channelList, this::reportNodeClick);
		mShare.showInActivity(hostContext);
	}

	private void reportNodeClick(String from) {
		AccountManager.getInstance().loginThirdParty(from, "3", "2", channelList.getNodeId());
	}

	private void updateToolsAlpha(float alpha) {
		// Cross-fades the two tool bars: at 0 only the classic bar shows, at 1 only the calendar
		// bar, and at 0.5 both are visible at half opacity.
		classicToolLayout.setVisibility(alpha == 1.0f ? View.INVISIBLE : View.VISIBLE);
		classicToolLayout.setAlpha(1 - alpha);
		calendarToolLayout.setVisibility(alpha > 0 ? View.VISIBLE : View.INVISIBLE);
		calendarToolLayout.setAlpha(alpha);
	}

	private void updateTitleByProgress(float progress) {
		if (channelList != null) {
			String date = channelList.getDateInfo().getDate();
			yearMonthText.setText(date);
		}
		// The year-month title is shown as soon as the expand progress is above 0 and hidden again
		// at exactly 0.
		yearMonthText.setVisibility(progress > 0 ? View.VISIBLE : View.INVISIBLE);
		updateToolsAlpha(progress);
	}

	@Override
	protected void initImmersionBar() {
		immersionBar.statusBarView(fakeStatusBar)
				.statusBarDarkFont(true, 0.2f)
				.init();
	}

	private void expandCalendar() {
		// The flag is set before the animations start, so a second call during them also returns
		// here.
		if (calendarExpanded) {
			return;
		}
		calendarExpanded = true;
		// While expanded, the container's onExpanded callback collapses the calendar;
		// collapseCalendar clears this callback first so it cannot fire once collapsed.
		calendarContainer.setToggleCallback(new CalenderContainerLayout.EmptyToggleCallback() {
			@Override
			public void onExpanded() {
				super.onExpanded();
				collapseCalendar();
			}
		});
		// First fades the calendar tool bar in over 300 ms, and only when that ends opens the
		// calendar container.
		ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
		valueAnimator.setDuration(300);
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float progress = (float) animation.getAnimatedValue();
				updateTitleByProgress(progress);
			}
		});
		valueAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				calendarContainer.showWithListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						expandFinished = true;
					}
				});
			}
		});
		valueAnimator.start();
		// Set after start(); the animator ends later, so expandFinished stays false until the
		// container's show animation finishes.
		expandFinished = false;
	}

	private void collapseCalendar() {
		if (!calendarExpanded) {
			return;
		}
		calendarContainer.clearToggleCallback();
		calendarExpanded = false;
		// Reverse order of expanding: the container hides first, then the title fades from 1 to 0,
		// then the calendar scrolls back to the selected day, since the user may have paged to
		// another month.
		calendarContainer.hideWithListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0);
				valueAnimator.setDuration(300);
				valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						float progress = (float) animation.getAnimatedValue();
						updateTitleByProgress(progress);
					}
				});
				valueAnimator.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						refreshSelectedDate();
						collapseFinished = true;
					}
				});
				valueAnimator.start();
			}
		});
		// Stays false until the whole chain, including the scroll back to the selected day, has
		// ended.
		collapseFinished = false;
	}

	private void refreshSelectedDate() {
		calendarView.scrollToCalendar(selectedYear, selectedMonth, selectedDay);
	}

	public void goBack() {
		backPressed();
	}

	//拦截返回键
	@Override
	public boolean onBackPressedSupport() {
		// Short-circuits: an expanded calendar takes the back press first, then ContextUtils, and
		// only then the base fragment.
		return handleBackWhenExpanded() || ContextUtils.onBackPressed(hostContext) || super.onBackPressedSupport();
	}

	private boolean handleBackWhenExpanded() {
		if (calendarExpanded) {
			// While the expand animation runs, the press is consumed without collapsing;
			// collapsing waits until expandFinished is true.
			if (!expandFinished) {
				return true;
			}
			collapseCalendar();
			return true;
		}
		return false;
	}

	//分享
	public void showShare() {
		if (channelList == null) {
			return;
		}
		AnalyticsHelper.trackEvent("");
		sharePresenter.showInActivity(hostContext);
	}

	//点击日历
	public void onActionClick(View view) {
		// Debounced through CallGuard keyed on the view's toString(), so the date text and expand
		// button are guarded separately.
		if (CallGuard.isRepeatedCall(view.toString())) {
			return;
		}
		// Clicks made while either animation is running are dropped.
		if (collapseFinished && expandFinished) {
			expandCalendar();
		}
	}

	//跳转最新  点击“最新”按钮
	public void onNewestClick() {
		if (CallGuard.isRepeatedCallById(R.id.newest)) {
			return;
		}
		// Set before any request, so the month change this triggers, or the request below, scrolls
		// to the latest day.
		jumpToNewest = true;
		int year = maxYear;
		int month = maxMonth;
		// When the latest month is already shown, days is sorted by day number, so its last entry
		// is the latest day with content and no request is needed.
		if (year == shownYear && month == shownMonth && !days.isEmpty()) {
			calendarView.scrollToCalendar(year, month, NumberParser.parseInt(days.get(days.size() - 1).getDay()));
		} else {
			// The request key is the year text followed by the month padded to two digits, the
			// same form onMonthChange builds.
			String requestDate = DateFormatter.yearText(year) +
					DateFormatter.padTwoDigits(month);
			// As in onMonthChange, the selected month goes through loadCalendar and any other
			// month through refreshCalendar, here with the jump flag passed as true.
			if (year == selectedYear && month == selectedMonth) {
				presenter.loadCalendar(requestDate, true);
			} else {
				presenter.refreshCalendar(requestDate, true);
			}
		}
	}

	//上一月
	public void scrollToLastMonth() {
		// Moves a page without animation; the calendar then reports the new month through
		// onMonthChange.
		calendarView.scrollToPre(false);
	}

	//下一月
	public void scrollToNextMonth() {
		calendarView.scrollToNext(false);
	}

	//月份变化监听器
	@Override
	public void onMonthChange(int year, int month) {
		// A zero year or month, as onDataLoaded can pass when dateInfo was missing, is ignored.
		if (year == 0 || month == 0) {
			return;
		}
		if (channelList == null) {
			return;
		}
		DateFormatter.setYearMonth(yearMonthText, year, month);
		// Arrows are only updated with a complete range; for a single-month range both are hidden
		// while that month is shown.
		if (!DateFormatter.hasZeroField(minYear, minMonth, maxYear, maxMonth)) {
			if (minYear == maxYear && minMonth == maxMonth) {
				if (year == minYear && month == minMonth) {
					lastMonthButton.setVisibility(View.INVISIBLE);
					nextMonthButton.setVisibility(View.INVISIBLE);
				}
			} else if (year <= minYear && month <= minMonth) {
				lastMonthButton.setVisibility(View.INVISIBLE);
				nextMonthButton.setVisibility(View.VISIBLE);
			} else if (year >= maxYear && month >= maxMonth) {
				lastMonthButton.setVisibility(View.VISIBLE);
				nextMonthButton.setVisibility(View.INVISIBLE);
			} else {
				lastMonthButton.setVisibility(View.VISIBLE);
				nextMonthButton.setVisibility(View.VISIBLE);
			}
		}
		//月日历 设置显示的月
		setSchemeMonth(year, month);

		String requestDate = DateFormatter.yearText(year) +
				DateFormatter.padTwoDigits(month);
		// The selected month goes to loadCalendar, whose answer keeps the selected day; other
		// months go to refreshCalendar.
		if (selectedYear == year && selectedMonth == month) {
			presenter.loadCalendar(requestDate, jumpToNewest);
		} else {
			presenter.refreshCalendar(requestDate, jumpToNewest);
		}
		// Cleared here so only the month change right after onNewestClick carries the jump.
		jumpToNewest = false;
	}

	@Override
	public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
		// 暂无需实现的功能
	}

	@Override
	public void onCalendarOutOfRange(Calendar calendar) {
		// 暂无需实现的功能
	}

	//点击日期 月日历
	@Override
	public void onCalendarSelect(Calendar calendar, boolean isClick) {
		int year = calendar.getYear();
		int month = calendar.getMonth();
		int day = calendar.getDay();
		// Days outside the shown month, such as neighbouring-month days in the grid, are ignored.
		if (year != shownYear || month != shownMonth) {
			return;
		}
		// Only days with content are in dayMap, so any other day returns here.
		NewDay selectedDay = dayMap.get(day);
		if (selectedDay == null) {
			return;
		}
		// Equal ids mean the list already shows this day. With no contId yet the id is only
		// stored; otherwise the presenter switches the list to that day.
		if (!TextUtils.equals(selectedDay.getContId(), contId)) {
			if (TextUtils.isEmpty(contId)) {
				contId = selectedDay.getContId();
			} else {
				presenter.changeChannel(selectedDay.getContId());
			}
		}
	}

	//true:屏蔽无内容的日期  false：不屏蔽
	@Override
	public boolean onCalendarIntercept(Calendar calendar) {
		if (channelList == null) {
			return false;
		}
		return interceptCalendarDay(calendar);
	}

	private boolean interceptCalendarDay(Calendar calendar) {
		int day = calendar.getDay();
		int month = calendar.getMonth();
		int year = calendar.getYear();
		// The selected day is never blocked, so it stays clickable even if the shown month's data
		// lacks it.
		if (day == selectedDay && month == selectedMonth && year == selectedYear) {
			return false;
		}
		// The key uses shownYear and shownMonth rather than the calendar's own month, matching how
		// schemeMap is filled; a day still present there has no content and is blocked. With
		// content on days 3 and 10, day 5 is found and blocked, day 10 is not.
		Calendar schemeDay = createSchemeDay(shownYear, shownMonth, day);
		return schemeMap.get(schemeDay.toString()) != null;
	}

	@Override
	public void onCalendarLoaded(NewCalendar calendar, boolean jumpToNewest) {
		// true marks a reply for the selected month, so selectCalendarDay keeps the selected day.
		selectCalendarDay(true, calendar, jumpToNewest);
	}

	@Override
	public void onCalendarRefreshed(NewCalendar calendar, boolean jumpToNewest) {
		selectCalendarDay(false, calendar, jumpToNewest);
	}

	@Override
	public void onRefreshed() {
		// Runs onShow and then redraws the existing adapter's items, if an adapter has been built.
		onShow();
		if (adapter != null) {
			adapter.refreshItems();
		}
	}

	@Override
	public void setContId(String contId) {
		this.contId = contId;
	}

	//设置日历数据源
	private void setCalendarData(NewCalendar newCalendar) {
		// The shown month is taken from the reply itself, replacing what setSchemeMonth set.
		shownYear = NumberParser.parseInt(newCalendar.getDateInfo().getYear());
		shownMonth = NumberParser.parseInt(newCalendar.getDateInfo().getMonth());
		days.clear();
		dayMap.clear();
		schemeMap.clear();
		// All 31 day numbers are marked for every month; numbers past a month's end are keys that
		// no real day ever builds.
		for (int i = 1; i <= 31; i++) {
			Calendar schemeDay = createSchemeDay(shownYear, shownMonth, i);
			schemeMap.put(schemeDay.toString(), createSchemeDay(shownYear, shownMonth, i));
		}
		ArrayList<NewDay> calendar = newCalendar.getCalendar();
		if (calendar != null && !calendar.isEmpty()) {
			// Sorts the reply's own list in place by parsed day number, so selectCalendarDay,
			// which reads the same list, sees it in day order: days 10 and 3 become 3 and 10.
			Collections.sort(calendar, new Comparator<NewDay>() {
				@Override
				public int compare(NewDay newDay0, NewDay newDay1) {
					return Integer.compare(NumberParser.parseInt(newDay0.getDay()),
							NumberParser.parseInt(newDay1.getDay()));
				}
			});
			days = new ArrayList<>(calendar);
			for (NewDay newDay : calendar) {
				int day = NumberParser.parseInt(newDay.getDay());
				// SparseArray.append is efficient for keys arriving in ascending order, which the
				// sort above gives.
				dayMap.append(day, newDay);
				Calendar schemeDay = createSchemeDay(shownYear, shownMonth, day);
				// Removing a day's marker is what makes it selectable: with content on days 3 and
				// 10, 29 of the 31 markers remain.
				schemeMap.remove(schemeDay.toString());
			}
		}
		calendarView.setSchemeDate(schemeMap);
	}

	//月日历 设置显示的月
	private void setSchemeMonth(int year, int month) {
		shownYear = year;
		shownMonth = month;
		schemeMap.clear();
		for (int i = 1; i <= 31; i++) {
			Calendar schemeDay = createSchemeDay(shownYear, shownMonth, i);
			schemeMap.put(schemeDay.toString(), createSchemeDay(shownYear, shownMonth, i));
		}
		calendarView.setSchemeDate(schemeMap);
	}

	//月日历 加载当月数据
	private void selectCalendarDay(boolean update, NewCalendar newCalendar, boolean jumpToNewest) {
		setCalendarData(newCalendar);
		NewDay newDay;
		// A refreshed month, or a jump to the newest, picks from the sorted list: the last entry,
		// the latest day, when jumping, otherwise the first. A loaded month looks up the selected
		// day instead.
		if (!update || jumpToNewest) {
			ArrayList<NewDay> calendar = newCalendar.getCalendar();
			newDay = calendar == null || calendar.isEmpty()
					? null
					: calendar.get(jumpToNewest ? calendar.size() - 1 : 0);
		} else {
			newDay = dayMap.get(selectedDay);
		}
		if (newDay == null) {
			return;
		}
		// An entry whose day number parses to 0 is skipped.
		if (NumberParser.parseInt(newDay.getDay()) == 0) {
			return;
		}
		// Only a jump scrolls the calendar; otherwise its current position is kept.
		if (jumpToNewest) {
			//跳转到该日期
			calendarView.scrollToCalendar(shownYear, shownMonth, NumberParser.parseInt(newDay.getDay()));
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Each time the fragment stops, ContextUtils.onBackPressed is called on the current top
		// activity if there is one.
		if (ActivityStackManager.getTopActivity() != null) {
			ContextUtils.onBackPressed(ActivityStackManager.getTopActivity());
		}
	}

	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
		// greenrobot EventBus throws when an already registered subscriber registers again, so
		// this must stay paired with the unregister in onSupportInvisible.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onSupportInvisible() {
		super.onSupportInvisible();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Delivered on the main thread, so expandCalendar's animations start there.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onWonderfulCommentHistoryClick(WonderfulCommentEvent event) {
		expandCalendar();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onWonderfulCommentCoverEventClick(CommentHolder commentHolder) {
		ShareDialogs.createCommentShare(commentHolder.comment).showInActivity(hostContext);
	}

	@Subscribe
	public void shareContent(ProgressHolder progressHolder) {
		switch (progressHolder.progress) {
			case 1:
				// Values 1, 2 and 3 share directly to a fixed channel through sharePresenter.
				sharePresenter.shareSina();
				break;

			case 2:
				sharePresenter.shareMoments();
				break;

			case 3:
				sharePresenter.shareWechat();
				break;

			case 5:
				// Value 5 goes through showShare, which returns early when no list has loaded and
				// records an analytics event first.
				showShare();
				break;

			case 0:
			case 4:
			default:
				// Any other value, including 0 and 4, opens the share panel directly, without the
				// check and tracking that case 5 gets.
				sharePresenter.showInActivity(hostContext);
				break;
		}
	}

	@Subscribe
	public void inputComment(CommentInputRequest comment) {
		showInputDialog(comment.comment);
	}

	private void showInputDialog(CommentObject commentObject) {
		ListContObject objInfo = commentObject.getObjInfo();
		// The launcher is created once and reconfigured for later requests, then shown through
		// this fragment's child fragment manager.
		if (commentInputDialog == null) {
			commentInputDialog = new CommentInputLauncher(objInfo.getContId(),
					commentObject,
					commentObject.getObjectType(),
					"1",
					false);
		} else {
			commentInputDialog.configure(objInfo.getContId(),
					commentObject,
					commentObject.getObjectType(),
					"1",
					false);
		}
		commentInputDialog.show(getChildFragmentManager());
	}

	@Subscribe
	public void shareComment(CellHolder cellHolder) {
		ShareDialogs.createCellShare(cellHolder.cell).showInActivity(hostContext);
	}

	@Subscribe
	public void postComment(CommentRequest comment) {
		commonPresenter.sendComment(comment);
	}

	@Override
	public void bindView(View view) {
		super.bindView(view);
		// These fields are read without null checks by onLazyInitView and onDataLoaded.
		fakeStatusBar = view.findViewById(R.id.fake_statues_bar);
		classicToolLayout = view.findViewById(R.id.classic_tool_layout);
		backButton = view.findViewById(R.id.back);
		shareButton = view.findViewById(R.id.share);
		dateText = view.findViewById(R.id.date);
		expandButton = view.findViewById(R.id.expand);
		calendarToolLayout = view.findViewById(R.id.calender_tool_layout);
		lastMonthButton = view.findViewById(R.id.last_month);
		nextMonthButton = view.findViewById(R.id.next_month);
		newestText = view.findViewById(R.id.newest);
		yearMonthText = view.findViewById(R.id.txt_year_month_calendar);
		calendarContainer = view.findViewById(R.id.calendar_container_layout);
		calendarView = view.findViewById(R.id.calendar_view);
		calendarRecyclerView = view.findViewById(R.id.calendar_recycler_view);
		calendarBottomLayout = view.findViewById(R.id.calender_layout_bottom);
		contLayout = view.findViewById(R.id.fake_cont_layout);
		calendarBack = view.findViewById(R.id.calender_back);

		backButton.setOnClickListener(this::onCloseClick);
		calendarBack.setOnClickListener(this::onCalendarBackClick);
		shareButton.setOnClickListener(this::onShareClick);
		dateText.setOnClickListener(this::onDateClick);
		expandButton.setOnClickListener(this::onExpandClick);
		newestText.setOnClickListener(this::onNewestButtonClick);
		// The month arrows are wired to onEmptyClick and onErrorClick, which page the calendar
		// back and forward.
		lastMonthButton.setOnClickListener(this::onEmptyClick);
		nextMonthButton.setOnClickListener(this::onErrorClick);
	}

	private void onCloseClick(View view) {
		goBack();
	}

	private void onCalendarBackClick(View view) {
		goBack();
	}

	void onShareClick(View view) {
		showShare();
	}

	private void onDateClick(View view) {
		onActionClick(view);
	}

	void onExpandClick(View view) {
		onActionClick(view);
	}

	void onNewestButtonClick(View view) {
		onNewestClick();
	}

	void onEmptyClick(View view) {
		scrollToLastMonth();
	}

	void onErrorClick(View view) {
		scrollToNextMonth();
	}
}
