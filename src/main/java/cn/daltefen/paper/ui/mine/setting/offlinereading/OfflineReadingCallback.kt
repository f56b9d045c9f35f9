/*
 * Forwards each presenter result to OfflineReadingActivity: cache lists go to the reading adapter,
 * and download logs, the select-enabled state and deleted logs go to the activity's internal
 * methods.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading

import cn.daltefen.paper.bean.OfflineCache
import cn.daltefen.paper.database.app.tables.OfflineDownloadLogTable

class OfflineReadingCallback(private val activity: OfflineReadingActivity) :
    RxSchedulers {

    override fun onReadingChanged(list: List<OfflineCache?>) {
        activity.readingAdapter.updateCaches(list)
    }

    override fun onDownloadChanged(dataList: List<OfflineDownloadLogTable>) {
        activity.onDownloadLogs(dataList)
    }

    override fun onSelectEnabledChanged(enabled: Boolean) {
        activity.setSelectEnabled(enabled)
    }

    override fun onLogsDeleted(logList: ArrayList<OfflineDownloadLogTable>) {
        activity.deleteLogs(logList)
    }

}
