/*
 * Connects the category dialog to its views. The constructor finds the wheel and the confirm
 * button in the source view and routes button clicks to onDialogSureClick through a debouncing
 * listener. unbind clears those references and the listener, and a second unbind throws
 * IllegalStateException.
 */
package cn.daltefen.paper.ui.mine.topic.mycreation.createnew.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import cn.daltefen.paper.custom.view.topic.TopicCategoryWheelView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class TopicCategorySelectFragment_ViewBinding implements Unbinder {
  private TopicCategorySelectFragment target;

  private View dialogSureView;

  @UiThread
  public TopicCategorySelectFragment_ViewBinding(final TopicCategorySelectFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or of another type; the quoted text names the field in that
    // error.
    target.createTopicWheel = Utils.findRequiredViewAsType(source, R.id.create_topic_wheel, "field 'createTopicWheel'", TopicCategoryWheelView.class);
    view = Utils.findRequiredView(source, R.id.dialog_sure, "method 'onDialogSureClick'");
    // The button is kept so unbind can remove its listener later.
    dialogSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDialogSureClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicCategorySelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any later unbind fail at the check above.
    this.target = null;

    target.createTopicWheel = null;

    dialogSureView.setOnClickListener(null);
    dialogSureView = null;
  }
}
