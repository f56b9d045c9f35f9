package cn.daltefen.paper.ui.dialog.submit.event;

/**
 * @description 提交失败时点击"取消"按钮
 */
public class CancelSubmitEvent {
}
