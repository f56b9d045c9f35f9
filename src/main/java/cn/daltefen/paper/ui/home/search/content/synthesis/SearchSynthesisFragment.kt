/*
 * Shows one search type's results as a paged list. search() or onResume hands the keyword and sort
 * to the presenter, which answers through onPageLoaded or onLoadFailed, and scrolling near the end
 * schedules the next page on mHandler. The flags isLoadingMore and isLoadScheduled are shared by
 * onScrolled, the delayed load and both result callbacks, and each of those callbacks clears them.
 * lastSearchKey and lastSortType remember what was last sent, so a key stored without flushing is
 * searched on the next onResume. The adapter is built from the first page that arrives.
 */
package cn.daltefen.paper.ui.home.search.content.synthesis

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import cn.daltefen.paper.lib.channel.ForwardTypeMapper

import cn.daltefen.network.response.PageBody1
import cn.daltefen.network.response.obj.FeedBackObj
import cn.daltefen.paper.app.App
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.ui.home.search.base.EventLogger
import cn.daltefen.paper.ui.home.search.content.SearchContLogger
import cn.daltefen.paper.ui.home.search.base.FeedbackFragment
import cn.daltefen.paper.ui.home.search.base.SearchContentAdapter

import cn.daltefen.paper.util.NetworkUtils

import cn.daltefen.paper.ui.home.search.content.synthesis.SearchSynthesisPresenter
import cn.daltefen.paper.ui.home.search.content.synthesis.SearchSynthesisPresenterImpl
import cn.daltefen.paper.ui.home.search.content.synthesis.SearchSynthesisView

import cn.daltefen.paper.ui.home.search.content.synthesis.SearchPageParams

open class SearchSynthesisFragment :
    FeedbackFragment(),
    SearchSynthesisView {
    /**
     * Read from the arguments in onCreate; the logger's page key returns it at call time, so it
     * holds that value once onCreate has run.
     */
    private var searchType: String = ""
    private var searchKey: String? = null
    /**
     * Key and sort last sent to the presenter; onResume searches again when either differs from
     * searchKey or sortType, and TextUtils.equals counts two nulls as equal.
     */
    private var lastSearchKey: String? = null
    private var sortType: String? = null
    private var lastSortType: String? = null
    // The list base's parts, on the built FeedbackFragment: the list, its presenter and the next-page scheduling.
    private val mHandler = Handler(Looper.getMainLooper())
    private val mRefreshLayout get() = binding!!.refreshLayout
    private var presenter: SearchSynthesisPresenter? = null
    protected var recyclerAdapter: SearchContentAdapter? = null
    /**
     * True from the moment the delayed load calls loadMore until a result callback arrives;
     * onPageLoaded reads it to append rather than replace.
     */
    private var isLoadingMore = false
    private var isLoadScheduled = false
    private val logger = SearchContLogger(object : LogListener {
        override fun getPageKey(): String = searchType

        override fun getSubPageKey(): String? = null
    })
    override val logObject: NewLogObject? get() = logger.lastLogObject
    override val eventLogger = EventLogger { type, event -> Logger.log("searchEvent , type:$type ,key:${event.keyword}") }
    val extraParams = View.OnClickListener { logFeedbackReason("2") }

    /**
     * Returns false, so loadInitialData turns off the refresh layout's own load-more and next
     * pages come only from the scroll listener.
     */
    fun isLoadMoreEnabled(): Boolean = false

    override fun viewAdded(): Boolean = isAdded && view != null

    private fun clearData() {
        recyclerAdapter?.setData(null)
        reset()
    }

    /**
     * Drops every posted callback, including a pending next-page load, then clears both flags so
     * scrolling can schedule again.
     */
    private fun cancelLoading() {
        presenter?.dispose()
        mHandler.removeCallbacksAndMessages(null)
        isLoadingMore = false
        isLoadScheduled = false
    }

    private fun loadInitialData() {
        binding?.run {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = recyclerAdapter
            stateLayout.displayLoading()
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(isLoadMoreEnabled())
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Fires once the last visible row is within five of the end: with 20 rows,
                    // index 15 or later triggers it, on every scroll step there, which
                    // isLoadScheduled absorbs.
                    if (last >= recyclerView.adapter!!.itemCount - 5) onScrolled(last)
                }
            })
        }
    }

    /**
     * The aborted state replaces the list only when no rows are shown; otherwise the rows stay and
     * just the toast appears.
     */
    override fun onLoadFailed(message: String?) {
        isLoadingMore = false
        isLoadScheduled = false
        if ((recyclerAdapter?.itemCount ?: 0) == 0) binding?.stateLayout?.displayAborted()
        ToastUtil.show(message)
    }

    fun addFeedbackItems(data: PageBody1<List<Any>, FeedBackObj>?) {
        // Copies feedback only while feedbackItems is still empty, so later pages do not add
        // duplicates.
        if (data?.extObj != null && feedbackItems.isEmpty()) {
            val feedBackList = data.extObj!!.searchFeedBackList
            if (feedBackList.isNotEmpty()) {
                feedbackItems.addAll(feedBackList)
            }
        }
    }

    /**
     * With flush the search starts now and the last-sent values follow; without it only key and
     * sort are stored. Example: last key "a", search("b", s, false), then onResume compares "b"
     * with "a" and calls doSearch.
     */
    fun search(key: String?, sortType: String?, flush: Boolean) {
        // Clearing first keeps a stale isLoadingMore from making the new first page append.
        clearData()
        cancelLoading()
        if (flush) {
            presenter?.doSearch(key, searchType, sortType)
            mRefreshLayout.setEnableRefresh(true)
            searchKey = key
            lastSearchKey = searchKey
            this.sortType = sortType
            lastSortType = this.sortType
        } else {
            searchKey = key
            this.sortType = sortType
        }
        (recyclerAdapter as? SearchContentAdapter)?.setKeyword(key)
    }

    override fun onPageLoaded(body: PageBody1<List<Any>, FeedBackObj>?) {
        // The first page builds the adapter or replaces its rows; a next page adds to them.
        if (body != null) {
            val adapter = recyclerAdapter
            if (adapter == null) {
                recyclerAdapter = createAdapter(body)
                binding?.recyclerView?.adapter = recyclerAdapter
            } else if (isLoadingMore) adapter.addData(body) else adapter.setData(body)
            addFeedbackItems(body)
            refreshAdapterExtra(!isLoadingMore, body)
            if (recyclerAdapter!!.itemCount == 0) setupStateLayout() else binding?.stateLayout?.displayNone()
        }
        isLoadingMore = false
        isLoadScheduled = false
        // A null body leaves load-more as it is, since null == false is false.
        if (body?.hasNext == false) {
            mRefreshLayout.setEnableLoadMore(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchType = arguments?.getString("key_home_search_type").toString()
        presenter = createPresenter()
        addLifecycleObserver(logger)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        onFirstVisible(savedInstanceState)
    }

    /**
     * The key goes in as an empty string when none is set; logObject is the logger's current
     * value, refreshed later by refreshAdapterExtra.
     */
    open fun createAdapter(body: PageBody1<List<Any>, FeedBackObj>): SearchContentAdapter {
        return SearchContentAdapter(
            requireContext(), body,
            getSearchKey(),
            searchType,
            extraParams,
            logObject
        )
    }
    fun getSearchKey(): String {
        return searchKey ?: ""
    }

    fun createPageParams(): SearchPageParams =
        SearchPageParams()

    fun createPresenter(): SearchSynthesisPresenter =
        SearchSynthesisPresenterImpl(this)

    fun onFirstVisible(@Suppress("UNUSED_PARAMETER") savedInstanceState: Bundle?) {

        loadInitialData()
    }

    // Schedules a delayed load of the next page.
    fun onScrolled(@Suppress("UNUSED_PARAMETER") position: Int) {
        // Skipped while nested scrolling is off, while the refresh state is opening, or when no
        // connection is reported.
        if (!mRefreshLayout.isNestedScrollingEnabled || mRefreshLayout.state.isOpening || !NetworkUtils.isConnected(
                App.get()
            )
        ) {
            return
        }
        if (!isLoadingMore) {
            if (!isLoadScheduled) {
                isLoadScheduled = true
                mHandler.postDelayed({
                    // Checked again after 300 ms because a load or an opening state may have begun
                    // meanwhile; isLoadingMore is set before loadMore so the reply appends.
                    if (!isLoadingMore && !mRefreshLayout.state.isOpening) {
                        isLoadingMore = true
                        (presenter as SearchSynthesisPresenter).loadMore()
                        isLoadScheduled = false
                    }
                }, 300)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!TextUtils.equals(searchKey, lastSearchKey) || !TextUtils.equals(sortType, lastSortType)) {
            (presenter as SearchSynthesisPresenter).doSearch(searchKey, searchType, sortType)
            lastSearchKey = searchKey
            ForwardTypeMapper.searchKey = searchKey ?: ""
            lastSortType = sortType
            (recyclerAdapter as? SearchContentAdapter)?.setKeyword(searchKey)
        }
    }

    /**
     * Both parameters are ignored; each page only pushes the current logObject into the adapter.
     */
    private fun refreshAdapterExtra(
        @Suppress("UNUSED_PARAMETER") freshFlag: Boolean,
        @Suppress("UNUSED_PARAMETER") nodeContList: PageBody1<List<Any>, FeedBackObj>?
    ) {
        (recyclerAdapter as? SearchContentAdapter)?.setNewLogObject(logObject)
    }
    companion object {
        @JvmStatic
        fun create(searchType: String): SearchSynthesisFragment {
            val fragment = SearchSynthesisFragment()
            val bundle = Bundle()
            bundle.putString("key_home_search_type", searchType)
            bundle.putString("key_search_type", searchType)
            fragment.arguments = bundle
            return fragment
        }
    }

}
