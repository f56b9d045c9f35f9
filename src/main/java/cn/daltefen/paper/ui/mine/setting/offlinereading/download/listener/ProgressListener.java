package cn.daltefen.paper.ui.mine.setting.offlinereading.download.listener;

public interface ProgressListener {
    /**
     * 下载进度
     * @param contentLength 文件总长度
     * @param done_length 下载进度
     * @param isFinish 是否结束
     */
    void onProgress(long done_length, long contentLength, boolean isFinish);
}
