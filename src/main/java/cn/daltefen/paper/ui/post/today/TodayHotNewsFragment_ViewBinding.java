/*
 * Binds TodayHotNewsFragment's toolbar frame, title, divider and back button to the fragment. The
 * base recycler binding runs first. Then each required view is looked up in source and stored on
 * the fragment, and back taps reach onBackClick through a debouncing listener wrapped in
 * instrumentation enter and exit calls.
 */
package cn.daltefen.paper.ui.post.today;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TodayHotNewsFragment_ViewBinding extends RecyclerFragment_ViewBinding {
  private TodayHotNewsFragment target;

  private View backView;

  public TodayHotNewsFragment_ViewBinding(final TodayHotNewsFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type throws IllegalStateException, and the quoted string
    // appears in its message.
    target.mToolBarContainer = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mToolBarContainer'", FrameLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
    backView = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    // Repeat taps that arrive before the debounce resets are ignored. onBackClick then applies its
    // own fast-click filter on top.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onBackClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }
}
