/*
 * Shows a paged list of topics from VMSelectedTopicContFragment and lets the user refresh it, load
 * more and retry. Pull-to-refresh and load-more gestures go to the view model only after a
 * connectivity check. Each uiState result either replaces or appends the adapter's items,
 * depending on viewModel.isLoading, and a refresh also shows an ad. All view setup runs in
 * onPreViewCreated, which reads the arguments written by newInstance before the lazy adapter is
 * first touched, so openFrom is set when the adapter captures it.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.selectedcontent

import cn.daltefen.network.response.body.TopicBody

import cn.daltefen.paper.lib.activity.ActivityUtils
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.network.response.body.TopicNodeBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.advertise.AdPresenter
import cn.daltefen.paper.app.App
import cn.daltefen.paper.ui.main.content.fragment.topic.selectedcontent.adapter.SelectedTopicContAdapter
import cn.daltefen.paper.ui.main.fragment.RefreshListener
import cn.daltefen.paper.widget.recycler.FocusForbidLinearLayoutManager
import com.google.common.collect.Lists
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentTopicContentBinding
import cn.daltefen.paper.ui.post.live.ResultState
import cn.bratetia.android.util.NetworkUtil
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.lib.ext.showErrorState
import cn.daltefen.paper.lib.ext.showState
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.tracker.PageTracker
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

/**
 * Implements RefreshListener so a host can ask this page to jump to the top and refresh through
 * onRefreshOrScroll.
 */
class SelectedTopicContFragment :
    VBLazyXCompatFragment<FragmentTopicContentBinding>(),
    RefreshListener {
    private val viewModel: VMSelectedTopicContFragment by viewModels()
    /**
     * Lazily built and bound to the fragment lifecycle; handleResult reports each successful
     * refresh or load-more to it together with viewModel.topicBody.
     */
    private val pageTracker by lazy { PageTracker("-3", lifecycle) }

    /**
     * Created on first use from viewLifecycleOwner, so it must first be read after the view
     * exists; showAd only runs from an observer on that owner, which meets this.
     */
    private val advertiseHelper by lazy {
        AdPresenter.Factory.create(viewLifecycleOwner)
    }

    private var topicCategory: TopicNodeBody? = null

    private var openFrom: String? = null

    /**
     * One instance is shared by the RecyclerView, the adapter and scrollToTop, so all three act on
     * the same scroll position.
     */
    private val layoutManager by lazy { FocusForbidLinearLayoutManager(context) }

    /**
     * Captures openFrom when first read, so it must not be accessed before onPreViewCreated
     * assigns openFrom, or the adapter would receive null.
     */
    private val adapter by lazy { SelectedTopicContAdapter(viewLifecycleOwner, layoutManager, openFrom) }

    private fun initRecycler() {
        binding?.feedRecyclerView?.layoutManager = layoutManager
        binding?.feedRecyclerView?.adapter = adapter
    }

    private fun initRefresh() {
        binding?.refreshLayout?.run {
            setOnMultiListener(
                object : SimpleMultiListener() {

                    override fun onHeaderMoving(
                        header: RefreshHeader,
                        wrapper: Boolean,
                        percent: Float,
                        offset: Int,
                        headerHeight: Int,
                        extendHeight: Int,
                    ) {
                        // do nothing
                    }

                    override fun onRefresh(refreshlayout: RefreshLayout) {
                        // When offline, finishRefresh(false) stops the header spinner as a failure
                        // instead of leaving it running, and no request is sent.
                        if (NetworkUtil.isConnected(App.get())) {
                            viewModel.refresh()
                        } else {
                            refreshlayout.finishRefresh(false)
                            ToastUtil.showToast(R.string.network_unavailable)
                        }
                    }

                    override fun onLoadMore(refreshlayout: RefreshLayout) {
                        if (NetworkUtil.isConnected(App.get())) {
                            viewModel.loadMore()
                        } else {
                            refreshlayout.finishLoadMore(false)
                            ToastUtil.showToast(R.string.network_unavailable)
                        }
                    }
                },
            )
        }
        // Lets load-more fire on its own when the list is scrolled to the end, which ends in
        // onLoadMore below.
        binding?.refreshLayout?.setEnableAutoLoadMore(true)
    }

    private fun observeData() {
        viewModel.uiState.observe(viewLifecycleOwner) {
            handleResult(it)
        }
    }

    /**
     * An error during an active refresh or load-more only shows a toast, so the items already
     * shown stay visible; with neither active, the whole page switches to an error state. On
     * success, viewModel.isLoading set means a load-more, so items are appended; otherwise they
     * replace the list and an ad is shown. A null list is treated as empty in both branches.
     */
    private fun handleResult(result: ResultState<ArrayList<TopicBody>>) {
        when (result) {
            is ResultState.Error -> {
                val error = result.throwable
                binding?.run {
                    if (refreshLayout.isRefreshing() || refreshLayout.isLoading()) {
                        ToastUtil.showMessage(error?.message)
                    } else {
                        // An ApiException that carries a server message gets a different error
                        // state from all other failures, including a null throwable.
                        stateSwitchLayout.showErrorState(if ((error as? ApiException)?.hasServerMessage() == true) 5 else 2, error)
                    }
                    // Runs on every error path so the refresh or load-more indicator never stays
                    // open.
                    RefreshUtil.finish(refreshLayout)
                }
            }

            is ResultState.Success -> {
                binding?.run {
                    // Leaves any error or empty state before the new items are bound.
                    stateSwitchLayout.showState(4)
                    RefreshUtil.finish(refreshLayout)
                }
                if (viewModel.isLoading) {
                    pageTracker.onLoadedMore(viewModel.topicBody)
                    adapter.appendItems(result.list ?: Lists.newArrayList(), viewModel.getHasMore())
                } else {
                    pageTracker.onRefreshed(viewModel.topicBody)
                    adapter.replaceItems(result.list ?: Lists.newArrayList(), viewModel.getHasMore())
                    showAd()
                }
            }
        }
    }

    /**
     * 错误重试
     */
    private fun onErrorRetry(binding: FragmentTopicContentBinding, fragment: SelectedTopicContFragment, view: View) {
        // Switches the layout back before refreshing, so the retry result goes through
        // handleResult like any other load.
        binding.stateSwitchLayout.switchState(4)
        fragment.viewModel.refresh()
    }

    /**
     * 空状态重试重试
     */
    private fun onEmptyRetry(binding: FragmentTopicContentBinding, fragment: SelectedTopicContFragment, view: View) {
        binding.stateSwitchLayout.switchState(4)
        fragment.viewModel.refresh()
    }

    /**
     * 异常状态重试
     */
    private fun onSvrMsgRetry(binding: FragmentTopicContentBinding, fragment: SelectedTopicContFragment, view: View) {
        binding.stateSwitchLayout.switchState(4)
        fragment.viewModel.refresh()
    }

    /**
     * Copies only the two ad fields from topicBody into a new NodeBody for the presenter; when
     * topicBody is null, no ad is shown.
     */
    private fun showAd() {
        viewModel.topicBody?.let { topicBody ->
            val nodeObject = NodeBody()
            nodeObject.adUrl2 = topicBody.adUrl2
            nodeObject.wholeTitleAdUrl = topicBody.winAdUrl
            binding?.apply {
                advertiseHelper.show(
                    childFragmentManager,
                    root,
                    nodeObject,
                )
            }
        }
    }

    /**
     * 滑动顶部
     */
    private fun scrollToTop() {
        // Does nothing while the header is opening, the list is animating or a state view covers
        // the list. This avoids starting a second refresh over one already under way.
        binding?.run {
            if (refreshLayout.state.isOpening || feedRecyclerView.isAnimating || stateSwitchLayout.isStateShowing()) {
                return
            }
            // Stops any fling first, since a scroll still in motion would carry on after the jump
            // to position 0.
            if (feedRecyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                feedRecyclerView.stopScroll()
            }
            layoutManager.scrollToPositionWithOffset(0, 0)
            // Starts the refresh header after a 100 ms delay, which ends in onRefresh and so in
            // the same connectivity check.
            refreshLayout.autoRefresh(100)
        }
    }

    override fun getBindingClass(): Class<*> {
        return FragmentTopicContentBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.fragment_topic_content
    }

    // The views are set up in onPreViewCreated, before the base's onViewCreated.
    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

    override fun onRefreshOrScroll(isRefreshScroll: Boolean) {
        scrollToTop()
    }

    /**
     * The first data request is made here rather than during view setup.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        ActivityUtils.onFragmentResume(this)
    }

    override fun onPause() {
        super.onPause()
        ActivityUtils.onFragmentPause(this)
    }

    override fun onDestroyView() {
        // The layout manager is a fragment-level lazy that outlives this view. Detaching it lets
        // it be attached to the next RecyclerView when the view is created again.
        binding?.feedRecyclerView?.layoutManager = null
        super.onDestroyView()
    }

    override fun onPreViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reads the same keys that newInstance writes; both values may be null.
        topicCategory = BundleHelper.getParcelable(arguments, "key_topic_category", TopicNodeBody::class.java)
        openFrom = arguments?.getString("open_from")

        binding?.run {
            stateSwitchLayout.setErrorClickListener { v: View ->
                onErrorRetry(this, this@SelectedTopicContFragment, v)
            }
            stateSwitchLayout.setEmptyClickListener { v: View ->
                onEmptyRetry(this, this@SelectedTopicContFragment, v)
            }
            stateSwitchLayout.setSvrMsgClickListener { v: View ->
                onSvrMsgRetry(this, this@SelectedTopicContFragment, v)
            }
        }
        // Listeners and the adapter are wired before observeData, so the first result always finds
        // a set-up list and refresh layout.
        initRefresh()
        initRecycler()
        observeData()
    }

    companion object {

        /**
         * Stores both arguments, null allowed, under the keys that onPreViewCreated reads back.
         */
        fun newInstance(
            openFrom: String?,
            topicCategory: TopicNodeBody?,
        ): SelectedTopicContFragment {
            val fragment = SelectedTopicContFragment()
            val bundle = Bundle()
            bundle.putParcelable("key_topic_category", topicCategory)
            bundle.putString("open_from", openFrom)
            fragment.arguments = bundle
            return fragment
        }
    }
}
