/*
 * States of an upload: uploading, failed, completed or waiting.
 */
package cn.daltefen.paper.ui.mine.leaknews.upload;

public enum UploadStatus {
    /**
     * 正在上传
     */
    UPLOADING,
    /**
     * 上传失败
     */
    FAIL,
    /**
     * 上传完毕
     */
    COMPLETED,
    /**
     * 等待上传
     */
    WAIT
}
