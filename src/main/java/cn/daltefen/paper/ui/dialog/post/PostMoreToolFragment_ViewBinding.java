/*
 * Binds PostMoreToolFragment to its layout. It fills the share view, the image, text and
 * LinearLayout fields for the collect, theme, font-change and font-size items, and the cancel
 * TextView. The four item containers forward clicks to onCollectClick, onThemeClick,
 * onFontChangeClick and onFontSizeClick. Cancel and content_layout both call onCancelClick, and
 * feedback has a handler with no fragment field. Each listener is debounced and wraps the handler
 * in instrumentation enter and exit calls. unbind may run once, nulling fourteen fragment fields
 * and detaching seven listeners.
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

public class PostMoreToolFragment_ViewBinding implements Unbinder {
  private PostMoreToolFragment target;

  /**
   * Private references to the seven clickable views, held only so unbind can clear their
   * listeners; the share view and the img/txt children have no listener and no entry here.
   */
  private View collectView;

  private View themeView;

  private View fontChangeView;

  private View fontSizeView;

  private View cancelView;

  private View contentLayoutView;

  private View feedbackView;

  public PostMoreToolFragment_ViewBinding(final PostMoreToolFragment target, View source) {
    this.target = target;

    View view;
    // share_view must be a SingleLineShareView; it is looked up first, so a layout without it
    // fails before any other field is set.
    target.mShareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'mShareView'", SingleLineShareView.class);
    target.mCollectImg = Utils.findRequiredViewAsType(source, R.id.collect_img, "field 'mCollectImg'", ImageView.class);
    target.mCollectTxt = Utils.findRequiredViewAsType(source, R.id.collect_txt, "field 'mCollectTxt'", TextView.class);
    // The collect container is both stored as mCollect and given the listener, so the View passed
    // to onCollectClick is the same object as mCollect.
    view = Utils.findRequiredView(source, R.id.collect, "field 'mCollect' and method 'onCollectClick'");
    target.mCollect = Utils.castView(view, R.id.collect, "field 'mCollect'", LinearLayout.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onCollectClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mThemeImg = Utils.findRequiredViewAsType(source, R.id.theme_img, "field 'mThemeImg'", ImageView.class);
    target.mThemeTxt = Utils.findRequiredViewAsType(source, R.id.theme_txt, "field 'mThemeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.theme, "field 'mTheme' and method 'onThemeClick'");
    target.mTheme = Utils.castView(view, R.id.theme, "field 'mTheme'", LinearLayout.class);
    themeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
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
    // The font_size item repeats the img/txt/container pattern; each such item adds three fragment
    // fields and one listener, and unbind must clear all of them.
    target.mFontSizeImg = Utils.findRequiredViewAsType(source, R.id.font_size_img, "field 'mFontSizeImg'", ImageView.class);
    target.mFontSizeTxt = Utils.findRequiredViewAsType(source, R.id.font_size_txt, "field 'mFontSizeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.font_size, "field 'mFontSize' and method 'onFontSizeClick'");
    target.mFontSize = Utils.castView(view, R.id.font_size, "field 'mFontSize'", LinearLayout.class);
    fontSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onFontSizeClick(clickedView);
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
    // content_layout and cancel share onCancelClick; the handler's only way to tell them apart is
    // the clickedView argument.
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
    // feedback is the last lookup and has no fragment field; if its id is missing, the throw comes
    // after every field above is already assigned on the fragment, and no Unbinder is returned to
    // clear them.
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onFeedbackClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onFeedbackClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fragment's fields still be cleared once this.target is nulled; a
    // second unbind throws here.
    PostMoreToolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareView = null;
    target.mCollectImg = null;
    target.mCollectTxt = null;
    target.mCollect = null;
    target.mThemeImg = null;
    target.mThemeTxt = null;
    target.mTheme = null;
    target.mFontChangeImg = null;
    target.mFontChangeTxt = null;
    target.mFontChange = null;
    target.mFontSizeImg = null;
    target.mFontSizeTxt = null;
    target.mFontSize = null;
    target.mCancel = null;

    // Each listener captured target, so setting the view's listener to null stops the view from
    // holding the fragment; the private view field is cleared next.
    collectView.setOnClickListener(null);
    collectView = null;
    themeView.setOnClickListener(null);
    themeView = null;
    fontChangeView.setOnClickListener(null);
    fontChangeView = null;
    fontSizeView.setOnClickListener(null);
    fontSizeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    contentLayoutView.setOnClickListener(null);
    contentLayoutView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
