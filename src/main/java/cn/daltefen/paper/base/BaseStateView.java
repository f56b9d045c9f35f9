/*
 * Contract that screens implement so presenters can show loading dialogs, switch view states and
 * show prompt messages.
 */
package cn.daltefen.paper.base;

import cn.daltefen.paper.ui.dialog.loading.DismissListener;

public interface BaseStateView extends ViewAttachable {

    void showLoadingDialog();

    void showLoadingDialog(DismissListener dismissListener);

    void hideLoadingDialog();

    void switchState(int viewState);

    void switchState(int viewState, Object extras);

    void showPromptMsg(String message);

    void showPromptMsg(int res);
}
