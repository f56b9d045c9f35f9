/*
 * Shows news search results. It reacts to keyword and sort pairs published on the activity-scoped
 * SearchViewModel, and pages through results using a presenter. A search requested while the
 * fragment is not resumed is only stored, and onResume runs it later by comparing the stored pair
 * with the last searched pair. Results, failures and pages come back as presenter callbacks, which
 * fill the adapter, the state layout and the load-more footer. The loadingMore flag is shared by
 * scroll preloading and the footer, so only one page request runs at a time.
 */
package cn.daltefen.paper.ui.home.search.content.news

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.network.response.PageBody1
import cn.daltefen.network.response.obj.FeedBackObj
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.ui.home.search.SearchViewModel
import cn.daltefen.paper.ui.home.search.base.EventLogger
import cn.daltefen.paper.ui.home.search.base.FeedbackFragment
import cn.daltefen.paper.ui.home.search.base.SearchContAdapter
import cn.daltefen.paper.ui.home.search.content.SearchContLogger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentFeedbackBinding
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.ui.home.search.base.SearchFeedbackPresenter
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.refresh.completeLoadMore
import cn.daltefen.paper.lib.refresh.setupLoadMore
import cn.daltefen.paper.lib.refresh.updateLoadMore
import cn.daltefen.paper.lib.toast.ToastUtil

/**
 * 搜索结果的内容页 - 资讯
 */
open class SearchContFragment : FeedbackFragment(), OnLoadMoreListener {

    /**
     * Scoped to the activity, so the search entry and this fragment see the same query updates.
     */
    private val viewModel: SearchViewModel by activityViewModels()
    private val logger: SearchContLogger by lazy { createLogger() }
    /**
     * Built lazily with the logger and homeSearchType, so its first use also creates the logger.
     */
    private val presenter: SearchContPresenter by lazy { createPresenter() }
    private val adapter: SearchContAdapter by lazy { createAdapter() }
    /**
     * Set to true just before requestData. It is cleared by performSearch, onPageLoaded and
     * onLoadFailed.
     */
    private var loadingMore = false

    override fun layoutId(): Int = R.layout.fragment_feedback

    override fun getBindingClass(): Class<*> = FragmentFeedbackBinding::class.java

    fun getFeedbackPresenter(): SearchFeedbackPresenter = presenter

    override val logObject: NewLogObject? get() = logger.lastLogObject

    override val eventLogger = EventLogger { type, event -> Logger.log("searchEvent , type:$type ,key:${event.keyword}") }

    /**
     * The logger observes the lifecycle from attach until detach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        addLifecycleObserver(logger)
    }

    override fun onDetach() {
        super.onDetach()
        removeLifecycleObserver(logger)
    }

    /**
     * All three retry handlers do the same thing: show loading and search again with the stored
     * query and sort.
     */
    private fun onEmptyRetry(view: View?) {
        binding?.stateLayout?.displayLoading()
        doSearch(queryText, sourceTag)
    }

    private fun onErrorRetry(view: View?) {
        binding?.stateLayout?.displayLoading()
        doSearch(queryText, sourceTag)
    }

    private fun onNetErrorRetry(view: View?) {
        binding?.stateLayout?.displayLoading()
        doSearch(queryText, sourceTag)
    }

    private fun onSearchChanged(current: Pair<String, String>) {
        doSearch(current.first, current.second)
    }

    /**
     * When resumed, this searches now and sets keyword and channelTag to match queryText and
     * sourceTag, so onResume does not repeat the search. When not resumed, only queryText and
     * sourceTag change. For example, if "a" was shown and "b" arrives while paused, queryText is
     * "b" and keyword is "a", so onResume searches "b".
     */
    fun doSearch(key: String?, sortType: String?) {
        Logger.log("doSearch , key:$key ,sortType:$sortType")
        hideAdView()
        reset()
        if (isResumed) {
            doSearchInternal(key, sortType)
            queryText = key
            keyword = queryText
            sourceTag = sortType
            channelTag = sourceTag
        } else {
            queryText = key
            sourceTag = sortType
        }
        adapter.setSearchWord(key)
    }

    private fun doSearchInternal(key: String?, sortType: String?) {
        performSearch(key, sortType)
    }

    override fun onResume() {
        super.onResume()
        // TextUtils.equals treats two nulls as equal, so an unset query does not trigger a search.
        if (!TextUtils.equals(queryText, keyword) || !TextUtils.equals(sourceTag, channelTag)) {
            performSearch(queryText, sourceTag)
            keyword = queryText
            channelTag = sourceTag
            adapter.setSearchWord(queryText)
        }
    }

    private fun createPresenter(): SearchContPresenter =
        SearchContPresenter(this, logger, homeSearchType)

    private fun performSearch(key: String?, sortType: String?) {
        // A new search clears the paging flag, so a request left over from the previous query does
        // not block preloading.
        loadingMore = false
        presenter.search(
            key,
            sortType,
            { this.onSearchSuccess(it) },
            { this.onSearchFailed(it) }
        )
    }

    /**
     * A null body is ignored, and the state layout keeps whatever it shows.
     */
    private fun onSearchSuccess(body: PageBody1<*, *>?) {
        if (body != null) {
            // The log object is handed to the adapter before the data, so new items can use it.
            adapter.setNewLogObject(logger.lastLogObject)
            adapter.setData(body)
            addFeedbacks(body)
            if (adapter.getItemCount() == 0) {
                setupStateLayout()
            } else {
                binding?.stateLayout?.displayNone()
                binding?.refreshLayout?.let {
                    // Load-more is enabled according to hasNext, and reloadNext is passed as its
                    // callback.
                    it.setupLoadMore(body.hasNext, this) { this.reloadNext() }
                }
            }
        }
    }

    private fun onSearchFailed(e: ApiException) {
        // The aborted state appears only when nothing is listed. Otherwise the earlier results
        // stay and only the toast is shown.
        if (adapter.getItemCount() == 0) {
            binding?.stateLayout?.displayAborted()
        }
        ToastUtil.show(e.message)
    }

    private fun reloadNext() {
        showAdAndToast()
    }

    private fun addFeedbacks(data: PageBody1<*, *>?) {
        val feedBackObj = data?.extObj as FeedBackObj?
        if (feedBackObj != null && feedbackItems.isEmpty() && feedBackObj.searchFeedBackList.isNotEmpty()) {
            feedbackItems.addAll(feedBackObj.searchFeedBackList)
        }
    }

    private fun createAdapter(): SearchContAdapter =
        SearchContAdapter { logFeedbackReason("2") }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding?.run {
            val manager = LinearLayoutManager(context)
            recyclerView.layoutManager = manager
            recyclerView.adapter = adapter
            stateLayout.displayLoading()
            stateLayout.setStateClickListener(
                { onEmptyRetry(it) },
                { onErrorRetry(it) },
                { onNetErrorRetry(it) }
            )
            refreshLayout.setEnableLoadMore(true)
            // Pull-to-refresh is off; only loading more at the bottom is enabled.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setOnLoadMoreListener(this@SearchContFragment)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
                    val totalItemCount = manager.itemCount
                    // preload the next page when within the last 5 items
                    if (presenter.hasNext() && !loadingMore && lastVisibleItemPosition >= totalItemCount - 5) {
                        // For example, with 20 items, reaching index 15 (20 - 5) sends a request.
                        // Setting the flag stops later scroll events from sending another until
                        // the page returns or fails.
                        loadingMore = true
                        requestData()
                    }
                }
            })
        }
        // A value that is not a Pair is ignored. Both parts go through toString, so a null part
        // becomes the string "null".
        viewModel.liveData.observe(viewLifecycleOwner) { (it as? Pair<*, *>)?.let { p -> this.onSearchChanged(Pair(p.first.toString(), p.second.toString())) } }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Skipped if a scroll preload is already fetching.
        if (!loadingMore) {
            loadingMore = true
            requestData()
        }
    }

    private fun requestData() {
        presenter.requestData(
            { this.onPageLoaded(it) },
            { this.onLoadFailed(it) }
        )
    }

    /**
     * A page is appended and the footer is updated from hasNext. A null page only stops the footer
     * animation. In both cases the flag is cleared so the next page can be requested.
     */
    private fun onPageLoaded(body: PageBody1<*, *>?) {
        if (body != null) {
            adapter.loadMore(body)
            binding?.refreshLayout?.let {
                it.completeLoadMore()
                it.updateLoadMore(body.hasNext, this)
            }
            refreshAdIfNeeded()
            addFeedbacks(body)
        } else {
            binding?.refreshLayout?.finishLoadMore()
        }
        loadingMore = false
    }

    private fun onLoadFailed(e: ApiException) {
        ToastUtil.show(e.message)
        binding?.refreshLayout?.finishLoadMore()
        loadingMore = false
    }

    /**
     * The logger's page key is homeSearchType, and it has no sub-page key.
     */
    private fun createLogger(): SearchContLogger =
        SearchContLogger(object : LogListener {
            override fun getPageKey(): String = homeSearchType

            override fun getSubPageKey(): String? = null
        })

    companion object {

        fun create(searchType: String): SearchContFragment {
            val fragment = SearchContFragment()
            val bundle = Bundle().apply {
                // The same searchType is stored under both argument keys.
                putString("key_home_search_type", searchType)
                putString("key_search_type", searchType)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
