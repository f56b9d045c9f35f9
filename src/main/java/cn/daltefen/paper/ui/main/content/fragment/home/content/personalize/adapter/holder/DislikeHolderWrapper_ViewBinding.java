/*
 * Connects a DislikeHolderWrapper to a view tree. The constructor assigns each annotated field by
 * id and installs debounced click listeners that call the wrapper's click handlers, each call
 * wrapped in instrumentation enter and exit calls. The required lookups fail during construction
 * if an id is missing. small_card_dislike and card_layout are found with plain findViewById and
 * may be null.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.personalize.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DislikeHolderWrapper_ViewBinding implements Unbinder {

  private DislikeHolderWrapper target;

  /**
   * These are the views that were given listeners, kept alongside the target.
   */
  private View smallCardDislikeView;
  private View bigCardDislikeView;
  private View dislikeCancelView;

  public DislikeHolderWrapper_ViewBinding(DislikeHolderWrapper target, View source) {
    this.target = target;

    target.dislikeDone = Utils.findRequiredViewAsType(source, R.id.dislike_done, "field 'dislikeDone'", LinearLayout.class);
    target.dislikeTagFlow = Utils.findRequiredViewAsType(source, R.id.dislike_tag_flow, "field 'dislikeTagFlow'", TagFlowLayout.class);
    target.dislikeDoing = Utils.findRequiredViewAsType(source, R.id.dislike_doing, "field 'dislikeDoing'", LinearLayout.class);
    // The small button is optional. If it is not found, the field stays null and no listener is
    // attached; bindDislikeState and the @Optional handler both allow for that.
    View view = source.findViewById(R.id.small_card_dislike);
    target.smallCardDislike = Utils.castView(view, R.id.small_card_dislike, "field 'smallCardDislike'", ImageView.class);
    if (view != null) {
      smallCardDislikeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.cardDislikeDoingClick(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
    // The big button is required, and both buttons go to the same handler, cardDislikeDoingClick.
    view = Utils.findRequiredView(source, R.id.big_card_dislike, "field 'bigCardDislike'");
    target.bigCardDislike = Utils.castView(view, R.id.big_card_dislike, "field 'bigCardDislike'", ImageView.class);
    bigCardDislikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.cardDislikeDoingClick(v);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.layout_item = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'layout_item'", ViewGroup.class);
    // This may be null; the wrapper constructor then falls back to item_layout's first child.
    target.cardLayout = source.findViewById(R.id.card_layout);

    // dislike_cancel has no field, only a click binding to cardDislikeCancelClick, and it must
    // exist in the tree.
    view = Utils.findRequiredView(source, R.id.dislike_cancel, "method 'cardDislikeCancelClick'");
    dislikeCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.cardDislikeCancelClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
