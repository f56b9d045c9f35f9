/*
 * Shows the signed-in user's follow feed in a refreshable list, or a login card when signed out.
 * loadData hands FollowDataLoader the shared callback and errorHandler. Results come back to
 * handleResult or handleError in the companion, which update the adapter, swap the refresh footer
 * and choose the state view. The fragment listens for login changes from onAttach to onDetach.
 * onRefreshOrScroll lets an outside caller trigger a pull-to-refresh, scrolling to the top first
 * when needed, and PPHFollowScrollListener finishes that once scrolling stops.
 */
package cn.daltefen.paper.ui.main.pph.child

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.paper.ui.main.fragment.RefreshListener
import cn.daltefen.paper.ui.main.pph.child.adapter.PPHFollowAdapter
import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout
import cn.daltefen.paper.widget.refresh.NewEmptyFooterView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentAllPPHFollowBinding
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.ui.main.pph.child.FollowDataLoader
import cn.daltefen.paper.login.LoginObserver
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.recycler.RecyclerPosUtil
import cn.daltefen.paper.lib.refresh.RefreshUtil

class PPHFollowFragment :
    VBLazyXCompatFragment<FragmentAllPPHFollowBinding>(),
    LoginObserver,
    RefreshListener {

    /**
     * Built on first use from viewLifecycleOwner, so the first access must come after the view
     * exists; the loadData call in initView is that first access.
     */
    private val mRefreshHelper by lazy { createRefreshHelper(this) }
    private val mAdapter by lazy { createAdapter() }
    private val mEmptyFooter by lazy { createEmptyFooter(this) }
    /**
     * Shown while more pages exist; mEmptyFooter replaces it when the loader reports there are no
     * more.
     */
    private val footer by lazy { createFooter(this) }
    /**
     * Kept as fields so every load passes the same function objects. The arguments are isRefresh,
     * the page items, and whether more pages can be loaded.
     */
    private val callback: (Boolean, ArrayList<Any>, Boolean) -> Unit =
        { z, list, z1 -> handleResult(this, z, list, z1) }
    private val errorHandler: (ApiException) -> Unit = { handleError(this, it) }
    /**
     * One instance is reused for every refresh request; it removes itself on the first idle state.
     */
    private val mRefreshScrollStateChanged by lazy { createScrollListener(this) }

    override fun getBindingClass() = FragmentAllPPHFollowBinding::class.java

    override fun layoutId() = R.layout.Q2

    override fun onLazyInit() {
        super.onLazyInit()
        // Matches the login card and the list to the current login state when the fragment is
        // first shown.
        changed(LoginManager.getInstance().isLogin())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered here and removed in onDetach, so changed() is only called while the fragment
        // is attached.
        LoginManager.getInstance().addLoginListener(this)
    }

    override fun onDetach() {
        LoginManager.getInstance().removeLoginListener(this)
        super.onDetach()
    }

    override fun onRefresh(s: String?, map: HashMap<String, Any?>) {
        super.onRefresh(s, map)
    }

    override fun refresh(s: String?, s1: String?, s2: String?) {
        super.refresh(s, s1, s2)
    }

    /**
     * Only toggles visibility; a login change does not start a load here.
     */
    override fun changed(login: Boolean) {
        binding?.apply {
            if (login) {
                loginCard.root.visibility = View.GONE
                stateLayout.visibility = View.VISIBLE
            } else {
                loginCard.root.visibility = View.VISIBLE
                stateLayout.visibility = View.GONE
            }
        }
    }

    override fun onRefreshOrScroll(isRefreshScroll: Boolean) {
        val viewBinding = binding ?: return
        // Requests that arrive during a running refresh or an active scroll are dropped.
        if (RefreshUtil.isRefreshing(viewBinding.refreshLayout)) return
        if (viewBinding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        // At the top, autoRefresh(200) runs at once. Otherwise the list scrolls up first.
        if (RecyclerPosUtil.findFirstVisiblePosition(viewBinding.recyclerView) == 0) {
            viewBinding.refreshLayout.autoRefresh(200)
        } else {
            if (isRefreshScroll) {
                // The listener is added only for refresh requests. It calls autoRefresh(200) when the
                // scroll to the top stops.
                binding?.recyclerView?.addOnScrollListener(getScrollListener())
            }
            // When isRefreshScroll is false, this only scrolls to the top and no refresh follows.
            viewBinding.recyclerView.smoothScrollToPosition(0)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
            // Reading the lazy adapter here is what creates it.
            recyclerView.adapter = getAdapter()

            // Each of the three state views retries with a first-page load.
            stateLayout.setNoneListener { onStateEmptyClick(this@PPHFollowFragment, it) }
            stateLayout.setEmptyListener { onStateErrorClick(this@PPHFollowFragment, it) }
            stateLayout.setAbortedListener { onStateNetClick(this@PPHFollowFragment, it) }

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    refreshData(this@PPHFollowFragment, false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshData(this@PPHFollowFragment, true)
                }
            })

            // Tapping the login card asks for login, and once requireLogin calls back, reloads
            // from the first page.
            loginCard.root.setOnClickListener { onRefreshClick(this@PPHFollowFragment, it) }
        }
        // Starts the first-page load as soon as the views and listeners are set up.
        loadData(true)
    }

    private fun loadData(isRefresh: Boolean) {
        // isRefresh chooses between a first-page reload and the next page; the loader reports back
        // through callback or errorHandler.
        getRefreshHelper().load(isRefresh, callback, errorHandler)
    }

    private fun getAdapter() = mAdapter

    private fun getClassicsFooter() = footer

    private fun getRefreshHelper() = mRefreshHelper

    private fun getEmptyFooter() = mEmptyFooter

    private fun getScrollListener() = mRefreshScrollStateChanged

    companion object {

        fun newInstance(): PPHFollowFragment = PPHFollowFragment()

        private fun onStateEmptyClick(fragment: PPHFollowFragment, view: View) {
            fragment.loadData(true)
        }

        private fun onStateErrorClick(fragment: PPHFollowFragment, view: View) {
            fragment.loadData(true)
        }

        private fun onStateNetClick(fragment: PPHFollowFragment, view: View) {
            fragment.loadData(true)
        }

        private fun onRefreshClick(fragment: PPHFollowFragment, view: View) {
            LoginManager.getInstance().requireLogin { refreshPost(fragment) }
        }

        private fun refreshPost(fragment: PPHFollowFragment) {
            fragment.loadData(true)
        }

        private fun refreshData(fragment: PPHFollowFragment, isRefresh: Boolean) {
            fragment.loadData(isRefresh)
        }

        private fun handleResult(
            fragment: PPHFollowFragment,
            isRefresh: Boolean,
            list: ArrayList<Any>,
            canLoadMore: Boolean
        ) {
            // A refresh replaces the rows, and setItems skips the update when the new list equals
            // the current one; a load-more appends.
            if (isRefresh) {
                fragment.getAdapter().setItems(list)
            } else {
                fragment.getAdapter().appendItems(list)
            }

            fragment.binding?.apply {
                // Swap the footer depending on whether more pages can be loaded
                val footerView: RefreshFooter =
                    if (canLoadMore) fragment.getClassicsFooter() else fragment.getEmptyFooter()
                // The footer is set only when it changes, so repeated results with the same
                // canLoadMore leave the layout's footer alone.
                if (footerView != refreshLayout.refreshFooter) {
                    refreshLayout.setRefreshFooter(footerView)
                }
                // Ends whichever of refresh or load-more is running, after the footer has been
                // chosen.
                RefreshUtil.finishRefreshOrLoadMore(refreshLayout)

                // With rows, the state overlay is cleared; with none, the empty view is shown.
                // Each display call is skipped when that state is already showing.
                if (fragment.getAdapter().hasItems() && !stateLayout.isNone()) {
                    stateLayout.displayNone()
                } else if (fragment.getAdapter().isEmpty() && !stateLayout.isEmpty()) {
                    stateLayout.displayEmpty()
                }
            }
        }

        private fun handleError(fragment: PPHFollowFragment, throwable: ApiException) {
            RefreshUtil.finishRefreshOrLoadMore(fragment.binding?.refreshLayout)
            // If nothing is listed, the aborted state replaces the list, and tapping it retries.
            // If rows are already shown, they stay and only the message is toasted.
            if (fragment.getAdapter().isEmpty()) {
                fragment.binding?.stateLayout?.displayAborted()
            } else {
                ToastUtil.showText(throwable.message)
            }
        }

        private fun createAdapter(): PPHFollowAdapter = PPHFollowAdapter()

        /**
         * Calls requireActivity, so it must first be created while the fragment is attached.
         */
        private fun createFooter(fragment: PPHFollowFragment): ClassicsFooterLayout =
            ClassicsFooterLayout(fragment.requireActivity())

        private fun createRefreshHelper(fragment: PPHFollowFragment): FollowDataLoader =
            FollowDataLoader(fragment.viewLifecycleOwner)

        private fun onRetry() {
            ToastUtil.showRes(R.string.k6)
        }

        private fun createEmptyFooter(fragment: PPHFollowFragment) =
            NewEmptyFooterView(fragment.requireActivity()).apply {
                // Releasing past the no-more footer only shows a toast; no load is started.
                onReleased = { onRetry() }
            }

        private fun createScrollListener(fragment: PPHFollowFragment): PPHFollowScrollListener =
            PPHFollowScrollListener(fragment)
    }

}
