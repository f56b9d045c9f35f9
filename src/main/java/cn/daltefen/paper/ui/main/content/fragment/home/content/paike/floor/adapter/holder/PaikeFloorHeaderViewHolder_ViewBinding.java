/*
 * Binder that ButterKnife.bind uses for the header holder. It finds the three clickable containers
 * in the item view, stores the apply and "my" containers on the holder, and gives all three a
 * listener that forwards to the matching click method. The subscribe container has no holder
 * field, so this binder holds the only reference to it, which unbind uses to remove its listener.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor.adapter.holder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PaikeFloorHeaderViewHolder_ViewBinding implements Unbinder {
  private PaikeFloorHeaderViewHolder target;

  private View applyPaikeContainer;

  private View myPaikeContainer;

  private View paikeSubscribeContainer;

  public PaikeFloorHeaderViewHolder_ViewBinding(final PaikeFloorHeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.apply_paike_container, "field 'mApplyPaikeContainer' and method 'applyPaikeContainerClick'");
    target.mApplyPaikeContainer = Utils.castView(view, R.id.apply_paike_container, "field 'mApplyPaikeContainer'", ViewGroup.class);
    applyPaikeContainer = view;
    // Each listener calls into the captured holder, which is why target is final in the
    // constructor; the instrumentation calls wrap the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.applyPaikeContainerClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_paike_container, "field 'mMyPaikeContainer' and method 'myPaikeContainerClick'");
    target.mMyPaikeContainer = Utils.castView(view, R.id.my_paike_container, "field 'mMyPaikeContainer'", ViewGroup.class);
    myPaikeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.myPaikeContainerClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Only the method is named in the description, because no holder field stores this view.
    view = Utils.findRequiredView(source, R.id.paike_subscribe_container, "method 'paikeSubscribeContainerClick'");
    paikeSubscribeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.paikeSubscribeContainerClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    PaikeFloorHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mApplyPaikeContainer = null;
    target.mMyPaikeContainer = null;

    // All three listeners are removed, so a container view that outlives the holder no longer
    // calls into it.
    applyPaikeContainer.setOnClickListener(null);
    applyPaikeContainer = null;
    myPaikeContainer.setOnClickListener(null);
    myPaikeContainer = null;
    paikeSubscribeContainer.setOnClickListener(null);
    paikeSubscribeContainer = null;
  }
}
