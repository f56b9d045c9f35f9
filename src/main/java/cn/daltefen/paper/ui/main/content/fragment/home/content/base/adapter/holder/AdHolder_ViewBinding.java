/*
 * Binds the views of an ad list item holder to their layout ids and routes taps on both card
 * layouts to the holder's click handler, then reverses all of it on demand. The constructor looks
 * up each view inside the source view and stores typed references directly into the holder's
 * fields. It keeps the two clickable layouts in its own fields so that unbind can later detach
 * their listeners. The lookups fail as soon as an id is missing or a view has the wrong type, so a
 * layout mismatch shows up while the holder is being built. Unbind may succeed only once per
 * binding.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.advertise.view.AdvertiseCardView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AdHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills in; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private AdHolder target;

  /**
   * Held only so that unbind can remove the listener attached to the big card layout.
   */
  private View bigCardLayout;

  private View smallCardLayout;

  public AdHolder_ViewBinding(AdHolder target, View source) {
    this.target = target;

    // The quoted description names the field in the error that is thrown when the id is not found
    // in the source view.
    target.mAdCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mAdCardTopMargin'");
    // The typed lookup also checks the view's class, so this fails unless the ad_image view is an
    // AdvertiseCardView.
    target.advertiseCardView = Utils.findRequiredViewAsType(source, R.id.ad_image, "field 'advertiseCardView'", AdvertiseCardView.class);
    target.mAdCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mAdCardBottomMargin'");
    target.layout_normal = Utils.findRequiredView(source, R.id.ad_card_layout, "field 'layout_normal'");
    target.layout_txt = Utils.findRequiredView(source, R.id.layout_ad_txt, "field 'layout_txt'");
    target.card_top = Utils.findRequiredView(source, R.id.card_top, "field 'card_top'");
    target.card_bottom = Utils.findRequiredView(source, R.id.card_bottom, "field 'card_bottom'");
    target.card_line = Utils.findRequiredView(source, R.id.one_line, "field 'card_line'");
    target.ad_image_big = Utils.findRequiredViewAsType(source, R.id.big_card_image, "field 'ad_image_big'", ImageView.class);
    target.ad_mark_big = Utils.findRequiredViewAsType(source, R.id.big_card_ad_mark, "field 'ad_mark_big'", ImageView.class);
    target.ad_title_big = Utils.findRequiredViewAsType(source, R.id.big_card_title, "field 'ad_title_big'", TextView.class);
    target.card_water_big = Utils.findRequiredViewAsType(source, R.id.big_card_water_mark_layout, "field 'card_water_big'", FrameLayout.class);
    target.card_info_big = Utils.findRequiredView(source, R.id.big_card_info, "field 'card_info_big'");
    target.card_node_big = Utils.findRequiredViewAsType(source, R.id.big_card_node, "field 'card_node_big'", TextView.class);
    target.card_time_big = Utils.findRequiredViewAsType(source, R.id.big_card_time, "field 'card_time_big'", TextView.class);
    target.card_comment_icon_big = Utils.findRequiredViewAsType(source, R.id.big_card_comment_icon, "field 'card_comment_icon_big'", ImageView.class);
    target.card_comment_num_big = Utils.findRequiredViewAsType(source, R.id.big_card_comment_num, "field 'card_comment_num_big'", TextView.class);
    target.card_praise_big = Utils.findRequiredViewAsType(source, R.id.big_card_post_praise, "field 'card_praise_big'", PostPraiseView.class);
    target.card_label_big = Utils.findRequiredViewAsType(source, R.id.big_card_label, "field 'card_label_big'", CornerLabelTextView.class);
    // Fetched once as a plain View and then cast, so the same instance both fills the typed field
    // and receives the listener; the description names the field and the method so either shows up
    // in an error.
    View view = Utils.findRequiredView(source, R.id.big_card_layout, "field 'layout_card_big' and method 'clickTxtAndFeedAdvertise'");
    target.layout_card_big = Utils.castView(view, R.id.big_card_layout, "field 'layout_card_big'", ConstraintLayout.class);
    bigCardLayout = view;
    // The debouncing listener drops a click that follows too closely after another, so a fast
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The enter and exit hooks bracket the handler call so the instrumentation can attribute
        // work to this click.
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        // Both card layouts call the same handler, which is passed the tapped view and so can tell
        // the two cards apart.
        target.clickTxtAndFeedAdvertise(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.ad_image_small = Utils.findRequiredViewAsType(source, R.id.small_card_image, "field 'ad_image_small'", ImageView.class);
    target.ad_mark_small = Utils.findRequiredViewAsType(source, R.id.small_card_ad_mark, "field 'ad_mark_small'", ImageView.class);
    target.ad_title_small = Utils.findRequiredViewAsType(source, R.id.small_card_title, "field 'ad_title_small'", TextView.class);
    target.card_water_small = Utils.findRequiredViewAsType(source, R.id.small_card_water_mark_layout, "field 'card_water_small'", FrameLayout.class);
    target.card_info_small = Utils.findRequiredView(source, R.id.small_card_info, "field 'card_info_small'");
    target.card_node_small = Utils.findRequiredViewAsType(source, R.id.small_card_node, "field 'card_node_small'", TextView.class);
    target.card_time_small = Utils.findRequiredViewAsType(source, R.id.small_card_time, "field 'card_time_small'", TextView.class);
    target.card_comment_icon_small = Utils.findRequiredViewAsType(source, R.id.small_card_comment_icon, "field 'card_comment_icon_small'", ImageView.class);
    target.card_comment_num_small = Utils.findRequiredViewAsType(source, R.id.small_card_comment_num, "field 'card_comment_num_small'", TextView.class);
    target.card_praise_small = Utils.findRequiredViewAsType(source, R.id.small_card_post_praise, "field 'card_praise_small'", PostPraiseView.class);
    target.card_label_small = Utils.findRequiredViewAsType(source, R.id.small_card_label, "field 'card_label_small'", CornerLabelTextView.class);
    // Reuses the local variable and the same cast-then-listen steps as the big card layout.
    view = Utils.findRequiredView(source, R.id.small_card_layout, "field 'layout_card_small' and method 'clickTxtAndFeedAdvertise'");
    target.layout_card_small = Utils.castView(view, R.id.small_card_layout, "field 'layout_card_small'", ConstraintLayout.class);
    smallCardLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickTxtAndFeedAdvertise(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    AdHolder target = this.target;
    // A second unbind throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a reentrant or repeated call fails at the check above
    // instead of nulling fields twice.
    this.target = null;

    // Nulling every bound field lets the holder drop its references to the item's views.
    target.mAdCardTopMargin = null;
    target.advertiseCardView = null;
    target.mAdCardBottomMargin = null;
    target.layout_normal = null;
    target.layout_txt = null;
    target.card_top = null;
    target.card_bottom = null;
    target.card_line = null;
    target.ad_image_big = null;
    target.ad_mark_big = null;
    target.ad_title_big = null;
    target.card_water_big = null;
    target.card_info_big = null;
    target.card_node_big = null;
    target.card_time_big = null;
    target.card_comment_icon_big = null;
    target.card_comment_num_big = null;
    target.card_praise_big = null;
    target.card_label_big = null;
    target.layout_card_big = null;
    target.ad_image_small = null;
    target.ad_mark_small = null;
    target.ad_title_small = null;
    target.card_water_small = null;
    target.card_info_small = null;
    target.card_node_small = null;
    target.card_time_small = null;
    target.card_comment_icon_small = null;
    target.card_comment_num_small = null;
    target.card_praise_small = null;
    target.card_label_small = null;
    target.layout_card_small = null;

    // The anonymous listeners captured the holder through the constructor parameter, so the views
    // would keep the holder reachable until these listeners are removed.
    bigCardLayout.setOnClickListener(null);
    bigCardLayout = null;
    smallCardLayout.setOnClickListener(null);
    smallCardLayout = null;
  }
}
