/*
 * Runs a screen where the user manages a page's components, shown in one vertical list made of
 * fixed, shown, hidden and footer sections. Loading goes loadData, then onLoadSuccess, then
 * renderPage; it fills the adapters and takes key snapshots at load time. Clicks in the show and
 * hide sections send add or remove requests, and each answer re-renders the page. After a drag in
 * the fixed section, the new order is saved when the finger lifts. On destroy, the final keys are
 * compared with the load-time snapshots to choose a global refresh, a per-card refresh, or none.
 */
package cn.daltefen.paper.ui.mine.yaowmanager

import cn.daltefen.paper.lib.analytics.Analytics
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.bean.ComponentsObject
import cn.daltefen.paper.bean.YaoWenManagerObject
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.ui.dialog.loading.LoadingFragment
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.yaowmanager.adapter.YWMItemTouchHelper
import cn.daltefen.paper.ui.mine.yaowmanager.adapter.YWManageFixedAdapter
import cn.daltefen.paper.ui.mine.yaowmanager.adapter.YWManageFooterAdapter
import cn.daltefen.paper.ui.mine.yaowmanager.adapter.YWManageHideAdapter
import cn.daltefen.paper.ui.mine.yaowmanager.adapter.YWManageShowAdapter
import com.google.common.collect.Lists
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityYaoWenManageBinding
import cn.daltefen.paper.data.helper.EventBusHelper
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.refresh.RefreshManager
import cn.daltefen.paper.yaowen.YaoWenRequestManager

class YaoWenManageActivity : SkinCompatActivity<ActivityYaoWenManageBinding>() {
    /**
     * Holds the fixed component keys from the last successful load, each followed by a comma.
     * onDestroy compares it with the final fixed order.
     */
    private val fixedKeys by lazy { StringBuilder() }
    /**
     * Holds the shown keys from the last load in the same comma-joined form, for the same check in
     * onDestroy.
     */
    private val displayKeys by lazy { StringBuilder() }
    /**
     * Holds the recommend switch from the last load, or false when it is null. onDestroy compares
     * it with the footer's current state.
     */
    private var homePageRecommend = false
    /**
     * Set on every dispatched touch event, and true only for ACTION_UP.
     */
    private var gestureUp = false
    private var newLogObject: NewLogObject? = null
    private val requestManager by lazy { YaoWenRequestManager(this) }
    /**
     * Replaced by a new dialog for each add or remove request. Render and error paths dismiss it
     * only while it shows as a dialog.
     */
    private var loadingFragment: LoadingFragment? = null

    private val showItemClickListener: (View, ComponentsObject?) -> Unit = { _, item -> addComponent(item) }
    private val addSuccess: (YaoWenManagerObject?) -> Unit = { renderAfterAdd(it) }
    private val hideItemClickListener: (View, ComponentsObject?) -> Unit = { _, item -> removeComponent(item) }
    private val removeSuccess: (YaoWenManagerObject?) -> Unit = { renderAfterRemove(it) }
    private val reloadSuccess: (YaoWenManagerObject?) -> Unit = { renderPage(it) }
    private val toastErrorHandler: (Throwable?) -> Unit = { showToastOnError(it) }
    private val resetErrorHandler: (Throwable?) -> Unit = { resetOnError(it) }

    private val footerAdapter by lazy { YWManageFooterAdapter(supportFragmentManager, requestManager) }
    private val fixedAdapter by lazy { YWManageFixedAdapter() }
    private val showAdapter by lazy { YWManageShowAdapter(showItemClickListener) }
    private val hideAdapter by lazy { YWManageHideAdapter(hideItemClickListener) }
    /**
     * Drag moves go through OnMoveListener to fixedAdapter.moveItem, so only the fixed section's
     * order changes.
     */
    private val itemTouchHelper by lazy { ItemTouchHelper(YWMItemTouchHelper(OnMoveListener(this))) }

    override fun getGenericClass() = ActivityYaoWenManageBinding::class.java

    override fun getLayoutResId() = R.layout.activity_yao_wen_manage

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        Analytics.track("586")
        EventBusHelper.register(this)
        binding?.run {
            toolbar.firstIcon.setOnClickListener { onBackClicked(it) }
            toolbar.textView.text = resources.getString(R.string.yao_wen_manage_title)
            list.layoutManager = LinearLayoutManager(this@YaoWenManageActivity, LinearLayoutManager.VERTICAL, false)
            // The section order here is the order in which the parts appear in the single
            // scrolling list.
            list.adapter = ConcatAdapter(
                fixedAdapter,
                showAdapter,
                hideAdapter,
                footerAdapter
            )
            itemTouchHelper.attachToRecyclerView(list)

            // Both the aborted and empty retry buttons reload the whole page.
            stateLayout.setAbortedListener { onErrorRetryClicked(it) }
                .setEmptyListener { onEmptyRetryClicked(it) }
        }

        loadData()
    }

    /**
     * Shows the loading state first. The success or error callback then replaces it with content,
     * empty or aborted.
     */
    private fun loadData() {
        binding?.run {
            stateLayout.displayLoading()
        }
        requestManager.load({ onLoadSuccess(it) }, { onLoadError(it) })
    }

    /**
     * Both snapshots are cleared before they are refilled, so a reload never appends to old keys.
     * For example, fixed keys k1 and k2 give "k1,k2,". A null body skips the snapshot and footer
     * update and still goes to renderPage, which shows the empty state.
     */
    private fun onLoadSuccess(it: YaoWenManagerObject?) {
        if (it != null) {
            if (fixedKeys.isNotEmpty()) {
                fixedKeys.setLength(0)
            }
            if (displayKeys.isNotEmpty()) {
                displayKeys.setLength(0)
            }
            homePageRecommend = it.homePageRecommendSwitch ?: false
            newLogObject = it.newLogObject
            it.fixedComponents?.forEach { component ->
                fixedKeys.append(component.componentKey).append(",")
            }

            it.waterfallObject?.run {
                displayList?.forEach { component ->
                    displayKeys.append(component.componentKey).append(",")
                }
            }

            footerAdapter.manageObject = it
        }
        renderPage(it)
    }

    /**
     * A null item is ignored. Otherwise a blocking loading dialog opens, and renderPage or the
     * toast handler later closes it. The remove is tracked right away, without waiting for the
     * request's result.
     */
    private fun removeComponent(item: ComponentsObject?) {
        item ?: return
        loadingFragment = LoadingFragment.newInstance(false)
        loadingFragment?.show(supportFragmentManager, "LOADING_TAG")

        requestManager.removeComponent(item, addSuccess, toastErrorHandler)
        newLogObject?.let { ChannelTracker.trackRemove(it, item.componentKey) }
    }

    /**
     * Same flow as removeComponent, but it sends an add request and tracks an add.
     */
    private fun addComponent(item: ComponentsObject?) {
        item ?: return
        loadingFragment = LoadingFragment.newInstance(false)
        loadingFragment?.show(supportFragmentManager, "LOADING_TAG")

        requestManager.addComponent(item, removeSuccess, toastErrorHandler)
        newLogObject?.let { ChannelTracker.trackAdd(it, item.componentKey) }
    }

    private fun renderAfterRemove(it: YaoWenManagerObject?) {
        renderPage(it)
    }

    private fun renderAfterAdd(it: YaoWenManagerObject?) {
        renderPage(it)
    }

    /**
     * Shared by the load, add, remove and reorder callbacks. The state overlay is cleared before
     * the adapters are filled, and a null body shows the empty state instead. The return inside
     * the inline run exits renderPage itself.
     */
    private fun renderPage(body: YaoWenManagerObject?) {
        if (loadingFragment?.showsDialog == true) {
            loadingFragment?.dismissAllowingStateLoss()
        }

        binding?.run {
            stateLayout.displayNone()

            body ?: run {
                stateLayout.displayEmpty()
                return
            }

            fixedAdapter.setItems(body.fixedComponents ?: Lists.newArrayList())

            // With no waterfall object, both the show and hide sections are emptied, so no stale
            // rows stay.
            body.waterfallObject?.run {
                showAdapter.setItems(displayList ?: Lists.newArrayList())
                hideAdapter.setItems(noDisPlayList ?: Lists.newArrayList())
            } ?: run {
                showAdapter.setItems(Lists.newArrayList())
                hideAdapter.setItems(Lists.newArrayList())
            }
        }
    }

    /**
     * Only the state layout changes. The error value is not used.
     */
    private fun onLoadError(it: Throwable?) {
        binding?.run {
            stateLayout.displayAborted()
        }
    }

    private fun showToastOnError(it: Throwable?) {
        if (loadingFragment?.showsDialog == true) {
            loadingFragment?.dismissAllowingStateLoss()
        }
        ToastUtil.show(R.string.request_failed)
    }

    /**
     * Used when saving the fixed order fails. Besides the toast, it calls resetOrder so the fixed
     * list undoes the local drag.
     */
    private fun resetOnError(it: Throwable?) {
        if (loadingFragment?.showsDialog == true) {
            loadingFragment?.dismissAllowingStateLoss()
        }

        fixedAdapter.resetOrder()
        ToastUtil.show(R.string.request_failed)
    }

    /**
     * Runs before the list sees each touch, so a lifted finger at the end of a drag triggers the
     * save.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        gestureUp = ev?.action == MotionEvent.ACTION_UP
        Logger.log("dispatchTouchEvent.isGestureUP:$gestureUp")
        val itemKeys = fixedAdapter.savedKeys
        val currentKeys = fixedAdapter.itemKeys
        // The save runs only on finger-up, only when the adapter reports a change, only when its
        // savedKeys equal its itemKeys, and only when the fixed list is not empty.
        if (gestureUp
            && fixedAdapter.isChanged
            && TextUtils.equals(itemKeys, currentKeys)
            && fixedAdapter.items.isNotEmpty()
        ) {
            // Submit the new order of the fixed components, leaving out the first one
            val finalKeys = StringBuilder()
            // index is 1 for the first item, so that item is skipped. Items A, B and C build
            // "B,C," here.
            var index = 0
            fixedAdapter.items.forEach {
                index++
                if (index != 1) {
                    finalKeys.append(it.componentKey).append(",")
                }
            }

            // Removes the trailing comma, so "B,C," becomes "B,C". If only one item is fixed, the
            // string stays empty and is sent as "".
            if (finalKeys.isNotEmpty()) {
                finalKeys.deleteCharAt(finalKeys.lastIndexOf(","))
            }

            val keys = finalKeys.toString()
            // On success the response re-renders the page; on failure resetOnError restores the
            // order.
            requestManager.saveFixedOrder(keys, reloadSuccess, resetErrorHandler)
            newLogObject?.let { ChannelTracker.trackSort(it, keys) }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun onBackClicked(v: View?) {
        finish()
    }

    private fun onEmptyRetryClicked(v: View?) {
        loadData()
    }

    private fun onErrorRetryClicked(v: View?) {
        loadData()
    }

    private fun onNetErrorRetryClicked(v: View?) {
        loadData()
    }

    /**
     * A change to the recommend switch or to the shown keys forces a global refresh of everything.
     * Otherwise, a changed fixed order refreshes only the cards named in the current fixed keys.
     * If nothing changed, no refresh is requested.
     */
    override fun onDestroy() {
        val recommendOpened = footerAdapter.isHomeRecommendOn()
        val showKeys = showAdapter.itemKeys
        // This local shadows the field of the same name; the field is reached through
        // this.fixedKeys below.
        val fixedKeys = fixedAdapter.itemKeys
        if (recommendOpened != homePageRecommend
            || !TextUtils.equals(showKeys, displayKeys)
        ) {
            //全局刷新
            Logger.log("全局刷新，不考虑局部刷新")
            RefreshManager.getInstance().setGlobalRefresh(true)
            RefreshManager.getInstance().refreshAll()
        } else if (!TextUtils.equals(fixedKeys, this.fixedKeys)) {
            Logger.log("刷新指定的卡片106")
            RefreshManager.getInstance().refreshCards(fixedKeys)
        }

        // Unregisters before super.onDestroy, pairing with the register call in onAfterCreated.
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    /**
     * Sends drag moves from the touch helper to the activity's fixed adapter. It holds the
     * activity, so it lives as long as itemTouchHelper does.
     */
    class OnMoveListener(private val activity: YaoWenManageActivity) : YWMItemTouchHelper.ItemMoveListener {
        override fun onMove(fromPosition: Int, toPosition: Int) {
            activity.fixedAdapter.moveItem(fromPosition, toPosition)
        }
    }
}
