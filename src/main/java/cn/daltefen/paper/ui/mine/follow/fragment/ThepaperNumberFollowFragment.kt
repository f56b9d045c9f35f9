/*
 * Shows the followed accounts in a RecyclerView inside a refresh layout, with a state view that
 * switches between loading, empty, error and content. The first lazy init, pull-to-refresh,
 * load-more and taps on the empty or error page all call loadData with a refresh flag. loadData
 * hands that flag to PPHFollowLoader and applies the result in one of two callbacks. The adapter,
 * loader and both footers are created lazily and kept per fragment instance, so the items
 * collected by earlier pages stay in the adapter.
 */
package cn.daltefen.paper.ui.mine.follow.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.paper.ui.mine.follow.adapter.PPHByFollowAdapter
import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout
import cn.daltefen.paper.widget.refresh.NewEmptyFooterView
import com.calnolor.paper.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.lib.refresh.finishRefreshLoadMore
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.daltefen.paper.ui.mine.follow.PPHFollowLoader

/**
 * 关注的澎湃号列表
 */
class ThepaperNumberFollowFragment: VBLazyXCompatFragment<com.calnolor.paper.databinding.FragmentThepaperNumberFollowBinding>() {

    private val adapter by lazy { createAdapter() }
    /**
     * Created on the first loadData call and reads viewLifecycleOwner, so it must not be touched
     * before the view exists.
     */
    private val dataLoader by lazy { createDataLoader() }
    /**
     * Both footers call requireActivity, so they are first built inside the success callback while
     * the fragment is attached.
     */
    private val footer by lazy { createFooter() }
    private val emptyFooter by lazy { createEmptyFooter() }
    override fun getBindingClass(): Class<*> {
        return com.calnolor.paper.databinding.FragmentThepaperNumberFollowBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.fragment_thepaper_number_follow
    }

    /**
     * The first load is started here rather than in initView, so the request waits until the base
     * class calls onLazyInit.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        loadData(true)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }
            })
            // 空页与出错页的点击均重新加载
            contentView.registerOnClickListener(emptyListener = {
                loadData(true)
            }, abortedListener = {
                loadData(true)
            })
            recyclerView.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // Inside run, a bare adapter is the RecyclerView's own property, so the qualified
                // this is needed to reach the fragment's adapter.
                adapter = this@ThepaperNumberFollowFragment.adapter
            }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        // The loading page is shown only over an empty list; a pull-to-refresh over existing items
        // keeps them visible and relies on the refresh header instead.
        if (binding?.contentView?.isLoading() == false && adapter.isEmpty()) {
            binding?.contentView?.displayLoading()
        }
        // Both callbacks reach views through binding?, so results arriving after the view is gone
        // leave the UI untouched.
        dataLoader.load(isRefresh, { isRefresh0, dataList, isCache ->
            binding?.run {
                smartRefreshLayout.finishRefreshLoadMore()
                // A true isCache gets the classic footer, and a false one gets the empty footer
                // whose release shows a toast; the footer is swapped only when it differs from the
                // current one.
                val footerView: RefreshFooter = if (isCache) footer else emptyFooter
                if (footerView != smartRefreshLayout.refreshFooter) {
                    smartRefreshLayout.setRefreshFooter(footerView)
                }
                // The replace-or-append choice follows the flag passed back by the loader, not the
                // isRefresh argument of this call.
                if (isRefresh0) {
                    adapter.replaceItems(dataList)
                } else {
                    adapter.appendItems(dataList)
                }
                // Example: a refresh that returns an empty list after items were shown clears the
                // adapter, so the empty page is displayed.
                if (adapter.isNotEmpty() && !contentView.isNone()) {
                    contentView.displayNone()
                } else if (adapter.isEmpty() && !contentView.isEmpty()) {
                    contentView.displayEmpty()
                }
            }
        }, {
            Logger.d(it)
            binding?.smartRefreshLayout?.finishRefreshLoadMore()
            // A failure while items are listed keeps them on screen and only stops the animations.
            if (adapter.isEmpty() && binding?.contentView?.isAborted() == false) {
                binding?.contentView?.displayAborted()
            }
        })
    }

    private fun createAdapter(): PPHByFollowAdapter {
        return PPHByFollowAdapter()
    }

    private fun createDataLoader(): PPHFollowLoader {
        return PPHFollowLoader(viewLifecycleOwner)
    }

    private fun createFooter(): ClassicsFooterLayout {
        return ClassicsFooterLayout(requireActivity())
    }

    private fun createEmptyFooter(): NewEmptyFooterView {
        return NewEmptyFooterView(requireActivity()).apply {
            onReleased = {
                ToastUtil.showToast(R.string.empty_footer_tip)
            }
        }
    }

    companion object {
        fun newInstance(): ThepaperNumberFollowFragment {
            return ThepaperNumberFollowFragment()
        }
    }
}
