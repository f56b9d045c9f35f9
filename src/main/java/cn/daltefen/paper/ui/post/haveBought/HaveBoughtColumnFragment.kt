/*
 * Shows the user's bought column subscriptions as a paged list with pull-to-refresh and load-more,
 * plus a switch that turns column update push notifications on or off. ColumnLoader sends list
 * pages to handleListResult or handleError, and push status to handleStatus or handleLoadFailure.
 * These handlers update the adapter, the switch and a StateFrameLayout that switches between
 * loading, content, empty and error views. The last push status from the server is kept in
 * openState, so onResume can resync the switch when the user comes back from system settings. The
 * switch shows as on only while system notifications are enabled and the server status is on.
 */
package cn.daltefen.paper.ui.post.havebought

import cn.daltefen.paper.lib.analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.network.response.body.RedMarkBody
import cn.daltefen.paper.bean.SubscribeInfo
import com.bribetec.stateswitchlayout.R as StateR
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentHaveBoughtColumnBinding
import cn.daltefen.paper.loader.ColumnLoader
import cn.daltefen.paper.lib.settings.SettingsNavigator
import com.blankj.utilcode.util.NotificationUtils
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.lib.toast.ToastUtil

class HaveBoughtColumnFragment : VBLazyXCompatFragment<FragmentHaveBoughtColumnBinding>() {

    companion object {
        /**
         * Stores the red mark, which may be null, in the arguments under key_red_mark so it
         * survives fragment recreation; onAttach reads it back under the same key.
         */
        fun newInstance(redMark: RedMarkBody?): HaveBoughtColumnFragment {
            return HaveBoughtColumnFragment().also {
                val bundle = Bundle()
                bundle.putParcelable("key_red_mark", redMark)
                it.arguments = bundle
            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_have_bought_column

    override fun getBindingClass(): Class<FragmentHaveBoughtColumnBinding> = FragmentHaveBoughtColumnBinding::class.java

    /**
     * Set in onAttach, which runs before initView hands it to the adapter.
     */
    private var redMark: RedMarkBody? = null

    /**
     * Lazy because viewLifecycleOwner exists only once the view has been created; it is first
     * touched in onLazyInit.
     */
    private val dataLoader by lazy { ColumnLoader(viewLifecycleOwner) }

    /**
     * Last push status from the server: "1" means on, and anything else, including the initial
     * empty string, means off.
     */
    private var openState: String = ""

    private val adapter by lazy { HaveBoughtColumnAdapter() }

    /**
     * Registers the loader's push status and failure callbacks, then starts the first full load.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        dataLoader.observe(
            { handleStatus(it) },
            { showToast, isOpen, exception ->
                handleLoadFailure(showToast, isOpen, exception)
            }
        )
        loadData(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        redMark = BundleHelper.getParcelable(
            arguments, "key_red_mark", RedMarkBody::class.java
        )
    }

    /**
     * Resyncs the switch each time the page comes back, for example after the user leaves for
     * notification settings. With notifications on and openState "1" the switch is checked; in
     * every other case it is cleared.
     */
    override fun onResume() {
        super.onResume()
        if (isNotificationEnabled()) {
            setSwitchChecked(TextUtils.equals(openState, "1"))
        } else {
            binding?.switchButton?.isChecked = false
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {

            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            adapter.setRedMark(redMark)
            recyclerView.adapter = adapter

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadFromRefresh(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadFromRefresh(false)
                }
            })
            // The first argument is null, and the other three handlers all reload from the first
            // page.
            stateLayout.registerOnClickListener(
                null,
                View.OnClickListener { onEmptyRetryClick() },
                View.OnClickListener { onErrorRetryClick() },
                View.OnClickListener { onRefreshClick() })
            switchButton.setOnClickListener { onSwitchClick(this) }
        }
    }

    private fun loadFromRefresh(isRefresh: Boolean) {
        loadData(isRefresh)
    }

    private fun isNotificationEnabled(): Boolean {
        return NotificationUtils.areNotificationsEnabled()
    }

    /**
     * Passed to the loader on every load; the list arrives untyped and is cast in
     * handleListResult.
     */
    private val onSuccess = { isRefresh: Boolean, materialLibraryPageBody: ArrayList<Any> ->
        handleListResult(isRefresh, materialLibraryPageBody)
    }

    /**
     * A refresh replaces the adapter contents and load-more appends to them. The state view then
     * shows the list when there are items and no error view is up, or shows the empty view when
     * the list is empty and that view is not already shown. Example: a refresh that returns zero
     * columns onto an empty list shows the empty message.
     */
    private fun handleListResult(isRefresh: Boolean, materialLibraryPageBody: ArrayList<Any>) {
        // The cast is unchecked, so a list holding other element types fails only when an element
        // is later read as SubscribeInfo.
        @Suppress("UNCHECKED_CAST")
        val columns = materialLibraryPageBody as ArrayList<SubscribeInfo>
        if (isRefresh) {
            adapter.replaceList(columns)
        } else {
            adapter.appendList(columns)
        }
        binding?.run {
            RefreshUtil.finishRefresh(refreshLayout)
            if (adapter.isNotEmpty() && !stateLayout.isAborted()) {
                stateLayout.displayNone()
            } else if (adapter.isEmpty() && !stateLayout.isEmpty()) {
                stateLayout.displayEmpty(EmptyStateListener(this@HaveBoughtColumnFragment))
            }
        }
    }

    private val onError = { exception: ApiException ->
        handleError(exception)
    }

    /**
     * Once the view is gone there is nowhere to show an error page, so only a toast is shown.
     */
    private fun handleError(exception: ApiException) {
        val binding = binding
        if (binding == null) {
            ToastUtil.show(exception.message)
            return
        }
        binding.run {
            RefreshUtil.finishRefresh(refreshLayout)
            // The full error page replaces the screen only when no items are loaded and content is
            // not on display; otherwise the loaded items stay and the message goes to a toast.
            if (adapter.isEmpty() && !stateLayout.isNone()) {
                stateLayout.displayAborted(ErrorStateListener(exception))
            } else {
                ToastUtil.show(exception.message)
            }
        }
    }

    /**
     * The loading view covers the screen only for an empty list, so a refresh or load-more over
     * items already shown keeps them visible; the isLoading check avoids showing it a second time.
     */
    private fun loadData(isRefresh: Boolean) {
        if (binding?.stateLayout?.isLoading() == false && adapter.isEmpty()) {
            binding?.stateLayout?.displayLoading()
        }
        dataLoader.load(isRefresh, onSuccess, onError)
    }

    /**
     * Copies the exception message into the state layout's message text when the error view
     * appears.
     */
    private class ErrorStateListener(private val exception: ApiException) : StateListener {
        override fun onShow(decorView: StateFrameLayout, root: ViewGroup, layoutId: Int) {
            decorView.findViewById<TextView>(StateR.id.state_message)?.text = exception.message
        }

        override fun onHide(decorView: StateFrameLayout, root: ViewGroup, layoutId: Int) {}
    }

    /**
     * Fills the empty view's message from a string resource, read through the fragment this
     * listener holds.
     */
    class EmptyStateListener(private val fragment: HaveBoughtColumnFragment) : StateListener {

        override fun onShow(decorView: StateFrameLayout, root: ViewGroup, layoutId: Int) {
            decorView.findViewById<TextView>(StateR.id.state_message)
                ?.setText(fragment.getString(R.string.have_bought_column_empty))
        }

        override fun onHide(decorView: StateFrameLayout, root: ViewGroup, layoutId: Int) {

        }
    }

    /**
     * Applies the push status that came with the failure to the switch, and shows the message as a
     * toast only when showToast is set.
     */
    private fun handleLoadFailure(
        showToast: Boolean,
        isOpen: Boolean,
        exception: ApiException
    ) {
        setSwitchChecked(isOpen)
        if (showToast) {
            ToastUtil.show(exception.message)
        }
    }

    private val onStatus = { isOpen: String ->
        handleStatus(isOpen)
    }

    /**
     * Keeps the raw status for onResume and checks the switch only when the status is "1".
     */
    private fun handleStatus(isOpen: String) {
        openState = isOpen
        setSwitchChecked(TextUtils.equals(isOpen, "1"))
    }

    private val onFailure =
        { showToast: Boolean, isOpen: Boolean, exception: ApiException ->
            handleLoadFailure(
                showToast, isOpen, exception
            )
        }

    private fun onRefreshClick() {
        loadData(true)
    }

    private fun onEmptyRetryClick() {
        loadData(true)
    }

    private fun onErrorRetryClick() {
        loadData(true)
    }

    /**
     * Logs an analytics event, then treats isChecked as the state the user just chose. If the user
     * turns it on while system notifications are disabled, the switch is set back to off and
     * notification settings open without any server call; onResume resyncs the switch on return.
     * In all other cases the new state goes through setPushEnabled, and its result updates the
     * switch through onStatus or onFailure.
     */
    private fun onSwitchClick(binding: FragmentHaveBoughtColumnBinding) {
        val map = HashMap<String, String>(4)
        map["click_item"] = "专栏更新提醒"
        Analytics.onEvent("487", map)

        // 开启
        val switchButton = binding.switchButton
        if (switchButton.isChecked) {
            if (isNotificationEnabled()) {
                dataLoader.setPushEnabled(true, onStatus, onFailure)
            } else {
                // 通知暂未开启
                switchButton.isChecked = false
                SettingsNavigator.toNotificationSettings(binding.root.context)
            }
        } else {
            // 关闭
            dataLoader.setPushEnabled(false, onStatus, onFailure)
        }
    }

    /**
     * Example: a request for checked true while system notifications are off still leaves the
     * switch off.
     */
    private fun setSwitchChecked(checked: Boolean) {
        binding?.switchButton?.isChecked = isNotificationEnabled() && checked
    }


}
