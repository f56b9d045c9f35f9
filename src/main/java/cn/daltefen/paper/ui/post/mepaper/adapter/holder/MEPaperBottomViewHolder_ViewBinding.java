/*
 * Connects a MEPaperBottomViewHolder to its item view: it stores the bottom_title TextView in the
 * holder and sets a debounced listener on card_layout that calls onCardLayoutClick. The card view
 * is kept only so unbind can remove that listener. A second unbind throws because target is
 * already null.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class MEPaperBottomViewHolder_ViewBinding implements Unbinder {
  private MEPaperBottomViewHolder target;

  private View viewCardLayout;

  @UiThread
  public MEPaperBottomViewHolder_ViewBinding(final MEPaperBottomViewHolder target, View source) {
    this.target = target;

    View view;
    target.bottomTitle = Utils.findRequiredViewAsType(source, R.id.bottom_title, "field 'bottomTitle'", TextView.class);
    // card_layout has no holder field, so this lookup exists only to attach the handler; a missing
    // id throws with the method name in the message.
    view = Utils.findRequiredView(source, R.id.card_layout, "method 'onCardLayoutClick'");
    viewCardLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardLayoutClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MEPaperBottomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomTitle = null;

    // Removing the listener keeps a still-attached card from calling into a holder whose
    // bottomTitle is now null.
    viewCardLayout.setOnClickListener(null);
    viewCardLayout = null;
  }
}
