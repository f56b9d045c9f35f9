/*
 * Shows a health daily screen with a detail list under a header card that shrinks as the list
 * scrolls, plus a drop-down month calendar whose marked days come from the server. loadDetail()
 * asks the presenter for the detail. bindDetail() then fills the header with today's date, stores
 * the allowed month range and scrolls the calendar to today. Each month change clears the old
 * marks, fetches that month's entries and rebuilds the day-to-entry map that the intercept and
 * select callbacks read. Opening and closing the calendar animate the header through
 * updateHeaderLayout(), and canTouch blocks content touches until those animations finish.
 */
package cn.daltefen.paper.ui.post.aihealthdaily

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.MeNewsCalendarBody
import cn.daltefen.network.response.body.MeNewsCalendarListBody
import cn.daltefen.network.response.body.MeNewsDetailBody
import cn.daltefen.sharesdk.content.SpecialShare
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.post.mepaper.widget.CalenderContainerLayout
import com.gyf.immersionbar.ImmersionBar
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityAiHealthDailyBinding
import cn.daltefen.paper.lib.font.FontUtils
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.ui.post.wonderfulcomment.util.DateFormatter
import cn.daltefen.paper.util.ViewUtils
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.presenter.AiHealthDailyPresenter
import cn.daltefen.paper.util.number.NumberParser
import cn.daltefen.paper.lib.click.ClickUtil
import java.util.ArrayList
import java.util.HashMap

class AiHealthDailyActivity :
    SkinCompatActivity<ActivityAiHealthDailyBinding>(),
    CalendarView.OnCalendarSelectListener,
    CalendarView.OnMonthChangeListener,
    CalendarView.OnCalendarInterceptListener {

    /**
     * Lazy, so contId is read on first use; that first use is loadDetail(), which runs after
     * onAfterCreated() has read contId from the intent. Touching the presenter earlier would build
     * it with a null id.
     */
    private val presenter by lazy {
        AiHealthDailyPresenter(contId, this)
    }
    private val adapter = AiHealthDailyAdapter()

    private var contId: String? = null
    private var detail: MeNewsDetailBody? = null
    /**
     * currentDay, currentMonth and currentYear hold today's date as sent in the detail;
     * displayYear and displayMonth hold the month whose entries are loaded.
     */
    private var currentDay = 0
    private var currentMonth = 0
    private var currentYear = 0
    /**
     * Last vertical scroll offset of the list, clamped at 0; the collapse animation in
     * toggleCalendar() returns the header to this value.
     */
    private var offsetY = 0
    private var displayMonth = 0
    private var displayYear = 0
    /**
     * Set by refreshCalendar() so that the next onMonthChange() loads its month with toEnd = true
     * (scroll to the last entry); onMonthChange() clears it after one use.
     */
    private var byNewest = false
    /**
     * Month range from the detail; each bound stays 0 when the detail omits it.
     */
    private var minYear = 0
    private var minMonth = 0
    private var maxYear = 0
    private var maxMonth = 0
    private var expand = false
    /**
     * Pixel sizes, lazy because converting dp needs the activity's resources. With a density of 1
     * they are 101, 80, 21 and 97.
     */
    private val headerHeight by lazy {
        DensityUtils.dpToPx(101f, this)
    }
    private val minWidth by lazy {
        DensityUtils.dpToPx(80f, this)
    }
    private val offsetHeight by lazy {
        DensityUtils.dpToPx(21f, this)
    }
    private val bottomHeight by lazy {
        DensityUtils.dpToPx(97f, this)
    }
    private val statusBarHeight by lazy {
        DensityUtils.statusBarHeight(this)
    }

    /**
     * False while an open or close animation runs; the content touch listener then consumes every
     * touch.
     */
    private var canTouch = true
    /**
     * Entries of the displayed month keyed by day number; duplicate days keep the entry appended
     * last.
     */
    private val items = SparseArray<MeNewsCalendarListBody>()
    /**
     * Marked days of the displayed month, keyed by the toString() of a Calendar built by
     * getSchemeCalendar(); onCalendarIntercept() also reads it to decide which days can be tapped.
     */
    private val schemeDate = HashMap<String, Calendar>()
    override fun getGenericClass(): Class<ActivityAiHealthDailyBinding> {
        return ActivityAiHealthDailyBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.d
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        initImmersion()
        contId = intent.getStringExtra("key_cont_id")
        if (binding != null) {
            binding!!.backImage.setOnClickListener {
                onBackClick()
            }
            binding!!.emptyImage.setOnClickListener {
                onShareClick()
            }
            // Both retry actions reload the detail, so an empty or failed state can be retried by
            // tapping.
            binding!!.stateLayout.registerOnClickListener(
                null,
                {
                    loadDetail()
                },
                {
                    loadDetail()
                }
            )
            binding!!.refreshLayout.setEnableRefresh(false)
            binding!!.refreshLayout.setEnableLoadMore(false)
            binding!!.listRecyclerView.layoutManager = LinearLayoutManager(this)
            binding!!.listRecyclerView.adapter = adapter
            binding!!.listRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Offset measured over the whole list rather than summed from dy, so it stays
                    // correct after layout changes.
                    offsetY = binding!!.listRecyclerView.computeVerticalScrollOffset()
                    if (offsetY < 0) offsetY = 0
                    updateHeaderLayout(offsetY, false)
                }
            })
            // The container reports a dim level while it animates, and that level becomes the
            // content's alpha.
            binding?.calenderContainer?.setDimBackGroundCallback {
                binding?.contentFrame?.alpha = it
            }
            // Posted so the calendar is hidden once it has been laid out (its height known).
            binding?.calenderContainer?.post { binding?.calenderContainer?.hideImmediately() }
            binding?.calendarView?.setOnMonthChangeListener(this)
            binding?.calendarView?.setOnCalendarInterceptListener(this)
            binding?.calendarView?.setOnCalendarSelectListener(this)
            initView()

            // The header card toggles the calendar: it closes if open and opens if closed.
            binding?.infoLayout?.setOnClickListener {
                if (expand) {
                    toggleCalendar()
                } else {
                    expandCalendar()
                }
            }
            binding?.iconImage?.setOnClickListener {
                goToNextMonth()
            }
            binding?.closeImage?.setOnClickListener {
                goToPreviousMonth()
            }
            binding?.titleText?.setOnClickListener {
                refreshCalendar()
            }
            // Style 1 is Typeface.BOLD.
            binding?.summaryText?.setTypeface(FontUtils.getFont(), 1)
            binding?.backImage?.post {
                binding?.backImage?.setImageResource(R.drawable.i3)
            }
        }
        loadDetail()
    }

    private fun initImmersion() {
        // Day mode uses a dark status bar font on the light colour; night mode uses the light
        // font.
        binding ?: return
        ImmersionBar
            .with(this, false)
            .statusBarColor(
                if (DayNightSkinManager.isNightMode()) R.color.L1 else R.color.M1
            )
            .statusBarDarkFont(!DayNightSkinManager.isNightMode())
            .init()
    }

    private fun initView() {
        // While the calendar is open, a touch on the content closes it and is consumed, so it does
        // not reach the list.
        binding?.contentFrame?.setOnTouchListener { v, event ->
            if (!canTouch) return@setOnTouchListener true
            if (expand) {
                toggleCalendar()
                return@setOnTouchListener true
            }
            false
        }
    }


    private fun loadDetail() {
        binding?.stateLayout?.displayLoading()
        presenter.fetchDetail(
            success = this::bindDetail,
            error = this::showDetailError
        )
    }

    /**
     * A null detail shows the empty state and leaves the date fields and range untouched.
     */
    private fun bindDetail(it: MeNewsDetailBody?) {
        detail = it
        if (detail == null) {
            binding?.stateLayout?.displayEmpty()
            return
        }
        binding?.frameLayout?.visibility = View.VISIBLE
        binding?.stateLayout?.displayNone()
        adapter.setDetail(detail)
        val data = it?.dateInfo ?: return
        // Today's date from the server, not from the device clock.
        currentDay = NumberParser.toInt(data.now?.day)
        currentYear = NumberParser.toInt(data.now?.year)
        currentMonth = NumberParser.toInt(data.now?.month)
        // detail is assigned before the scroll, so any onMonthChange() raised by scrolling to
        // today passes its detail == null guard and loads this month.
        displayYear = currentYear
        displayMonth = currentMonth
        scrollToToday()
        binding ?: return
        binding!!.dateText.text = DateFormatter.fullDate(this, currentYear, currentMonth, currentDay)
        binding!!.valueText.text = DateFormatter.yearMonth(this, currentYear, currentMonth)
        binding!!.scoreText.text = DateFormatter.dayText(currentDay)
        binding!!.summaryText.text = getString(R.string.i3, data.now?.week)
        binding!!.unitText.text = DateFormatter.yearMonthShort(this, currentYear, currentMonth)

        val minDate = data.minDate
        val maxDate = data.maxDate
        minYear = if (minDate == null) 0 else NumberParser.toInt(minDate.year)
        minMonth = if (minDate == null) 0 else NumberParser.toInt(minDate.month)
        maxYear = if (maxDate == null) 0 else NumberParser.toInt(maxDate.year)
        maxMonth = if (maxDate == null) 0 else NumberParser.toInt(maxDate.month)
        // The range is applied only when DateFormatter.isRangeEqual() reports the bounds as not
        // equal. onMonthChange() uses the same check before touching the arrows.
        if (!DateFormatter.isRangeEqual(minYear, minMonth, maxYear, maxMonth)) binding!!.calendarView.setRange(
            minYear,
            minMonth,
            maxYear,
            maxMonth
        )

    }


    private fun showDetailError(it: ApiException) {
        binding?.stateLayout?.displayAborted()
    }

    /**
     * isCurRang marks the month that contains today; toEnd picks the last entry instead of the
     * first. Example: isCurRang = true and toEnd = false scrolls to today's entry, and if there is
     * none the parsed day is 0 and no scroll happens.
     */
    private fun loadCalendar(time: String, isCurRang: Boolean, toEnd: Boolean) {
        presenter.fetchCalendar(time) {
            applyCalendar(it)
            val calendarBody =
                if (isCurRang && !toEnd) items[currentDay] else it.calendar?.let { list -> if (!toEnd) list.firstOrNull() else list.lastOrNull() }
            val day = NumberParser.toInt(calendarBody?.day)
            if (day != 0) binding?.calendarView?.scrollToCalendar(displayYear, displayMonth, day)
        }
    }

    private fun applyCalendar(calendar: MeNewsCalendarBody) {
        val data = calendar.dateInfo
        // The displayed month is taken from the response, not from the requested month.
        displayYear = NumberParser.toInt(data?.now?.year)
        displayMonth = NumberParser.toInt(data?.now?.month)
        calendarList.clear()
        items.clear()
        schemeDate.clear()
        val list = calendar.calendar
        if (!list.isNullOrEmpty()) {
            // Sorts in place, ascending by the integer value of each entry's component1();
            // calendarList and the lookups in loadCalendar() and refreshCalendar() all rely on
            // this order.
            list.sortWith(Comparator { (first), (second) ->
                NumberParser.toInt(first).compareTo(NumberParser.toInt(second))
            })
            // A copy, so calendarList keeps its contents even if the response list changes later.
            calendarList = ArrayList(list)
            items.let {
                list.forEach {
                    val day = NumberParser.toInt(it.day)
                    items.append(day, it)
                    val scheme = getSchemeCalendar(displayYear, displayMonth, day)
                    schemeDate[scheme.toString()] = scheme
                }
            }
        }
        // Called even when the list is empty, so the calendar drops the marks from the previous
        // month.
        binding?.calendarView?.setSchemeDate(schemeDate)
    }

    /**
     * Every schemeDate key is built here, by applyCalendar() and by onCalendarIntercept(), so the
     * same year, month and day give the same key.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = 0xFF00FF
        calendar.scheme = ""
        return calendar
    }

    /**
     * Clears the marks at once, so days from the previous month neither show as marked nor pass
     * the intercept while the new month loads.
     */
    private fun resetMonth(year: Int, month: Int) {
        displayYear = year
        displayMonth = month
        schemeDate.clear()
        binding?.calendarView?.setSchemeDate(schemeDate)
    }

    private fun scrollToToday() {
        binding?.calendarView?.scrollToCalendar(currentYear, currentMonth, currentDay)
    }

    private fun goToNextMonth() {
        binding?.calendarView?.scrollToNext(false)
    }

    private fun goToPreviousMonth() {
        binding?.calendarView?.scrollToPre(false)
    }

    /**
     * Jumps to the newest allowed month. If that month is already loaded, it scrolls straight to
     * its last entry and clears byNewest because no month change will follow. Otherwise it fetches
     * the max month with toEnd = true and leaves byNewest set, so a month change raised by that
     * scroll also targets the last entry.
     */
    private fun refreshCalendar() {
        if (ClickUtil.isFastClick(R.id.Vw)) return
        byNewest = true
        if (maxYear == displayYear && maxMonth == displayMonth && calendarList.isNotEmpty()) {
            byNewest = false
            val calendarBody = calendarList[calendarList.size - 1]
            val day = NumberParser.toInt(calendarBody.day)
            binding?.calendarView?.scrollToCalendar(maxYear, maxMonth, day)
        } else {
            // Request key for a month, built by joining the year text and the month text;
            // onMonthChange() builds it the same way.
            val dateStr = DateFormatter.yearText(maxYear) + DateFormatter.monthText(maxMonth)
            val isCur = maxYear == currentYear && maxMonth == currentMonth
            loadCalendar(dateStr, isCur, true)
        }
    }

    private var calendarList = ArrayList<MeNewsCalendarListBody>()

    /**
     * Creates the day adapter on first use and reuses it after that; null data gives a day list
     * with no entry.
     */
    private fun updateDayList(data: MeNewsCalendarListBody?) {
        val adapter =
            binding?.recyclerView?.adapter as? AiHealthDailyCalendarAdapter
        if (adapter == null) {
            binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
            binding?.recyclerView?.adapter = AiHealthDailyCalendarAdapter(data)
        } else {
            adapter.setCalendar(data)
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    override fun onCalendarIntercept(calendar: Calendar): Boolean {
        val day = calendar.day
        val month = calendar.month
        val year = calendar.year
        // Today is always selectable. Any other day is blocked unless schemeDate has an entry for
        // it. The key is built from the tapped calendar's year and month, so it must match the
        // key form used in applyCalendar().
        return if (day != currentDay || month != currentMonth || year != currentYear) {
            schemeDate[getSchemeCalendar(year, month, day).toString()] == null

        } else {
            false
        }
    }

    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {

    }

    /**
     * The unit text follows the selection only while the calendar is open. The day list is filled
     * only for days in the loaded month, and a day without an entry passes null.
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        val year = calendar.year
        val month = calendar.month
        val day = calendar.day
        if (expand) {
            DateFormatter.setUnitText(binding?.unitText, year, month)
        }
        if (year == displayYear && month == displayMonth) {
            updateDayList(items[day])
        }
    }

    override fun onMonthChange(year: Int, month: Int) {
        // Month 0 or year 0 comes from an unset state, and before the detail arrives there is no
        // range to check the arrows against.
        if (year == 0 || month == 0 || detail == null) return
        DateFormatter.setUnitText(binding?.unitText, year, month)
        if (!DateFormatter.isRangeEqual(minYear, minMonth, maxYear, maxMonth)) {
            // iconImage moves to the next month and closeImage to the previous one. Example with
            // range 2023/3 to 2024/5: at 2023/3 only iconImage shows, at 2024/5 only closeImage
            // shows, and in between both show. Year and month are compared separately, so 2022/8
            // is not treated as before the minimum.
            if (minYear == maxYear && minMonth == maxMonth) {
                if (year == minYear && month == minMonth) {
                    binding?.iconImage?.visibility = View.INVISIBLE
                    binding?.closeImage?.visibility = View.INVISIBLE
                }
            } else if (year <= minYear && month <= minMonth) {
                binding?.iconImage?.visibility = View.VISIBLE
                binding?.closeImage?.visibility = View.INVISIBLE
            } else if (year >= maxYear && month >= maxMonth) {
                binding?.iconImage?.visibility = View.INVISIBLE
                binding?.closeImage?.visibility = View.VISIBLE
            } else {
                binding?.iconImage?.visibility = View.VISIBLE
                binding?.closeImage?.visibility = View.VISIBLE
            }
        }
        resetMonth(year, month)

        // The day list is emptied before the fetch, so it shows no entry from the previous month
        // while the new one loads.
        updateDayList(null)
        val dateStr = DateFormatter.yearText(year) + DateFormatter.monthText(month)
        val isCur = currentYear == year && currentMonth == month
        // byNewest is used for this one load and then cleared.
        loadCalendar(dateStr, isCur, byNewest)
        byNewest = false
    }

    private fun onBackClick() {
        finish()
    }

    private fun onShareClick() {
        // Does nothing until a detail has loaded.
        detail?.let {
            SpecialShare(this, it.specialInfo) {}.showDialog(supportFragmentManager)
        }
    }

    /**
     * Closes the calendar. The container hides first, then the header animates from its fully open
     * value back to the list's scroll offset. The toggle callback is cleared first so the
     * container's onExpanded cannot trigger this method again. canTouch is set false after the
     * calls because the end listeners that set it back to true run later.
     */
    private fun toggleCalendar() {
        binding ?: return

        binding!!.calenderContainer.clearToggleCallback()
        expand = false
        binding!!.calenderContainer.hideWithListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // headerHeight * 2 is past the 1.5 × headerHeight limit in updateHeaderLayout(),
                // so the animation starts from the fully shrunk header.
                ValueAnimator.ofInt((headerHeight * 2), offsetY).apply {
                    duration = 300
                    addUpdateListener {
                        updateHeaderLayout(it.animatedValue as Int, false)
                    }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: android.animation.Animator) {
                            super.onAnimationEnd(animation)
                            canTouch = true
                        }
                    })
                    start()
                }
            }
        })
        canTouch = false
    }

    /**
     * Opens the calendar. The header animates to its fully shrunk state with mode = true, which
     * swaps topLayout for relativeLayout, and only then is the container shown. If the container
     * later reports onExpanded, toggleCalendar() runs and closes it.
     */
    private fun expandCalendar() {
        expand = true
        if (binding != null) {
            binding!!.calenderContainer.setToggleCallback(object : CalenderContainerLayout.EmptyToggleCallback() {
                override fun onExpanded() {
                    super.onExpanded()
                    toggleCalendar()
                }
            })
            ValueAnimator.ofInt(offsetY, (headerHeight * 2)).apply {
                duration = 300
                addUpdateListener {
                    updateHeaderLayout(it.animatedValue as Int, true)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        super.onAnimationEnd(animation)
                        binding!!.calenderContainer.showWithListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: android.animation.Animator) {
                                super.onAnimationEnd(animation)
                                canTouch = true
                            }
                        })
                    }
                })
                start()
            }
        }
        canTouch = false
    }

    // Resizes the header card and swaps the title rows as the list scrolls or the calendar opens
    private fun updateHeaderLayout(offsetY: Int, mode: Boolean) {
        // Vertical changes reach their end at 1.5 × headerHeight of offset, and the score and
        // summary fades end at a third of that. Example with headerHeight 101: at offsetY 75,
        // ratioY ≈ 0.495 and ratioX = 1, so both texts are invisible, the height is 101 − (4 ×
        // 0.495).toInt() = 100, the top margin is 21 − 10 = 11, and the title row stays in its
        // un-shrunk layout.
        val hh = headerHeight * 1.5f
        val transY = offsetY.toFloat().coerceAtMost(hh)
        val fotX = hh / 3
        val transX = offsetY.toFloat().coerceAtMost(fotX)
        val ratioY = transY / hh
        val ratioX = transX / fotX

        // The card width moves from minWidth at ratioY 0 to statusBarHeight at ratioY 1.
        val width = statusBarHeight - minWidth
        val hei = headerHeight - bottomHeight
        binding?.let { binding ->
            val params = binding.infoLayout.layoutParams
            val lp = params as ViewGroup.MarginLayoutParams
            lp.width = minWidth + (width * ratioY).toInt()
            lp.height = headerHeight - (hei * ratioY).toInt()
            lp.topMargin = offsetHeight - (offsetHeight * ratioY).toInt()
            binding.infoLayout.layoutParams = lp
            binding.scoreText.alpha = 1 - ratioX
            binding.summaryText.alpha = 1 - ratioX

            // Past the halfway point the value text is hidden and the date row is shown. Only the
            // opening animation (mode = true) swaps topLayout for relativeLayout.
            if (ratioY > 0.5f) {
                binding.valueText.alpha = 0f
                binding.dateText.visibility = View.VISIBLE
                if (mode) {
                    binding.topLayout.visibility = View.GONE
                    binding.relativeLayout.visibility = View.VISIBLE
                } else {
                    binding.dateText.visibility = View.VISIBLE
                }
            } else {
                binding.dateText.visibility = View.GONE
                binding.relativeLayout.visibility = View.GONE
                binding.topLayout.visibility = View.VISIBLE
                binding.valueText.alpha = 1f
                // Below halfway the value text's top margin grows with ratioY, from 0 toward half
                // of offsetHeight.
                ViewUtils.setTopMargin(binding.valueText, (offsetHeight * ratioY).toInt())
            }
        }
    }

}
