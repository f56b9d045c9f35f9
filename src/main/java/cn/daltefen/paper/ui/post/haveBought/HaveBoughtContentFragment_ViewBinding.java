/*
 * Adds a screen's title bar frame, push-hint layout and four click handlers on top of the recycler
 * bindings that RecyclerFragment_ViewBinding already applies to HaveBoughtContentFragment. The
 * superclass constructor runs first with the same target and source. This class then stores its
 * two layouts on the fragment and attaches debounced listeners, each of which brackets its handler
 * call with instrumentation enter and exit calls.
 */
package cn.daltefen.paper.ui.post.haveBought;

import android.view.View;
import android.widget.LinearLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class HaveBoughtContentFragment_ViewBinding extends RecyclerFragment_ViewBinding {
  private HaveBoughtContentFragment target;

  private View viewBack;

  private View viewCommonProblem;

  private View viewCloseHint;

  private View viewGoToOpen;

  public HaveBoughtContentFragment_ViewBinding(final HaveBoughtContentFragment target,
      View source) {
    // Java requires super to come first, so the inherited bindings are in place before the fields
    // below are looked up.
    super(target, source);

    this.target = target;

    // Both layouts are type-checked as LinearLayout, and binding throws if either id is missing or
    // of another type.
    target.titleBarFrame = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mToolBarFrame'", LinearLayout.class);
    target.openPushHintLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.open_push_hint_layout, "field 'mOpenPushHintLayout'", LinearLayout.class);
    View view;
    // The four handlers here are called with no arguments, so the tapped view is not passed on. A
    // tap on back runs refreshNow.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.refreshNow();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.common_problem, "method 'onCommonProblem'");
    viewCommonProblem = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.handleCommonProblem();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.close_hint, "method 'onCloseHintClick'");
    viewCloseHint = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.handleCloseHint();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.go_to_open, "method 'onGoToOpenClick'");
    viewGoToOpen = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.handleGoToOpen();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }
}
