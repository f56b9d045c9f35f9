package cn.daltefen.paper.ui.dialog.submit.event;

/**
 * @description 上传中点击"取消"按钮
 */
public class CancelUploadEvent {
}
