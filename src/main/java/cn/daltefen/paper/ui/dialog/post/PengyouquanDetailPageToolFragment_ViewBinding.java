/*
 * Binds PengyouquanDetailPageToolFragment to its layout. It fills image, text and LinearLayout
 * fields for the theme, font-change, report and delete items plus the cancel TextView, and sets
 * click handlers for those four containers, cancel, content_layout and share. Each item pairs an
 * img/txt lookup with a container lookup whose listener calls the matching click method. Cancel
 * and content_layout both go to onCancelClick, and share has a handler but no fragment field. A
 * missing or mistyped view aborts the constructor with IllegalStateException. unbind runs once,
 * nulling thirteen fragment fields and detaching seven listeners.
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

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PengyouquanDetailPageToolFragment_ViewBinding implements Unbinder {
  private PengyouquanDetailPageToolFragment target;

  /**
   * One private field for each view given a listener, seven in all; unbind reads each one to call
   * setOnClickListener(null), so a field added here needs a matching clear there.
   */
  private View themeView;

  private View fontChangeView;

  private View reportView;

  private View deleteView;

  private View cancelView;

  private View contentLayoutView;

  private View shareView;

  public PengyouquanDetailPageToolFragment_ViewBinding(
      final PengyouquanDetailPageToolFragment target, View source) {
    this.target = target;

    View view;
    target.mThemeImg = Utils.findRequiredViewAsType(source, R.id.theme_img, "field 'mThemeImg'", ImageView.class);
    target.mThemeTxt = Utils.findRequiredViewAsType(source, R.id.theme_txt, "field 'mThemeTxt'", TextView.class);
    // The description string is used only in the IllegalStateException message raised when the
    // view is missing or mistyped, naming both the field and the handler it was bound for.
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
    // The report item follows the same pattern as theme and font_change: its image and text are
    // plain fields, and only the report container is clickable.
    target.mReportImg = Utils.findRequiredViewAsType(source, R.id.report_img, "field 'mReportImg'", ImageView.class);
    target.mReportTxt = Utils.findRequiredViewAsType(source, R.id.report_txt, "field 'mReportTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.report, "field 'mReport' and method 'onReportClick'");
    target.mReport = Utils.castView(view, R.id.report, "field 'mReport'", LinearLayout.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onReportClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mDeleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'mDeleteImg'", ImageView.class);
    target.mDeleteTxt = Utils.findRequiredViewAsType(source, R.id.delete_txt, "field 'mDeleteTxt'", TextView.class);
    // onDeleteClick receives the container LinearLayout as clickedView, which is the same object
    // stored in mDelete.
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onDeleteClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", LinearLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onDeleteClick(clickedView);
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
    // content_layout gets no fragment field and reuses onCancelClick, so that handler is entered
    // from two different views.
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
    // share is bound last and only as a click target; with no share field on the fragment, unbind
    // clears just its listener and the private reference.
    view = Utils.findRequiredView(source, R.id.share, "method 'onShareClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onShareClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // Held locally because this.target is nulled next, and that null is what makes a repeat unbind
    // throw instead of dereferencing nulled view fields.
    PengyouquanDetailPageToolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThemeImg = null;
    target.mThemeTxt = null;
    target.mTheme = null;
    target.mFontChangeImg = null;
    target.mFontChangeTxt = null;
    target.mFontChange = null;
    target.mReportImg = null;
    target.mReportTxt = null;
    target.mReport = null;
    target.mDeleteImg = null;
    target.mDeleteTxt = null;
    target.mDelete = null;
    target.mCancel = null;

    // Removing the listeners releases the fragment that each anonymous listener captured as its
    // final target, so the views no longer keep it reachable.
    themeView.setOnClickListener(null);
    themeView = null;
    fontChangeView.setOnClickListener(null);
    fontChangeView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    contentLayoutView.setOnClickListener(null);
    contentLayoutView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
