/*
 * Bottom-sliding full-screen dialog confirming removal of one inventory content. newInstance
 * stores the content id in the arguments and onCreate hands it to a presenter. initView wires
 * delete to the presenter, while cancel and taps on the content layout only dismiss. The presenter
 * steers loading and closing back through the view methods, and onDestroyView has it drop pending
 * requests.
 */
package cn.daltefen.paper.ui.mine.inventory.content.delete;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.ui.dialog.loading.DismissListener;

public class DeleteInventoryDialogFragment extends BaseDialogFragment implements DeleteInventoryContract.DeleteInventoryView {

  private DeleteInventoryContract.DeleteInventoryPresenter presenter;
  protected View deleteButton;
  protected View cancelButton;
  protected View contentLayout;

  public static DeleteInventoryDialogFragment newInstance(String contId) {
    Bundle args = new Bundle();
    DeleteInventoryDialogFragment fragment = new DeleteInventoryDialogFragment();
    // onCreate reads the id back under this same key, so the fragment must be built here rather
    // than through the bare constructor.
    args.putString("key_cont_id", contId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.layout_delete_inventory_dialog;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Style is set in onCreate, before the dialog is created from it.
    setStyle(STYLE_NO_TITLE, R.style.PaperNormDialog);
    presenter = new DeleteInventoryPresenterImpl(this, getArguments().getString("key_cont_id"));
  }

  @Override
  public void onStart() {
    super.onStart();
    // Done in onStart, once the dialog's window exists: a transparent background and full-screen
    // size leave the layout's content area as the visible panel.
    Window window = getDialog().getWindow();
    if (window != null) {
      window.setWindowAnimations(R.style.bottom_dialog_animation);
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
  }

  public void onDeleteClick(View view) {
    presenter.deleteInventory();
  }

  public void onCancelClick(View view) {
    dismiss();
  }

  @Override
  public void setLoadingCallback(DismissListener dismissListener) {
    super.setLoadingCallback(dismissListener);
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the pending request so no callback reaches this view after its layout is gone.
    presenter.dispose();
  }

  @Override
  public void initView(View view) {
    super.initView(view);
    deleteButton = view.findViewById(R.id.delete);
    cancelButton = view.findViewById(R.id.cancel);
    contentLayout = view.findViewById(R.id.content_layout);
    deleteButton.setOnClickListener(this::handleDelete);
    cancelButton.setOnClickListener(this::handleCancel);
    contentLayout.setOnClickListener(this::handleContent);
  }

  void handleDelete(View view) {
    onDeleteClick(view);
  }

  void handleCancel(View view) {
    onCancelClick(view);
  }

  void handleContent(View view) {
    onCancelClick(view);
  }
}
