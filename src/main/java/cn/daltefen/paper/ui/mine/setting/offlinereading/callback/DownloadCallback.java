package cn.daltefen.paper.ui.mine.setting.offlinereading.callback;

public abstract class DownloadCallback<T> {

    /**
     * 开始
     */
    public abstract void onStart();

    /**
     * 进度更新
     * @param progress
     * @param total
     */
    public abstract void onProgress(long progress, long total);

    /**
     * 下载成功
     * @param t
     */
    public abstract void onSuccess(T t);

    /**
     * 下载失败
     */
    public void onError(Throwable throwable) {
    }

    /**
     * 完成
     */
    public abstract void onComplete();

    /**
     * 取消
     */
    public void onCancel() {
    }

    /**
     * 下载真正结束
     */
    public void onFinish() {
    }
}
