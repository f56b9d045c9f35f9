/*
 * Callback interface for the offline-reading screen. It carries the reading cache list, the
 * download log list, whether selection is enabled, and the logs that were deleted.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading;

import java.util.ArrayList;
import java.util.List;

import cn.daltefen.paper.bean.OfflineCache;
import cn.daltefen.paper.database.app.tables.OfflineDownloadLogTable;

/** What the offline-reading presenter reports to OfflineReadingActivity (written from OfflineReadingCallback). */
public interface RxSchedulers {
    void onReadingChanged(List<OfflineCache> list);

    void onDownloadChanged(List<OfflineDownloadLogTable> dataList);

    void onSelectEnabledChanged(boolean enabled);

    void onLogsDeleted(ArrayList<OfflineDownloadLogTable> logList);
}
