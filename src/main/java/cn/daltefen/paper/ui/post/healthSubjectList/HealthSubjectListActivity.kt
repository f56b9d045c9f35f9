/*
 * Shows a paged list whose pages come from HealthSubjectListPresenter. onAfterCreated reads the
 * intent extras, wires the views, and starts the first load. Pull-to-refresh, retry and load-more
 * all go through loadData, which hands onLoadSuccess or onLoadError to the presenter. Those
 * callbacks fill the adapter and switch the state layout between loading, empty, aborted and none.
 */
package cn.daltefen.paper.ui.post.healthSubjectList

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.daltefen.paper.lib.click.ClickUtils
import cn.daltefen.paper.lib.refresh.RefreshUtil

import cn.daltefen.network.response.body.HealthSubjectListBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.post.healthSubjectList.adapter.HealthSubjectListAdapter

import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentHealthSubjectListBinding

import cn.daltefen.paper.data.source.remote.net.observer.ApiException

import cn.daltefen.paper.ui.post.healthSubjectList.HealthSubjectListPresenter

import com.scwang.smart.refresh.layout.api.RefreshLayout


import cn.bratetia.utils.ToastUtils

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HealthSubjectListActivity : SkinCompatActivity<FragmentHealthSubjectListBinding>() {

    /**
     * The presenter is lazy and captures titleContId when it is first built, so that extra must be
     * read before the first loadData call.
     */
    private val presenter: HealthSubjectListPresenter
            by lazy { createPresenter() }
    private val adapter: HealthSubjectListAdapter
            by lazy { createAdapter() }
    private val onLoadSuccess: (HealthSubjectListBody, Boolean, Boolean) -> Unit = { body, isFirst, hasNext ->
        onDataLoaded(
            body, isFirst, hasNext
        )
    }
    private val onLoadError: (ApiException) -> Unit = ::onLoadFailed

    /**
     * This stays empty when the launching intent has no cont-id extra, because of orEmpty.
     */
    private var titleContId = ""

    private fun createPresenter(): HealthSubjectListPresenter {
        return HealthSubjectListPresenter(this, titleContId)
    }

    override fun getGenericClass(): Class<FragmentHealthSubjectListBinding> {
        return FragmentHealthSubjectListBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_health_subject_list
    }

    /**
     * Night mode picks the night navigation bar color and turns off the dark status-bar font, and
     * day mode does the reverse.
     */
    fun initImmersionBar() {
        binding?.let { binding ->
            ImmersionBar.with(this, false).apply {
                titleBar(binding.titleBinding.root)
                navigationBarColor(if (DayNightSkinManager.isNightMode()) R.color.bar_color_night else R.color.bar_color_day)
                statusBarDarkFont(!DayNightSkinManager.isNightMode())
                init()
            }
        }
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        // This is read before loadData at the end of this method, which is what first builds the
        // presenter.
        titleContId = intent.getStringExtra("key_health_subject_list_title_cont_id").orEmpty()

        binding?.let { binding ->

            initImmersionBar()
            binding.titleBinding.titleText.text = intent.getStringExtra("key_health_subject_list_title")
            binding.titleBinding.backIcon.setOnClickListener { onBackClicked(it) }

            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = adapter

            binding.stateLayout.setEmptyListener { onRetryEmptyClicked(it) }
            binding.stateLayout.setAbortedListener { onRetryErrorClicked(it) }

            binding.refreshLayout.setEnableAutoLoadMore(true)
            binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }
            })

        }

        // The first load runs even if binding is null, though no loading state is shown in that
        // case.
        loadData(true)
    }

    private fun createAdapter(): HealthSubjectListAdapter {
        return HealthSubjectListAdapter(this, null)
    }

    private fun onBackClicked(view: View) {
        // Taps that repeat within the fast-click window for back_button are ignored.
        if (ClickUtils.isFastClick(R.id.back_button)) {
            return
        }

        finish()

    }

    /**
     * Both retry paths restart from the first page.
     */
    private fun onRetryEmptyClicked(state: View) {
        loadData(true)
    }

    private fun onRetryErrorClicked(state: View) {
        loadData(true)
    }

    /**
     * A first page replaces the adapter contents and later pages append to them. When no next page
     * exists, the adapter gets addMoreData and load-more is disabled until a reload turns it back
     * on.
     */
    private fun onDataLoaded(data: HealthSubjectListBody, isFirst: Boolean, hasNext: Boolean) {
        if (isFirst) {
            adapter.replacePage(data)
        } else {
            adapter.appendPage(data)
        }

        binding?.let { binding ->
            RefreshUtil.finish(binding.refreshLayout)

            if (!hasNext) {
                adapter.addMoreData()
                binding.refreshLayout.setEnableLoadMore(false)
            }

            // The empty view is shown only if nothing was loaded at all. Otherwise any overlay is
            // cleared, so the list becomes visible.
            if (adapter.isEmpty()) {
                binding.stateLayout.displayEmpty()
            } else {
                if (!binding.stateLayout.isNone()) {
                    binding.stateLayout.displayNone()
                }
            }
        }
    }

    private fun onLoadFailed(throwable: ApiException) {
        // The network_error string is the fallback when the exception has no message.
        val message = throwable.message ?: App.get().getString(R.string.network_error)
        val binding = binding
        if (binding != null) {
            RefreshUtil.finish(binding.refreshLayout)
            // The full-screen aborted state appears only when no rows are shown. If rows are
            // already loaded, a toast is used instead so they stay visible.
            if (adapter.isEmpty() && !binding.stateLayout.isAborted()) {
                binding.stateLayout.displayAborted()
            } else {
                ToastUtils.showToast(message)
            }
        } else {
            ToastUtils.showToast(message)
        }
    }

    private fun loadData(isReload: Boolean) {

        binding?.let { binding ->
            if (adapter.isEmpty() && !binding.stateLayout.isLoading()) {
                binding.stateLayout.displayLoading()
            }

            if (isReload) {
                // A reload turns load-more back on after onDataLoaded disabled it at the last
                // page.
                binding.refreshLayout.setEnableLoadMore(true)
            }
        }

        presenter.load(isReload, onLoadSuccess, onLoadError)
    }

}
