/*
 * Runs the offline reading screen, which switches between a reading list and a download edit list
 * shown in two RecyclerViews. loadData asks the presenter for logs, and logCallback posts them to
 * the ViewModel's LiveData, whose observer feeds onReadingChanged. The presenter reports back
 * through OfflineReadingCallback, which reaches onDownloadLogs, deleteLogs, setSelectEnabled and
 * the reading adapter. The shared state is cacheList, the checked caches handed to the presenter,
 * and canSelect, which records which list a press of the edit button will open. Both adapters send
 * their check and click events to the same handlers.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading

import cn.daltefen.paper.lib.analytics.Analytics
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.app.App
import cn.daltefen.paper.bean.OfflineCache
import cn.daltefen.paper.database.app.tables.OfflineDownloadLogTable
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.setting.offlinereading.adapter.OfflineDownloadAdapter
import cn.daltefen.paper.ui.mine.setting.offlinereading.adapter.OfflineReadingAdapter
import cn.daltefen.paper.widget.dialog.PaperDialog
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityOfflineReadingBinding
import cn.daltefen.paper.events.CacheEvent
import cn.daltefen.paper.events.LogEvent
import cn.daltefen.paper.lib.file.FileUtil
import cn.daltefen.paper.util.ContentJumper
import cn.bratetia.android.util.NetworkUtil
import cn.daltefen.paper.util.cache2.CacheFiles
import cn.daltefen.paper.lib.toast.ToastUtil
import java.io.File
import java.util.Collections

class OfflineReadingActivity : SkinCompatActivity<ActivityOfflineReadingBinding>() {

    /**
     * This is internal so that OfflineReadingCallback can push cache updates into it.
     */
    internal val readingAdapter by lazy { createReadingAdapter() }
    /**
     * Holds the checked caches. onCacheEvent adds and removes entries, and the same list is passed
     * to updateSelected, queryDownloads and delete.
     */
    private var cacheList: MutableList<OfflineCache> = arrayListOf()
    /**
     * When true the reading list is showing, and the next edit press queries downloads. When false
     * the download list is showing, and the next press leaves edit mode.
     */
    private var canSelect = true

    // 数据未变化的下载日志
    private var downloadSizeData = arrayListOf<OfflineDownloadLogTable>()

    override fun getGenericClass(): Class<ActivityOfflineReadingBinding> {
        return ActivityOfflineReadingBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.S
    }

    private val viewModel by viewModels<VMOfflineReadingActivity>()
    /**
     * Built lazily with a callback that wraps this activity, so presenter results come back into
     * the members below.
     */
    private val presenter by lazy {
        OfflineReadingPresenter(
            this,
            OfflineReadingCallback(
                this
            )
        )
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        Analytics.onEvent("29")
        binding?.apply {
            initImmersionBar()
            userInfoTitle.mItemTitle.setText(R.string.B6)
            // Stays unclickable until setDeleteEnabled turns it on because the selection is
            // non-empty.
            secondButton.isClickable = false

            userInfoTitle.ivUserLeft.setOnClickListener { finish() }
            secondButton.setOnClickListener { v -> onViewClicked(v) }
            firstButton.setOnClickListener { v -> onViewClicked(v) }

            firstRecyclerView.layoutManager = LinearLayoutManager(this@OfflineReadingActivity)
            firstRecyclerView.adapter = readingAdapter

            secondRecyclerView.layoutManager = LinearLayoutManager(this@OfflineReadingActivity)
            secondRecyclerView.adapter = downloadAdapter
            // Every retry action goes through loadData, so the loading state is shown again before
            // the reload starts.
            stateLayout.setClickListeners(
                emptyClick = { loadData() },
                errorClick = { loadData() },
                netErrorClick = { loadData() }
            )
        }

        // The observer is registered before loadData runs, so the first posted list reaches
        // onReadingChanged.
        viewModel.getLiveData().observe(this) {
            onReadingChanged(it)
        }

        presenter.refresh()
        loadData()
    }

    /**
     * Reapplies the bar styling, because the font and colours depend on DayNightSkinManager's
     * night flag.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initImmersionBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        downloadAdapter.release()
    }

    private fun createReadingAdapter(): OfflineReadingAdapter {
        return OfflineReadingAdapter().apply {
            doOnCacheEvent { onCacheEvent(it) }
            doOnItemClick { handleEvent(it) }
        }
    }

    private fun handleEvent(event: LogEvent) {
        ContentJumper.openOfflineDetail(event.logId, event.dataStatus)
    }

    /**
     * The empty view appears only when the adapter has no data and the state layout is not already
     * cleared. For example, an empty result that arrives while loading is shown leads to
     * displayEmpty, but the layout stays cleared if it already was.
     */
    private fun onReadingChanged(logs: ArrayList<OfflineDownloadLogTable>) {
        readingAdapter.submitLogs(logs)

        binding?.apply {
            if (readingAdapter.isDataEmpty() && !stateLayout.isNone()) {
                stateLayout.displayEmpty()
            } else {
                stateLayout.displayNone()
            }
        }
    }

    /**
     * postValue allows the presenter to call this off the main thread, and the observer then
     * delivers the list on the main thread.
     */
    private val logCallback: (ArrayList<OfflineDownloadLogTable>) -> Unit = {
        viewModel.getLiveData().postValue(it)
    }

    /**
     * An error does not show the error view. It clears the overlay and falls back to
     * presenter.refresh.
     */
    private val errorCallback: (ApiException) -> Unit = {
        binding?.also {
            it.stateLayout.displayNone()
            presenter.refresh()
        }
    }

    // 显示加载状态并加载数据
    private fun loadData() {
        binding?.stateLayout?.displayLoading()
        presenter.load(logCallback, errorCallback)
    }

    /**
     * A status event only acts when there is no connection: it resets the screen to the reading
     * list and leaves edit mode. Any other event is a check change that updates the selection.
     */
    private fun onCacheEvent(event: CacheEvent) {
        binding?.apply {
            if (event.isStatusEvent()) {
                if (!NetworkUtil.isConnected(App.get())) {
                    firstRecyclerView.visibility = View.VISIBLE
                    secondRecyclerView.visibility = View.INVISIBLE
                    setSelectEnabled(true)
                    downloadAdapter.clearData()
                    secondButton.setText(getString(R.string.C6))
                    presenter.refresh()
                    canSelect = true
                }
            } else {
                if (event.isChecked()) {
                    // A null cache is not added, and removing a cache that is absent leaves the
                    // list unchanged.
                    event.cache()?.also(cacheList::add)
                } else {
                    cacheList.remove(event.cache())
                }
                // The delete button is enabled only while at least one cache is checked.
                setDeleteEnabled(cacheList.isNotEmpty())
                presenter.updateSelected(cacheList)
                secondButton.setText(getString(R.string.C6))

                canSelect = true
                if (event.isExitEdit()) {
                    firstRecyclerView.visibility = View.VISIBLE
                    secondRecyclerView.visibility = View.INVISIBLE
                    presenter.refresh()
                }
            }
        }
    }

    // 筛选出数据未变化的日志，其余日志排序后进入编辑列表
    internal fun onDownloadLogs(logs: List<OfflineDownloadLogTable>) {
        // Cleared on every call, so the size comparison below counts only this batch.
        downloadSizeData.clear()
        for (log in logs) {
            if (log.dataNoChange == "data_no_change") {
                downloadSizeData.add(log)
            }
        }

        binding?.apply {
            // If no log has changed, there is nothing to edit, so the screen stays in reading mode
            // and canSelect is reset. For example, 3 logs with all 3 marked data_no_change shows
            // the toast, while 3 logs with 2 marked opens the edit list.
            if (logs.isEmpty() || logs.size == downloadSizeData.size) {

                canSelect = true
                secondButton.setText(getString(R.string.C6))
                firstRecyclerView.visibility = View.VISIBLE
                secondRecyclerView.visibility = View.INVISIBLE
                setSelectEnabled(true)
                ToastUtil.showText(App.get().getString(R.string.j6))
                return
            }

            firstRecyclerView.visibility = View.INVISIBLE
            secondRecyclerView.visibility = View.VISIBLE
            secondButton.setText(getString(R.string.A6))
            setSelectEnabled(false)

            // Sorts the whole logs list in place by its eighth component, in ascending order.
            // Every log that reaches this line must have a non-null value there.
            Collections.sort(logs) { o1, o2 -> o1.component8()!!.compareTo(o2.component8()!!) }
            downloadAdapter.submitLogs(logs)
        }
    }

    // 删除日志对应的文件和目录，并刷新状态
    internal fun deleteLogs(logs: ArrayList<OfflineDownloadLogTable>) {
        // For each log this removes its saved file and the directory named by its itemId under the
        // offline dir. For example, itemId 42 deletes "<offlineDir>/42".
        for (log in logs) {
            FileUtil.deleteFile(log.savePath)
            val downloadPath = CacheFiles.getOfflineDir()
            FileUtil.deleteDir("$downloadPath${File.separator}${log.itemId}")
        }
        // The message depends on whether anything was in the list.
        ToastUtil.showText(
            App.get()
                .getString(if (logs.isEmpty()) R.string.l6 else R.string.ed)
        )

        // The select button is disabled only after a non-empty deletion.
        if (logs.isNotEmpty()) {
            setSelectEnabled(false)
        }
        presenter.refresh()
    }

    /**
     * Entering edit mode only queries downloads, and the result arrives later at onDownloadLogs.
     * That method can set canSelect back to true if nothing is editable.
     */
    private fun toggleEditMode() {
        binding?.apply {
            if (canSelect) {
                presenter.queryDownloads(cacheList)
                canSelect = false
            } else {
                firstRecyclerView.visibility = View.VISIBLE
                secondRecyclerView.visibility = View.INVISIBLE
                setSelectEnabled(true)
                downloadAdapter.clearData()
                secondButton.setText(getString(R.string.C6))
                presenter.refresh()
                canSelect = true
            }
        }
    }

    /**
     * Changes the colour and the clickability together, so the button never looks enabled while it
     * ignores taps. The callback calls this too.
     */
    internal fun setSelectEnabled(enabled: Boolean) {
        binding?.also {
            it.firstButton.setBackgroundResource(if (enabled) R.color.r else R.color.l)
            it.firstButton.isClickable = enabled
        }
    }

    private fun setDeleteEnabled(enabled: Boolean) {
        binding?.also {
            it.secondButton.setBackgroundResource(if (enabled) R.color.r else R.color.l)
            it.secondButton.isClickable = enabled
        }
    }

    private fun onViewClicked(view: View) {
        // Rapid repeat taps on the same view id are dropped.
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        when (view.id) {
            // Toggling edit mode needs a connection. On a connection that is not mobile it happens
            // at once; on a mobile connection a confirmation dialog runs the toggle only from its
            // confirm button.
            R.id.hb -> {
                if (!NetworkUtil.isConnected(App.get())) {
                    ToastUtil.showTextRes(R.string.X5)
                    return
                }

                if (!NetworkUtil.isMobile(App.get())) {
                    // 切换编辑状态
                    toggleEditMode()
                    return
                }

                val dialog = PaperDialog(this, R.style.e)
                dialog.setContentView(R.layout.I1)
                dialog.findViewById<View>(R.id.hI)?.setOnClickListener {
                    toggleEditMode()
                    dialog.dismiss()
                }
                dialog.findViewById<View>(R.id.t4)?.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()
            }

            // Deletion is confirmed first. The presenter then reports the deleted logs back
            // through onLogsDeleted into deleteLogs.
            R.id.Aa -> {
                val dialog = PaperDialog(this, R.style.e)
                dialog.setContentView(R.layout.A1)
                dialog.findViewById<View>(R.id.t4)?.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.findViewById<View>(R.id.hI)?.setOnClickListener {
                    presenter.delete(cacheList)
                    dialog.dismiss()
                }
                dialog.show()
            }
        }
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding?.userInfoTitle?.itemTitleLayout)
            // Dark status bar text is used in day mode and light text in night mode.
            statusBarDarkFont(!DayNightSkinManager.Instance.isNight())
            navigationBarColor(if (DayNightSkinManager.Instance.isNight()) R.color.L1 else R.color.M1)
        }.init()
    }

    /**
     * Created lazily on first use, which can be the setup in onAfterCreated or the release in
     * onDestroy.
     */
    private val downloadAdapter: OfflineDownloadAdapter by lazy {
        createDownloadAdapter()
    }

    private fun createDownloadAdapter(): OfflineDownloadAdapter {
        return OfflineDownloadAdapter().apply {
            doOnCacheEvent { onCacheEvent(it) }
            doOnItemClick { handleEvent(it) }
        }
    }


}
