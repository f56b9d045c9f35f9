/*
 * Connects AppRecommendFragment to its layout. The constructor fills the title and toolbar fields
 * and sends taps on the back view to onBackClick. unbind undoes each of these steps before letting
 * RecyclerFragment_ViewBinding clear the inherited bindings.
 */
package cn.daltefen.paper.ui.mine.setting.apprecommend;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

public class AppRecommendFragment_ViewBinding extends RecyclerFragment_ViewBinding {
  private AppRecommendFragment target;

  private View backView;

  @UiThread
  public AppRecommendFragment_ViewBinding(final AppRecommendFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the member in that error.
    target.mToolBarContainer = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mToolBarContainer'", FrameLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AppRecommendFragment target = this.target;
    // A second call to unbind fails here, because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBarContainer = null;
    target.mTitle = null;

    // Removing the listener means the back view no longer holds a reference to the fragment
    // through target.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
