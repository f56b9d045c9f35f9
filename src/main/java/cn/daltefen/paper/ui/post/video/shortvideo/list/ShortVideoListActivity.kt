/*
 * Shows short-video categories as pages in a ViewPager, with two tab strips, and adds an inline
 * search mode that reloads the categories for a keyword. onAfterCreated wires the views, attaches
 * both TabLayouts to the same pager through the shared page adapter, and starts a load with no
 * keyword. Each result goes to handleCategoryList, which fills the adapter, publishes the keyword
 * and jumps to the tab for contId, or else to displayEmpty or handleLoadError. The searching flag
 * is shared state: changeSearchView sets it, and close, back and result handling branch on it, so
 * leaving search always reloads with no keyword.
 */
package cn.daltefen.paper.ui.post.video.shortvideo.list

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import cn.daltefen.paper.lib.analytics.Analytics
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.network.response.body.CategoryListStreamBody
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.post.video.shortvideo.list.adapter.ShortVideoListPageAdapter
import cn.daltefen.paper.ui.post.video.shortvideo.logger.ShortVideoListLogger
import cn.daltefen.paper.widget.tablayout.NormalTabTextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.collect.Maps
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityShortVideoListBinding
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.log.Logger
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.lib.tabs.OnTabSelectedAdapter
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.keyboard.KeyboardUtil
import cn.daltefen.paper.lib.ext.adjustTop

class ShortVideoListActivity : SkinCompatActivity<ActivityShortVideoListBinding>() {

    /**
     * Read once from the KEY_CONT_ID extra; used as the logger's page id and as the category to
     * select after every successful load.
     */
    var contId: String? = null
        private set

    private val viewModel: ShortVideoListViewModel by viewModels()

    /**
     * Lazy so that first use builds it, and building it also builds the logger through
     * createLogger.
     */
    private val repository: ListLoader by lazy { createRepository(this) }
    private val logger: ShortVideoListLogger by lazy { createLogger(this) }
    private val pageAdapter: ShortVideoListPageAdapter by lazy { createPageAdapter(this) }

    /**
     * True from a search-icon click until exitSearch; it decides whether close and back leave
     * search or leave the screen.
     */
    private var searching: Boolean = false

    override fun getGenericClass(): Class<ActivityShortVideoListBinding> = ActivityShortVideoListBinding::class.java

    override fun getLayoutResId(): Int = R.layout.o0

    override fun windowInsets() {
        // If binding is null, the non-local return leaves windowInsets with no listener installed;
        // runCatching swallows any exception thrown while installing it.
        runCatching {
            ViewCompat.setOnApplyWindowInsetsListener(binding?.contentLayout ?: return) { view, windowInset ->
                view.applyWindowInsets(windowInset)
            }
        }
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        registerLifecycleObserver(logger)
        // Set before loadData so that handleCategoryList can select the matching tab for the first
        // result.
        contId = intent.getStringExtra(KEY_CONT_ID)

        binding?.apply {
            initImmersionBar()
            imageFirst.setOnClickListener { this@ShortVideoListActivity.onCloseClick(it) }
            // All three state buttons do the same thing: show loading and reload with no keyword,
            // even if a search was active.
            stateLayout.registerOnClickListener(
                noneListener = { this@ShortVideoListActivity.onRetryClick(it) },
                abortedListener = { this@ShortVideoListActivity.onErrorRetryClick(it) },
                emptyListener = { this@ShortVideoListActivity.onEmptyRetryClick(it) }
            )
            imageThird.setOnClickListener { this@ShortVideoListActivity.onSearchIconClick(this, it) }
            // The keyboard's search action clicks the submit text view, so both paths go through
            // onSearchSubmit.
            searchInput.setOnEditorActionListener { v, actionId, event ->
                onEditorAction(this, v, actionId, event)
            }
            imageSecond.setOnClickListener { this@ShortVideoListActivity.onClearClick(this, it) }
            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                // The submit button is enabled and the clear icon shown only while the input is
                // non-empty; typing "a" enables both, and clearing the text hides the icon and
                // disables submit again.
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                    Logger.t(TAG).d("charSequence :$charSequence")
                    textView.isEnabled = !charSequence.isNullOrEmpty()
                    imageSecond.isGone = charSequence.isNullOrEmpty()
                }
            })
            textView.setOnClickListener { this@ShortVideoListActivity.onSearchSubmit(this, it) }

            viewPager.adapter = pageAdapter
            // The mediator makes one tab per adapter page, and both strips follow the same
            // viewPager, so picking a tab in one strip moves the other.
            TabLayoutMediator(tabLayoutFirst, viewPager) { tab: TabLayout.Tab, position: Int ->
                bindTabText(this, tab, position)
            }.attach()
            tabLayoutFirst.addOnTabSelectedListener(object : OnTabSelectedAdapter() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    super.onTabSelected(tab)
                    // A null tab counts as position 0, and a missing name is sent as an empty
                    // value.
                    val paramsMap = HashMap<String, String>()
                    paramsMap["click_tab"] = pageAdapter.categoryNameAt(tab?.position ?: 0) ?: ""
                    // Event 657 is sent only while this strip is shown; the second strip sends it
                    // only when this one is hidden. When a page change selects a tab in both
                    // strips, the event is logged once.
                    if (tabLayoutFirst.isShown) Analytics.onEventWithParams("657", paramsMap)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    super.onTabReselected(tab)
                    // Tapping the current tab again refreshes that page's fragment with an empty
                    // parameter map.
                    tab?.position?.also { pageAdapter.refreshFragment(it, Maps.newHashMap()) }
                }
            })

            TabLayoutMediator(tabLayoutSecond, viewPager) { tab: TabLayout.Tab, position: Int ->
                bindMirrorTabText(this, tab, position)
            }.attach()
            tabLayoutSecond.addOnTabSelectedListener(object : OnTabSelectedAdapter() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    super.onTabSelected(tab)
                    val paramsMap = HashMap<String, String>()
                    paramsMap["click_tab"] = pageAdapter.categoryNameAt(tab?.position ?: 0) ?: ""
                    if (!tabLayoutFirst.isShown) Analytics.onEventWithParams("657", paramsMap)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    super.onTabReselected(tab)
                    tab?.position?.also { pageAdapter.refreshFragment(it, Maps.newHashMap()) }
                }
            })
        }

        loadData(null)
    }

    /**
     * A null keyWord means an unfiltered load; the same keyWord is passed on so the empty state
     * can pick its message.
     */
    private fun loadData(keyWord: String?) {
        repository.load(keyWord, onLoaded = { handleCategoryList(keyWord, it) }, onFailed = { handleLoadError(it) })
    }

    private fun onCloseClick(v: View) {
        if (searching) {
            exitSearch()
        } else {
            finish()
        }
    }

    private fun onRetryClick(v: View) {
        binding?.stateLayout?.displayLoading()
        loadData(null)
    }

    private fun onErrorRetryClick(v: View) {
        binding?.stateLayout?.displayLoading()
        loadData(null)
    }

    private fun onEmptyRetryClick(v: View) {
        binding?.stateLayout?.displayLoading()
        loadData(null)
    }

    private fun onSearchIconClick(binding: ActivityShortVideoListBinding, v: View) {
        changeSearchView(true)
        binding.searchInput.requestFocus()
        KeyboardUtil.showKeyboard(binding.searchInput)
    }

    /**
     * Returning true consumes only the search action; other actions fall through to the default
     * handling.
     */
    private fun onEditorAction(binding: ActivityShortVideoListBinding, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.textView.performClick()
            return true
        }
        return false
    }

    private fun onClearClick(binding: ActivityShortVideoListBinding, v: View) {
        binding.searchInput.setText("")
    }

    private fun onSearchSubmit(binding: ActivityShortVideoListBinding, v: View) {
        // Trimming first means input made only of spaces counts as empty and is ignored.
        val keyword = binding.searchInput.text?.trim().toString()
        if (keyword.isEmpty()) {
            return
        }
        Analytics.onEvent("666")
        KeyboardUtil.hideKeyboard(this@ShortVideoListActivity)
        loadData(keyword)
    }

    /**
     * Called by the loader on success; the body may be null.
     */
    private fun handleCategoryList(keyWord: String?, body: CategoryListStreamBody?) {
        val categoryList = body?.categoryList
        // A null body, a null list and an empty list all end in the empty state rather than
        // clearing the pages.
        if (body == null || categoryList.isNullOrEmpty()) {
            displayEmpty(keyWord)
            return
        }
        binding?.stateLayout?.displayNone()
        // frameThird is hidden when search mode is entered and shown only once a search load
        // succeeds.
        if (searching) {
            binding?.frameThird?.isVisible = true
        }
        pageAdapter.updateList(categoryList, keyWord)
        viewModel.liveData.value = keyWord
        // Runs after updateList so the index lookup sees the new categories.
        contId?.also(::changeTab)
    }

    /**
     * The error itself is not used; the aborted state shows the view sH, moved by adjustTop, and
     * that view closes the screen when tapped.
     */
    private fun handleLoadError(error: ApiException) {
        binding?.apply {
            stateLayout.displayAborted(object : StateListener {
                override fun onShow(decorView: StateFrameLayout, rootView: ViewGroup, state: Int) {
                    rootView.findViewById<View>(R.id.sH)?.also {
                        it.adjustTop()
                        it.isVisible = true
                        it.setOnClickListener { finish() }
                    }
                }

                override fun onHide(decorView: StateFrameLayout, rootView: ViewGroup, state: Int) {
                }
            })
        }
    }

    /**
     * Leaving search hides frameThird, but entering search does not show it; handleCategoryList
     * does that after results arrive.
     */
    fun changeSearchView(isSearch: Boolean) {
        searching = isSearch
        binding?.apply {
            frameSecond.isGone = isSearch
            imageThird.isGone = isSearch
            textView.isVisible = isSearch
            frameFirst.isVisible = isSearch
            if (!isSearch) {
                frameThird.isVisible = false
            }
        }
    }

    fun changeTab(contId: String) {
        val index = pageAdapter.indexOfCategory(contId)
        // An index of zero or below leaves the pager where it is, so a match on the first category
        // never moves it.
        if (index <= 0) return
        binding?.apply {
            // Passing false jumps to the page without a scroll animation.
            viewPager.setCurrentItem(index, false)
        }
    }

    fun displayEmpty(keyWord: String?) {
        binding?.stateLayout?.displayEmpty()
        // A null or empty keyword shows U6, and any search keyword shows Ib.
        findViewById<TextView>(R.id.eP)?.setText(
            if (keyWord.isNullOrEmpty()) {
                R.string.U6
            } else {
                R.string.Ib
            }
        )
    }

    /**
     * Restores the normal toolbar and reloads every category with no keyword.
     */
    private fun exitSearch() {
        changeSearchView(false)
        loadData(null)
    }

    private fun bindTabText(binding: ActivityShortVideoListBinding, tab: TabLayout.Tab, position: Int) {
        val customView = NormalTabTextView(binding.tabLayoutFirst.context)
        customView.setCustomText(pageAdapter.categoryNameAt(position))
        tab.customView = customView
    }

    /**
     * Builds the same tab view as bindTabText, using tabLayoutFirst's context, so both strips show
     * the same labels.
     */
    private fun bindMirrorTabText(binding: ActivityShortVideoListBinding, tab: TabLayout.Tab, position: Int) {
        val customView = NormalTabTextView(binding.tabLayoutFirst.context)
        customView.setCustomText(pageAdapter.categoryNameAt(position))
        tab.customView = customView
    }

    /**
     * The bottom padding always equals the system-bar inset, and the top padding is set only when
     * the view fits system windows. The insets are returned unconsumed, so child views still
     * receive them.
     */
    private fun View.applyWindowInsets(windowInset: WindowInsetsCompat): WindowInsetsCompat {
        val systemInset = windowInset.getInsets(WindowInsetsCompat.Type.systemBars())
        val navBarHeight = systemInset.bottom
        Logger.t(this@ShortVideoListActivity.javaClass.simpleName).d("navBarHeight:$navBarHeight, simpleName:${javaClass.simpleName}")
        updatePadding(bottom = navBarHeight)
        if (fitsSystemWindows) {
            updatePadding(top = systemInset.top)
        }
        return windowInset
    }

    private fun initImmersionBar() {
        val binding = this@ShortVideoListActivity.binding ?: return
        // Status-bar text is dark in day mode, and the navigation bar color is L1 in night mode
        // and M1 otherwise; constraintLayout is kept clear of the status bar.
        ImmersionBar.with(this@ShortVideoListActivity, false).apply {
            titleBar(binding.constraintLayout)
            statusBarDarkFont(!DayNightSkinManager.isNightMode())
            navigationBarColor(if (DayNightSkinManager.isNightMode()) R.color.L1 else R.color.M1)
            init()
        }
    }

    /**
     * Back leaves search mode first and closes the screen only when no search is active.
     */
    override fun onBackPressedSupport() {
        if (searching) {
            exitSearch()
        } else {
            super.onBackPressedSupport()
        }
    }

    private fun createLogger(activity: ShortVideoListActivity): ShortVideoListLogger {
        return ShortVideoListLogger(
            object : LogListener {
                // Reads contId each time it is called, so it reports the value current when the
                // logger asks.
                override fun getPageId(): String =
                    activity.contId.orEmpty()

                override fun getPageCode(): String =
                    ""
            }
        )
    }

    private fun createRepository(activity: ShortVideoListActivity): ListLoader {
        // Reading activity.logger here creates the logger if it does not exist yet.
        return ListLoader(activity, activity.logger)
    }

    private fun createPageAdapter(activity: ShortVideoListActivity): ShortVideoListPageAdapter {
        // Tied to the activity's fragment manager and lifecycle, so the page fragments live as
        // long as this screen.
        return ShortVideoListPageAdapter(
            activity.supportFragmentManager,
            activity.lifecycle
        )
    }

    companion object {
        private const val TAG = "ShortVideoListActivity"

        /**
         * Intent extra key for the category to open first.
         */
        private const val KEY_CONT_ID = "key_cont_id"
    }
}
