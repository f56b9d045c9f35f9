/*
 * Binder that ButterKnife.bind uses for the two-card row holder. Its constructor finds each
 * annotated view in the item view, casts it and stores it on the holder, and it gives both cards a
 * click listener that forwards to paikeNodeClick. It also keeps its own references to the card
 * views, so unbind can remove their listeners after clearing the holder's fields. A missing id or
 * a wrong view type fails here, at bind time, rather than at first use.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BannerPaikeFloorLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PaikeFloorContViewHolder_ViewBinding implements Unbinder {
  private PaikeFloorContViewHolder target;

  private View cardView1;

  private View cardView2;

  public PaikeFloorContViewHolder_ViewBinding(final PaikeFloorContViewHolder target, View source) {
    this.target = target;

    View view;
    target.mPaikeContContainer = Utils.findRequiredViewAsType(source, R.id.paike_container, "field 'mPaikeContContainer'", ViewGroup.class);
    // The description names both the field and the click method, so a missing card_view_1 is
    // reported for both uses.
    view = Utils.findRequiredView(source, R.id.card_view_1, "field 'mCardView1' and method 'paikeNodeClick'");
    target.mCardView1 = Utils.castView(view, R.id.card_view_1, "field 'mCardView1'", CardView.class);
    cardView1 = view;
    // ButterKnife's debouncing listener skips clicks that arrive before its posted re-enable runs.
    // The instrumentation enter and exit calls wrap the holder's handler, which also does its own
    // fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.paikeNodeClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mBannerLayout1 = Utils.findRequiredViewAsType(source, R.id.paike_banner_1, "field 'mBannerLayout1'", BannerPaikeFloorLayout.class);
    target.mPaikeImgShadow1 = Utils.findRequiredViewAsType(source, R.id.paike_img_shadow_1, "field 'mPaikeImgShadow1'", ImageView.class);
    target.mPaikeImageLogo1 = Utils.findRequiredViewAsType(source, R.id.paike_image_logo_1, "field 'mPaikeImageLogo1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.card_view_2, "field 'mCardView2' and method 'paikeNodeClick'");
    target.mCardView2 = Utils.castView(view, R.id.card_view_2, "field 'mCardView2'", CardView.class);
    cardView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.paikeNodeClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mBannerLayout2 = Utils.findRequiredViewAsType(source, R.id.paike_banner_2, "field 'mBannerLayout2'", BannerPaikeFloorLayout.class);
    target.mPaikeImgShadow2 = Utils.findRequiredViewAsType(source, R.id.paike_img_shadow_2, "field 'mPaikeImgShadow2'", ImageView.class);
    target.mPaikeImageLogo2 = Utils.findRequiredViewAsType(source, R.id.paike_image_logo_2, "field 'mPaikeImageLogo2'", ImageView.class);
    // mPaikeSpace is declared as a plain View, so no typed lookup is needed.
    target.mPaikeSpace = Utils.findRequiredView(source, R.id.paike_space, "field 'mPaikeSpace'");
  }

  @Override
  public void unbind() {
    PaikeFloorContViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPaikeContContainer = null;
    target.mCardView1 = null;
    target.mBannerLayout1 = null;
    target.mPaikeImgShadow1 = null;
    target.mPaikeImageLogo1 = null;
    target.mCardView2 = null;
    target.mBannerLayout2 = null;
    target.mPaikeImgShadow2 = null;
    target.mPaikeImageLogo2 = null;
    target.mPaikeSpace = null;

    // These kept card references are still set after the holder's fields are nulled, which is what
    // lets the listeners be removed here.
    cardView1.setOnClickListener(null);
    cardView1 = null;
    cardView2.setOnClickListener(null);
    cardView2 = null;
  }
}
