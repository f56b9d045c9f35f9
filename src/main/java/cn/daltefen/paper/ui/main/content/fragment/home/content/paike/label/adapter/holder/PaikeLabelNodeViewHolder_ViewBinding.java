/*
 * Binds the node holder's fields to views found in its row layout and wires the card container's
 * click to onCardContainerClick. Each click is run through a debouncing listener and wrapped in
 * NBSActionInstrumentation enter and exit calls. unbind reverses this by clearing the fields and
 * the listener, and it can only run once per binding.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.label.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PaikeLabelNodeViewHolder_ViewBinding implements Unbinder {
  private PaikeLabelNodeViewHolder target;

  private View cardContainerView;

  public PaikeLabelNodeViewHolder_ViewBinding(final PaikeLabelNodeViewHolder target, View source) {
    this.target = target;

    View view;
    // If the view is missing, the quoted text names the field and method in the exception that
    // findRequiredView throws.
    view = Utils.findRequiredView(source, R.id.card_container, "field 'mCardContainer' and method 'onCardContainerClick'");
    target.mCardContainer = Utils.castView(view, R.id.card_container, "field 'mCardContainer'", ViewGroup.class);
    // The view is kept so that unbind can remove its click listener later.
    cardContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls surround the handler, so the instrumentation sees the whole
        // click.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onCardContainerClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mLabelTitle = Utils.findRequiredViewAsType(source, R.id.label_title, "field 'mLabelTitle'", TextView.class);
    target.mLabelArrow = Utils.findRequiredViewAsType(source, R.id.label_arrow, "field 'mLabelArrow'", ImageView.class);
    target.mContRecyclerView = Utils.findRequiredViewAsType(source, R.id.cont_recycler_view, "field 'mContRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaikeLabelNodeViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardContainer = null;
    target.mLabelTitle = null;
    target.mLabelArrow = null;
    target.mContRecyclerView = null;

    // Removing the listener drops the anonymous listener's reference to the holder.
    cardContainerView.setOnClickListener(null);
    cardContainerView = null;
  }
}
