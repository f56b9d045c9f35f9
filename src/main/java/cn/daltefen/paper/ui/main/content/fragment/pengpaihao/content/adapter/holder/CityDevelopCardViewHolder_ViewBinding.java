/*
 * Binds a CityDevelopCardViewHolder to views under a root view. The card image is both stored in
 * the holder and given a debounced click listener that calls onCardClick, while five more views
 * are assigned as plain fields. The card image view is also held here so that unbind can remove
 * its listener after nulling the holder's fields. unbind works once and throws if called again.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CityDevelopCardViewHolder_ViewBinding implements Unbinder {
  private CityDevelopCardViewHolder target;

  private View cardImageView;

  public CityDevelopCardViewHolder_ViewBinding(CityDevelopCardViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. castView then checks that the found
    // view is an ImageView and throws if it is not, rather than leaving a later
    // ClassCastException.
    view = Utils.findRequiredView(source, R.id.card_image, "field 'cardImage' and method 'onCardLayoutClick'");
    target.cardImage = Utils.castView(view, R.id.card_image, "field 'cardImage'", ImageView.class);
    cardImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Enter and exit hooks bracket the handler call, so the instrumentation records the click
        // around it.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onCardClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'dateTime'", TextView.class);
    // space is kept as a plain View, so no type check is made for it.
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    target.lunar = Utils.findRequiredViewAsType(source, R.id.lunar, "field 'lunar'", TextView.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", LinearLayout.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CityDevelopCardViewHolder target = this.target;
    // The null check makes a second unbind fail at once, before cardImageView, which is already
    // null by then, is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardImage = null;
    target.logo = null;
    target.dateTime = null;
    target.space = null;
    target.lunar = null;
    target.contentContainer = null;
    target.cardLayout = null;

    cardImageView.setOnClickListener(null);
    cardImageView = null;
  }
}
