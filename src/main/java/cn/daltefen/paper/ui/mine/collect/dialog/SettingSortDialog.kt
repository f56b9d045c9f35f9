/*
 * Shows a dialog with a checkable list of favorites classifications, pre-checks the entries given
 * in checkList, and passes the checked ones to doSetSort as one comma-joined string. initView
 * wires the recycler view to a shared adapter and sets three tap handlers. The list container
 * starts sort creation, the footer confirms, and the title cancels. Confirm and cancel log an
 * analytics event and then dismiss at once. Creating a sort only logs and calls createSort, so the
 * dialog stays open and can be refreshed.
 */
package cn.daltefen.paper.ui.mine.collect.dialog

import cn.daltefen.paper.lib.analytics.Analytics
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.lib.click.ClickUtil
import cn.bratetia.android.viewbinding.dialog.VBCompatDialog
import cn.daltefen.network.response.body.FavoritesClassificationBody
import cn.daltefen.paper.ui.mine.collect.adapter.SettingSortDialogAdapter
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogSettingSortBinding

class SettingSortDialog(
    private val activity: Activity,
    private val checkList: ArrayList<String>?,
    private val list: ArrayList<FavoritesClassificationBody>,
    private val doSetSort: (String) -> Unit,
    private val createSort: () -> Unit,
) :
    VBCompatDialog<DialogSettingSortBinding>() {
    override fun layoutId(): Int = R.layout.dialog_setting_sort

    /**
     * One adapter instance is shared by initView, refreshList and onConfirmClick, so the checked
     * state read on confirm is the one the user built up.
     */
    private val adapter by lazy { SettingSortDialogAdapter() }

    /**
     * Does nothing until the view binding exists, so calls made before the dialog's view is
     * created are dropped; afterwards it replaces the data and jumps back to the first row.
     */
    fun refreshList(needSelected: Boolean, list: ArrayList<FavoritesClassificationBody>) {
        binding?.let {
            adapter.setData(needSelected, list)
            it.sortRecyclerView.scrollToPosition(0)
        }
    }

    override fun getBindingClass(): Class<DialogSettingSortBinding> {
        return DialogSettingSortBinding::class.java
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            // 设置底部文字
            it.footerView.text = activity.getString(R.string.my_collect_add_sort)
            // 设置分类列表
            it.sortRecyclerView.layoutManager = LinearLayoutManager(activity)
            it.sortRecyclerView.adapter = adapter
            // 设置点击事件
            it.listContainer.setOnClickListener { v ->
                onCreateSortClick(v)
            }
            it.footerView.setOnClickListener { v ->
                onConfirmClick(v)
            }
            it.titleView.setOnClickListener { v ->
                onCancelClick(v)
            }

            // 更新列表
            adapter.setDataWithChecks(list, checkList)
        }
    }

    private fun onConfirmClick(v: View) {
        // Repeated taps on the same view id within the click utility's window are ignored, so one
        // tap gives one callback and one dismissal.
        if (ClickUtil.isFastClick(v.id)) return
        val map = hashMapOf(
            "click_item" to "确定"
        )
        Analytics.onEvent("509", map)
        // Checked entries ["a", "b"] become "a,b" for the caller.
        val transFormChecks = adapter.getCheckList().joinToString(",")
        doSetSort.invoke(transFormChecks)
        // The callback runs before dismissNow, which removes the dialog at once rather than on a
        // later frame.
        this.dismissNow()
    }

    private fun onCreateSortClick(v: View) {
        if (ClickUtil.isFastClick(v.id)) return
        val map = hashMapOf(
            "page" to "设置分类面板-新建分类"
        )
        Analytics.onEvent("506", map)
        // The dialog is not dismissed here, so the caller can add the new classification and call
        // refreshList.
        createSort.invoke()
    }

    private fun onCancelClick(v: View) {
        if (ClickUtil.isFastClick(v.id)) return
        val map = hashMapOf(
            "click_item" to "取消"
        )
        Analytics.onEvent("509", map)
        this.dismissNow()
    }

}
