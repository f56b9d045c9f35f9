/*
 * Shared full-screen dialog for choosing why a card is disliked: it lays out the stream's tags in
 * a two-column grid and closes on either of two buttons or on a tag choice. bindView looks up the
 * views first. setupDialogListeners then needs recyclerView and the stream to build the grid.
 * Subclasses supply their own layout and override onBindBody, calling this version, which
 * dismisses the dialog.
 */
package cn.daltefen.paper.ui.dialog.dislike.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.home.RecommendBody;
import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.ui.dialog.dislike.adapter.DislikeAdapter;
import cn.daltefen.paper.widget.dialog.BaseDialogFragment;

import com.calnolor.paper.R;

public class BaseDislikeDialog extends BaseDialogFragment {

  /**
   * This is the card whose tags fill the grid; subclasses also read it for tracking.
   */
  protected StreamBody stream;

  protected RecyclerView recyclerView;

  protected View closeButton;

  protected View cancelButton;

  @Override
  protected void initImmersionBar() {
    immersionBar.init();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The style is set in onCreate, before the dialog is built, so the no-title style and theme
    // take effect.
    this.setStyle(STYLE_NO_TITLE, R.style.d);
  }

  @Override
  public void onStart() {
    super.onStart();
    // The window exists only once the dialog is shown, hence onStart and the null checks; the
    // transparent background and match-parent size let the layout cover the whole screen.
    if (getDialog() != null && getDialog().getWindow() != null) {
      Window dialogWindow = getDialog().getWindow();
      dialogWindow.setWindowAnimations(R.style.k);
      dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
  }

  @Override
  protected float getDimAmount() {
    return 0.5f;
  }

  @Override
  protected void setupDialogListeners(Bundle savedInstanceState) {
    super.setupDialogListeners(savedInstanceState);
    // With two columns, five tags fill three rows, and the last row holds one tag.
    recyclerView.setLayoutManager(new GridLayoutManager(this.context, 2));
    recyclerView.setAdapter(new DislikeAdapter(this, stream));
  }

  @Override
  public void bindView(View view) {
    super.bindView(view);
    recyclerView = view.findViewById(R.id.lD);
    closeButton = view.findViewById(R.id.XM);
    cancelButton = view.findViewById(R.id.ES);

    closeButton.setOnClickListener(this::onCloseClick);
    cancelButton.setOnClickListener(this::onCancelClick);
  }

  private void onCloseClick(View v) {
    dismiss();
  }

  private void onCancelClick(View v) {
    dismiss();
  }

  /**
   * By default a tag tap only closes the dialog; subclasses add tracking after calling this.
   */
  public void onBindBody(RecommendBody body) {
    dismiss();
  }
}
