package cn.daltefen.paper.ui.mine.setting.offlinereading.download;

/**
 * State of an offline download task; the value is the code stored in the status column of
 * offline_down_info (see OfflineDownInfo.getState).
 */
public enum DownloadState {
    START(0), DOWN(1), PAUSE(2), STOP(3), ERROR(4), FINISH(5);

    private final int value;

    DownloadState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
