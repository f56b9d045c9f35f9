/*
 * Builds the course tab of search results as a SearchSynthesisFragment that supplies a
 * SearchCourseAdapter. newInstance stores the search type, onCreate reads it back into
 * mSearchType, and createAdapter hands it to the adapter as the tab keyword.
 */
package cn.daltefen.paper.ui.home.search.content.course

import android.os.Bundle
import cn.daltefen.network.response.PageBody1
import cn.daltefen.network.response.obj.FeedBackObj
import cn.daltefen.paper.ui.home.search.base.SearchContentAdapter
import cn.daltefen.paper.ui.home.search.content.synthesis.SearchSynthesisFragment

/**
 * 搜索详情-课程tab
 */
class SearchCourseFragment : SearchSynthesisFragment() {
    private var mSearchType: String? = null

    companion object {
        @JvmStatic
        fun newInstance(searchType: String): SearchCourseFragment {
            val fragment = SearchCourseFragment()
            val bundle = Bundle()

            // The same value goes under two keys; only key_home_search_type is read back in this
            // class.
            bundle.putString("key_home_search_type", searchType)
            bundle.putString("key_search_type", searchType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSearchType = arguments?.getString("key_home_search_type")
    }

    fun getSearchKeyword(): String = ""

    /**
     * Empty when the argument was absent or onCreate has not run yet.
     */
    fun getSearchType(): String = mSearchType ?: ""

    /**
     * Null becomes an empty tab keyword; nothing happens while the adapter is null.
     */
    fun setSearchKeyword(keyword: String?) {
        (recyclerAdapter as SearchContentAdapter?)?.setTabKeyword(keyword ?: "")
    }

    /**
     * The search key becomes the keyword, the search type the tab keyword and extraParams the
     * click listener.
     */
    override fun createAdapter(nodeContList: PageBody1<List<Any>, FeedBackObj>): SearchCourseAdapter {
        return SearchCourseAdapter(
            requireContext(),
            nodeContList,
            getSearchKey(),
            getSearchType(),
            extraParams, logObject
        )
    }
}
