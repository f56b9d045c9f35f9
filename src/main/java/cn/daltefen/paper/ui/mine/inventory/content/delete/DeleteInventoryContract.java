/*
 * Pairs the delete dialog's view, which hides loading and closes, with a presenter that starts and
 * cancels the removal.
 */
package cn.daltefen.paper.ui.mine.inventory.content.delete;

import cn.daltefen.paper.ui.dialog.loading.DismissListener;

interface DeleteInventoryContract {

  interface DeleteInventoryView {

    void setLoadingCallback(DismissListener dismissListener);

    void dismiss();

    void hideLoading();
  }

  interface DeleteInventoryPresenter {

    void deleteInventory();

    void dispose();
  }
}
