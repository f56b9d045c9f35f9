/*
 * Binds the views of PaikeSelectionRelateContViewHolder by id and routes clicks on the selection
 * container to selectionContainerClick. unbind clears the holder fields and removes that listener.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PaikeSelectionRelateContViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind finds null and throws.
   */
  private PaikeSelectionRelateContViewHolder target;

  /**
   * The one click source, kept so unbind can remove its listener.
   */
  private View selectionContainerView;

  public PaikeSelectionRelateContViewHolder_ViewBinding(
      final PaikeSelectionRelateContViewHolder target, View source) {
    this.target = target;

    target.mCardExposureLayout = Utils.findRequiredViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
    View view;
    // Required lookup; a layout without this id fails here with the quoted description in the
    // error. The plain View is kept for the listener and then cast for the field.
    view = Utils.findRequiredView(source, R.id.selection_container, "field 'mSelectionContainer' and method 'selectionContainerClick'");
    target.mSelectionContainer = Utils.castView(view, R.id.selection_container, "field 'mSelectionContainer'", ViewGroup.class);
    selectionContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket the handler for click instrumentation; exit is skipped
        // if the handler throws.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.selectionContainerClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mSelectionImg = Utils.findRequiredViewAsType(source, R.id.selection_img, "field 'mSelectionImg'", ImageView.class);
    target.mSelectionImgShadow = Utils.findRequiredViewAsType(source, R.id.selection_img_shadow, "field 'mSelectionImgShadow'", ImageView.class);
    target.mMediaTitle = Utils.findRequiredViewAsType(source, R.id.media_title, "field 'mMediaTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PaikeSelectionRelateContViewHolder target = this.target;
    // The target is nulled before clearing fields, so repeated unbind calls are rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardExposureLayout = null;
    target.mSelectionContainer = null;
    target.mSelectionImg = null;
    target.mSelectionImgShadow = null;
    target.mMediaTitle = null;

    // Removes the listener that captures the holder, then drops the saved view reference.
    selectionContainerView.setOnClickListener(null);
    selectionContainerView = null;
  }
}
