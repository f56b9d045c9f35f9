/*
 * Binder that ButterKnife.bind uses for a topic card holder. It finds the card, image, shadow
 * image and name views and stores them on the holder. It forwards card clicks to cardViewClick
 * through a debouncing listener wrapped in instrumentation calls. unbind clears the four fields
 * and the card's listener, and can run only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PaikeFloorTopicItemViewHolder_ViewBinding implements Unbinder {
  private PaikeFloorTopicItemViewHolder target;

  private View cardView;

  public PaikeFloorTopicItemViewHolder_ViewBinding(final PaikeFloorTopicItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.card_view, "field 'mCardView' and method 'cardViewClick'");
    target.mCardView = Utils.castView(view, R.id.card_view, "field 'mCardView'", CardView.class);
    // Kept here because the holder's mCardView is nulled before unbind removes the listener.
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.cardViewClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mTopicImage = Utils.findRequiredViewAsType(source, R.id.topic_image, "field 'mTopicImage'", ImageView.class);
    target.mImageShadow = Utils.findRequiredViewAsType(source, R.id.image_shadow, "field 'mImageShadow'", ImageView.class);
    target.mTopicName = Utils.findRequiredViewAsType(source, R.id.topic_name, "field 'mTopicName'", TextView.class);
  }

  @Override
  public void unbind() {
    PaikeFloorTopicItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardView = null;
    target.mTopicImage = null;
    target.mImageShadow = null;
    target.mTopicName = null;

    cardView.setOnClickListener(null);
    cardView = null;
  }
}
