/*
 * Snapshot of offline-reading choices: the selected OfflineItem plus the wifiOnly, autoDownload
 * and notify flags, all four set together by the single constructor.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.ui.mine.setting.offlinereading.model.OfflineItem;

public class OfflineSettingState {
    public OfflineItem option;
    public boolean wifiOnly;
    public boolean autoDownload;
    public boolean notify;


    public OfflineSettingState(OfflineItem option, boolean wifiOnly, boolean autoDownload, boolean notify) {
        super();
        this.option = option;
        this.wifiOnly = wifiOnly;
        this.autoDownload = autoDownload;
        this.notify = notify;
    }

}
