/*
 * Shows the user's bought courses in a paged list with pull-to-refresh and load-more, and a banner
 * that asks the user to turn on push notifications. CourseLoader is created in initView and sends
 * pages to handleSuccess and errors to handleError. Both handlers update the adapter and a
 * StateFrameLayout that switches between loading, content, empty and error views. The banner lives
 * in emptyLayout. onResume shows or hides it based on the system notification setting, the list
 * contents and a stored AppConfig flag, and closing the banner clears that flag.
 */
package cn.daltefen.paper.ui.post.havebought

import cn.daltefen.paper.lib.analytics.Analytics
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.util.ClipboardUtils
import cn.bratetia.android.viewbinding.fragment.VBCompatFragment
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.paper.bean.AllCourses
import com.bribetec.stateswitchlayout.R as StateR
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentHaveBoughtCourseBinding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.loader.CourseLoader
import com.blankj.utilcode.util.NotificationUtils
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.lib.toast.ToastUtil
import java.util.HashMap

class HaveBoughtCourseFragment : VBCompatFragment<FragmentHaveBoughtCourseBinding>() {

    companion object {

        fun newInstance(): HaveBoughtCourseFragment {
            return HaveBoughtCourseFragment()
        }
    }

    /**
     * Lazy, so getContext() is read at first use, which comes after the fragment is attached.
     */
    private val adapter by lazy { HaveBoughtCourseAdapter(getContext()) }

    /**
     * Created in initView from viewLifecycleOwner; because it is lateinit, calling loadData before
     * initView would throw.
     */
    private lateinit var dataLoader: CourseLoader

    override fun layoutId(): Int = R.layout.fragment_have_bought_course

    override fun getBindingClass(): Class<FragmentHaveBoughtCourseBinding> = FragmentHaveBoughtCourseBinding::class.java

    /**
     * If the banner is up and notifications have since been enabled, the banner is hidden and a
     * confirming toast is shown. If the banner is down, it comes back only when the tip is still
     * allowed, courses are loaded and notifications are still off.
     */
    override fun onResume() {
        super.onResume()
        binding?.run {
            if (emptyLayout.visibility == View.VISIBLE) {
                if (!NotificationUtils.areNotificationsEnabled()) {
                    emptyLayout.visibility =
                        View.VISIBLE
                } else {
                    emptyLayout.visibility = View.GONE
                    ToastUtil.show(R.string.push_enabled_tip)
                }
            } else {
                if (AppConfig.isShowPushTip() && adapter.isNotEmpty() && !NotificationUtils.areNotificationsEnabled()) {
                    emptyLayout.visibility =
                        View.VISIBLE
                }
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Has to run before the loadData call at the end of this method.
        dataLoader = CourseLoader(viewLifecycleOwner)
        binding?.run {
            titleText!!.setOnClickListener { view: View? ->
                onCloseBannerClick(
                    this, view!!
                )
            }
            coverImage!!.setOnClickListener { view: View? -> onOpenPushClick(view!!) }
            courseRecyclerView!!.adapter = adapter
            courseRecyclerView!!.layoutManager =
                LinearLayoutManager(courseRecyclerView.context, RecyclerView.VERTICAL, false)
            // The first argument is null, and the other three handlers all reload from the first
            // page.
            stateLayout!!.registerOnClickListener(
                null,
                View.OnClickListener { view: View? -> onEmptyRetryClick() },
                View.OnClickListener { view: View? -> onErrorRetryClick() },
                View.OnClickListener { view: View? -> onRefreshClick() }
            )
            refreshLayout!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadFromRefresh(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadFromRefresh(false)
                }
            })
        }
        // Starts the first full load as soon as the view is set up.
        loadData(true)
    }

    private fun loadFromRefresh(isRefresh: Boolean) {
        loadData(isRefresh)
    }

    /**
     * Shows the loading view only when the list is empty and not already loading, so a refresh
     * over existing courses leaves them visible.
     */
    private fun loadData(isRefresh: Boolean) {
        if (binding?.stateLayout?.isLoading() == false && adapter.isEmpty()) {
            binding!!.stateLayout.displayLoading()
        }
        dataLoader.load(isRefresh, onSuccess, onError)
    }

    private val onSuccess = { isRefresh: Boolean, it: AllCourses, isRecommend: Boolean ->
        handleSuccess(isRefresh, it, isRecommend)
    }

    /**
     * A refresh replaces all data. Load-more appends either the user's own courses or, when
     * isRecommend is set, recommended courses. The state view then follows the same rules as the
     * column list: content when there are items and no error view, and the empty view when nothing
     * is loaded.
     */
    private fun handleSuccess(isRefresh: Boolean, it: AllCourses, isRecommend: Boolean) {
        if (isRefresh) {
            adapter.setData(it)
        } else {
            if (!isRecommend) {
                adapter.addData(it)
            } else {
                adapter.appendRecommendCourses(it)
            }
        }
        binding?.run {
            RefreshUtil.finishRefresh(refreshLayout)
            if (adapter.isNotEmpty() && !stateLayout.isAborted()) {
                stateLayout.displayNone()
            } else if (adapter.isEmpty() && !stateLayout.isEmpty()) {
                stateLayout.displayEmpty()
            }

        }
    }

    private val onError = { it: ApiException ->
        handleError(it)
    }

    /**
     * Without a view only a toast is possible. With a view, the error page replaces the screen
     * only for an empty list whose content is not displayed; otherwise a toast keeps the loaded
     * courses on screen.
     */
    private fun handleError(it: ApiException) {
        val binding = binding
        if (binding == null) {
            ToastUtil.show(it.message)
            return
        }
        binding.run {
            RefreshUtil.finishRefresh(refreshLayout)
            if (adapter.isEmpty() && !stateLayout.isNone()) {
                stateLayout.displayAborted(ErrorStateListener(it))
            } else {
                ToastUtil.show(it.message)
            }
        }
    }

    /**
     * Copies the exception message into the error view's message text when that view appears.
     */
    private class ErrorStateListener(private val exception: ApiException) : StateListener {
        override fun onShow(decorView: StateFrameLayout, root: ViewGroup, layoutId: Int) {
            decorView.findViewById<TextView>(StateR.id.state_message)?.text = exception.message
        }

        override fun onHide(decorView: StateFrameLayout, root: ViewGroup, layoutId: Int) {}
    }

    /**
     * Ignores rapid repeat clicks, then hides the banner and stores the flag so that onResume does
     * not show it again.
     */
    private fun onCloseBannerClick(binding: FragmentHaveBoughtCourseBinding, v: View) {
        if (ClickUtil.isFastClick(v)) {
            return
        }
        binding.emptyLayout!!.visibility = View.GONE
        AppConfig.setShowPushTip(false)
    }

    /**
     * Ignores rapid repeat clicks, opens the push settings, then logs the same event id as the
     * column switch with its own click_item label.
     */
    private fun onOpenPushClick(v: View) {
        if (ClickUtil.isFastClick(v)) {
            return
        }
        ClipboardUtils.openPushSettings()
        val map: MutableMap<String, String> = HashMap(4)
        map["click_item"] = "去开启推送"
        Analytics.onEvent("487", map)
    }

    private fun onEmptyRetryClick() {
        loadFromRefresh(true)
    }

    private fun onErrorRetryClick() {
        loadFromRefresh(true)
    }

    private fun onRefreshClick() {
        loadFromRefresh(true)
    }

}
