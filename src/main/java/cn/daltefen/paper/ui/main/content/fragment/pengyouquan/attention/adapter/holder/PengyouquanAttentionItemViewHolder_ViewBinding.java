/*
 * Binds the two user cards of PengyouquanAttentionItemViewHolder. For each card it looks up a
 * container, avatar, VIP badge, name, description and a PengYouQuanEmptyRecAttentionUserOrderView
 * from the item view. The avatar and name of both cards share one handler,
 * target.onCardNameClick2, which receives the clicked view and so must tell the cards apart
 * itself. The four clickable views are also stored here so unbind can remove their listeners after
 * the holder's fields are nulled.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.people.common.PengYouQuanEmptyRecAttentionUserOrderView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PengyouquanAttentionItemViewHolder_ViewBinding implements Unbinder {
  private PengyouquanAttentionItemViewHolder target;

  /**
   * cardImg1View, cardName1View, cardImg2View and cardName2View hold the same objects as the
   * holder's typed fields; they exist so unbind can still reach those views to detach listeners.
   */
  private View cardImg1View;

  private View cardName1View;

  private View cardImg2View;

  private View cardName2View;

  public PengyouquanAttentionItemViewHolder_ViewBinding(final PengyouquanAttentionItemViewHolder target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up untyped, cast into the holder field,
    // saved, then given its listener.
    View view;
    target.cardLayout1 = Utils.findRequiredViewAsType(source, R.id.card_layout_1, "field 'mCardLayout1'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.card_img_1, "field 'mCardImg1' and method 'userClick'");
    target.cardImg1 = Utils.castView(view, R.id.card_img_1, "field 'mCardImg1'", ImageView.class);
    cardImg1View = view;
    // Debounced: a second tap that arrives while the first is still pending is dropped, and the
    // instrumentation enter and exit calls bracket the handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
target.onCardNameClick2(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.cardVip1 = Utils.findRequiredViewAsType(source, R.id.card_vip_1, "field 'mCardVip1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.card_name_1, "field 'mCardName1' and method 'userClick'");
    target.cardName1 = Utils.castView(view, R.id.card_name_1, "field 'mCardName1'", TextView.class);
    cardName1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
// Same handler as the avatar above; the argument v is the only thing that separates a name tap
// from an avatar tap.
target.onCardNameClick2(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.cardDesc1 = Utils.findRequiredViewAsType(source, R.id.card_desc_1, "field 'mCardDesc1'", TextView.class);
    target.userOrder1 = Utils.findRequiredViewAsType(source, R.id.user_order_1, "field 'mUserOrder1'", PengYouQuanEmptyRecAttentionUserOrderView.class);
    // Card 2 repeats card 1's steps with the _2 ids; a missing or wrongly typed view in either
    // card fails the whole binding.
    target.cardLayout2 = Utils.findRequiredViewAsType(source, R.id.card_layout_2, "field 'mCardLayout2'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.card_img_2, "field 'mCardImg2' and method 'userClick'");
    target.cardImg2 = Utils.castView(view, R.id.card_img_2, "field 'mCardImg2'", ImageView.class);
    cardImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
target.onCardNameClick2(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.cardVip2 = Utils.findRequiredViewAsType(source, R.id.card_vip_2, "field 'mCardVip2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.card_name_2, "field 'mCardName2' and method 'userClick'");
    target.cardName2 = Utils.castView(view, R.id.card_name_2, "field 'mCardName2'", TextView.class);
    cardName2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
target.onCardNameClick2(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.cardDesc2 = Utils.findRequiredViewAsType(source, R.id.card_desc_2, "field 'mCardDesc2'", TextView.class);
    target.userOrder2 = Utils.findRequiredViewAsType(source, R.id.user_order_2, "field 'mUserOrder2'", PengYouQuanEmptyRecAttentionUserOrderView.class);
  }

  @Override
  public void unbind() {
    PengyouquanAttentionItemViewHolder target = this.target;
    // Throws on a second unbind, so each binding must be paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardLayout1 = null;
    target.cardImg1 = null;
    target.cardVip1 = null;
    target.cardName1 = null;
    target.cardDesc1 = null;
    target.userOrder1 = null;
    target.cardLayout2 = null;
    target.cardImg2 = null;
    target.cardVip2 = null;
    target.cardName2 = null;
    target.cardDesc2 = null;
    target.userOrder2 = null;

    // Listeners are detached through the saved views rather than the holder fields, which were
    // nulled above.
    cardImg1View.setOnClickListener(null);
    cardImg1View = null;
    cardName1View.setOnClickListener(null);
    cardName1View = null;
    cardImg2View.setOnClickListener(null);
    cardImg2View = null;
    cardName2View.setOnClickListener(null);
    cardName2View = null;
  }
}
