package cn.daltefen.paper.ui.dialog.submit.event;

/**
 * @description 提交失败时点击"重试"按钮
 */
public class RetrySubmitEvent {
}
