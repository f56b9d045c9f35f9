/*
 * Looks up eight views of a LeakNewsSubmitFragment by id inside the source view and stores them in
 * its fields: a circle progress bar, in-progress and error texts, a success layout, an icon, two
 * text buttons and a divider. Every lookup is required, so a missing id or a wrong widget type
 * fails when this binding is constructed. unbind nulls the same eight fields after clearing its
 * own target, so it can run once; a second call throws IllegalStateException.
 */
package cn.daltefen.paper.ui.mine.leaknews.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.dinuscxj.progressbar.CircleProgressBar;

public class LeakNewsSubmitFragment_ViewBinding implements Unbinder {
  private LeakNewsSubmitFragment target;

  @UiThread
  public LeakNewsSubmitFragment_ViewBinding(LeakNewsSubmitFragment target, View source) {
    this.target = target;

    target.lineProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'lineProgress'", CircleProgressBar.class);
    target.submitDoing = Utils.findRequiredViewAsType(source, R.id.submit_doing, "field 'submitDoing'", TextView.class);
    target.submitError = Utils.findRequiredViewAsType(source, R.id.submit_error, "field 'submitError'", TextView.class);
    target.submitSuccess = Utils.findRequiredViewAsType(source, R.id.submit_success, "field 'submitSuccess'", LinearLayout.class);
    target.submitIc = Utils.findRequiredViewAsType(source, R.id.submit_ic, "field 'submitIc'", ImageView.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", TextView.class);
    // buttonLine is taken as a plain View with no type check, unlike the other seven fields.
    target.buttonLine = Utils.findRequiredView(source, R.id.button_line, "field 'buttonLine'");
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeakNewsSubmitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineProgress = null;
    target.submitDoing = null;
    target.submitError = null;
    target.submitSuccess = null;
    target.submitIc = null;
    target.button1 = null;
    target.buttonLine = null;
    target.button2 = null;
  }
}
