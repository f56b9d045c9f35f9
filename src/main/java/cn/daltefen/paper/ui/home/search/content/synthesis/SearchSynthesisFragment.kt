package cn.daltefen.paper.ui.home.search.content.synthesis

import android.os.Bundle
import android.text.TextUtils
import cn.daltefen.paper.lib.channel.ForwardTypeMapper

import cn.daltefen.network.response.PageBody1
import cn.daltefen.network.response.obj.FeedBackObj
import cn.daltefen.paper.app.App
import cn.daltefen.paper.ui.home.search.base.FeedbackFragment
import cn.daltefen.paper.ui.home.search.base.SearchContentAdapter

import cn.daltefen.paper.util.NetworkUtils

import cn.daltefen.paper.ui.home.search.content.synthesis.SearchSynthesisPresenter
import cn.daltefen.paper.ui.home.search.content.synthesis.SearchSynthesisPresenterImpl
import cn.daltefen.paper.ui.home.search.content.synthesis.SearchSynthesisView

import cn.daltefen.paper.ui.home.search.content.synthesis.SearchPageParams

class SearchSynthesisFragment :
    FeedbackFragment<PageBody1<List<Any>, FeedBackObj>, SearchContentAdapter, SearchSynthesisPresenter, SearchPageParams>(),
    SearchSynthesisView {
    private var searchType: String = ""
    private var searchKey: String? = null
    private var lastSearchKey: String? = null
    private var sortType: String? = null
    private var lastSortType: String? = null
    override fun isLoadMoreEnabled(): Boolean = false

    override fun addFeedbackItems(data: PageBody1<List<Any>, FeedBackObj>?) {
        // Feedback entries are taken only while the list is empty, so later pages do not add them
        // twice.
        if (data?.extObj != null && mFeedbackList.isEmpty()) {
            val feedBackList = data.extObj!!.searchFeedBackList
            if (feedBackList.isNotEmpty()) {
                mFeedbackList.addAll(feedBackList)
            }
        }
    }

    /**
     * With flush, the search runs at once and the last key and sort are set to match, so onVisible
     * does not search again. Without flush, only the key and sort are stored, and onVisible
     * searches later because they now differ from the last ones.
     */
    override fun search(key: String?, sortType: String?, flush: Boolean) {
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
        super.onPageLoaded(body)
        // Turns off load more once the server reports no next page.
        if (body?.hasNext == false) {
            setLoadMore(false, false)
        }
    }

    override fun onFragmentCreate(savedInstanceState: Bundle?) {
        super.onFragmentCreate(savedInstanceState)
        searchType = arguments?.getString("key_home_search_type").toString()
    }
    override fun createAdapter(body: PageBody1<List<Any>, FeedBackObj>): SearchContentAdapter {
        return SearchContentAdapter(
            requireContext(), body,
            getSearchKey(),
            searchType,
            extraParams,
            viewModel?.getLogObject()
        )
    }
    fun getSearchKey(): String {
        return searchKey ?: ""
    }

    override fun createPageParams(): SearchPageParams =
        SearchPageParams()

    override fun createPresenter(): SearchSynthesisPresenter =
        SearchSynthesisPresenterImpl(this)

    override fun onFirstVisible(savedInstanceState: Bundle?) {
        super.onFirstVisible(savedInstanceState)

        loadInitialData()
    }

    // Schedules a delayed load of the next page.
    override fun onScrolled(position: Int) {
        // No load is scheduled while nested scrolling is off, the refresh header is opening, or
        // there is no network.
        if (!mRefreshLayout.isNestedScrollingEnabled || mRefreshLayout.state.isOpening || !NetworkUtils.isConnected(
                App.get()
            )
        ) {
            return
        }
        if (!isLoadingMore) {
            // The flag lets only one delayed load be posted during a burst of scroll events.
            if (!isLoadScheduled) {
                isLoadScheduled = true
                mHandler.postDelayed({
                    // The state is checked again because a load or refresh may have started during
                    // the 300 ms delay.
                    if (!isLoadingMore && !mRefreshLayout.state.isOpening) {
                        isLoadingMore = true
                        (presenter as SearchSynthesisPresenter).loadMore()
                    }
                }, 300)
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Runs the deferred search only if the key or sort changed since the last search sent, so
        // showing the page again does not search again.
        if (!TextUtils.equals(searchKey, lastSearchKey) || !TextUtils.equals(sortType, lastSortType)) {
            (presenter as SearchSynthesisPresenter).doSearch(searchKey, searchType, sortType)
            lastSearchKey = searchKey
            ForwardTypeMapper.searchKey = searchKey ?: ""
            lastSortType = sortType
            (recyclerAdapter as? SearchContentAdapter)?.setKeyword(searchKey)
        }
    }

    override fun refreshAdapterExtra(
        freshFlag: Boolean,
        nodeContList: PageBody1<List<Any>, FeedBackObj>?
    ) {
        super.refreshAdapterExtra(freshFlag, nodeContList)
        (adapter as? SearchContentAdapter)?.setNewLogObject(viewModel?.getLogObject())
    }
    companion object {
        @JvmStatic
        fun create(searchType: String): SearchSynthesisFragment {
            val fragment = SearchSynthesisFragment()
            val bundle = Bundle()
            bundle.putString("key_home_search_type", searchType)
            // The type is stored under both keys, so code reading either key gets the same value.
            bundle.putString("key_search_type", searchType)
            fragment.arguments = bundle
            return fragment
        }
    }

}
