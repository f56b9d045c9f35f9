package cn.daltefen.paper.ui.dialog.submit.event;

/**
 * @description 提交成功后点击"确定"按钮
 */
public class SubmitSuccessEvent {
}
