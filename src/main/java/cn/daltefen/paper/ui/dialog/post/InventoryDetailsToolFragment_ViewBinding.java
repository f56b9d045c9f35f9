/*
 * Binds InventoryDetailsToolFragment to its layout: a share view, image-and-text pairs for the
 * theme and font-change items, their LinearLayout containers, and the cancel text. The theme and
 * font_change containers forward clicks to onThemeClick and onFontChangeClick, while cancel and
 * content_layout both go to onCancelClick. Lookups happen in constructor order, and each debounced
 * listener wraps the handler call in instrumentation enter and exit calls. unbind can be called
 * once; it nulls every fragment field and detaches the four listeners through the private view
 * references.
 */
package cn.daltefen.paper.ui.dialog.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.sharesdk.view.SingleLineShareView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class InventoryDetailsToolFragment_ViewBinding implements Unbinder {
  private InventoryDetailsToolFragment target;

  /**
   * These four fields match exactly the views given listeners; mThemeImg, mThemeTxt and the other
   * fields without handlers need no entry here.
   */
  private View themeView;

  private View fontChangeView;

  private View cancelView;

  private View contentLayoutView;

  public InventoryDetailsToolFragment_ViewBinding(final InventoryDetailsToolFragment target,
      View source) {
    this.target = target;

    View view;
    target.mShareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'mShareView'", SingleLineShareView.class);
    // The theme item's image and text are separate fields with no listener; clicks are taken only
    // on the theme container below.
    target.mThemeImg = Utils.findRequiredViewAsType(source, R.id.theme_img, "field 'mThemeImg'", ImageView.class);
    target.mThemeTxt = Utils.findRequiredViewAsType(source, R.id.theme_txt, "field 'mThemeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.theme, "field 'mTheme' and method 'onThemeClick'");
    // castView requires the theme view to be a LinearLayout; any other type throws
    // IllegalStateException, even though the listener itself would accept any View.
    target.mTheme = Utils.castView(view, R.id.theme, "field 'mTheme'", LinearLayout.class);
    themeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The enter call runs before the handler and the exit call after it, so if onThemeClick
        // throws, onClickEventExit is skipped.
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onThemeClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mFontChangeImg = Utils.findRequiredViewAsType(source, R.id.font_change_img, "field 'mFontChangeImg'", ImageView.class);
    target.mFontChangeTxt = Utils.findRequiredViewAsType(source, R.id.font_change_txt, "field 'mFontChangeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.font_change, "field 'mFontChange' and method 'onFontChangeClick'");
    target.mFontChange = Utils.castView(view, R.id.font_change, "field 'mFontChange'", LinearLayout.class);
    fontChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onFontChangeClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onCancelClick'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onCancelClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // content_layout has no fragment field and shares onCancelClick with cancel, so two different
    // views reach that handler.
    view = Utils.findRequiredView(source, R.id.content_layout, "method 'onCancelClick'");
    contentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onCancelClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind works on a local copy so the fragment fields can still be cleared after this.target
    // is nulled; a second call throws before touching anything.
    InventoryDetailsToolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareView = null;
    target.mThemeImg = null;
    target.mThemeTxt = null;
    target.mTheme = null;
    target.mFontChangeImg = null;
    target.mFontChangeTxt = null;
    target.mFontChange = null;
    target.mCancel = null;

    themeView.setOnClickListener(null);
    themeView = null;
    fontChangeView.setOnClickListener(null);
    fontChangeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    contentLayoutView.setOnClickListener(null);
    contentLayoutView = null;
  }
}
