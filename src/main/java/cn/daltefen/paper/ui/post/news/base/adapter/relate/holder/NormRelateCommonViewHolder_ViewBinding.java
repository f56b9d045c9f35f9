/*
 * Wires a related-news small-card row: each required child view is looked up in the inflated
 * source view and stored on the NormRelateCommonViewHolder. Clicks on the node label go to
 * onNodeClick, clicks on the card body to onCardClick and clicks on the mount strip to
 * onMountClick. The constructor must run once per inflated row before the holder reads any of its
 * view fields. unbind reverses the work, nulling those fields and detaching the three listeners
 * through references this binding keeps for itself.
 */
package cn.daltefen.paper.ui.post.news.base.adapter.relate.holder;

import android.view.View;
import android.view.ViewGroup;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class NormRelateCommonViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private NormRelateCommonViewHolder target;
  /**
   * Untyped references to the three clickable views. They are held here so unbind can still remove
   * the listeners after it has nulled the holder's typed copies.
   */
  private View smallCardNodeView;
  private View smallCardLayoutView;
  private View oneMountView;

  public NormRelateCommonViewHolder_ViewBinding(NormRelateCommonViewHolder target, View source) {
    this.target = target;
    View view;

    // Each required lookup throws when source has no view with that id, and the message carries
    // the quoted description. The AsType form also throws when the view found is not of the given
    // class.
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.small_card_image, "field 'smallCardImage'", ImageView.class);
    target.adMark = Utils.findRequiredViewAsType(source, R.id.small_card_ad_mark, "field 'smallCardAdMark'", ImageView.class);
    target.waterMark = Utils.findRequiredViewAsType(source, R.id.small_card_water_mark, "field 'smallCardWaterMark'", BaseWaterMarkView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.small_card_title, "field 'smallCardTitle'", TextView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.small_card_info, "field 'smallCardInfo'", ViewGroup.class);
    // Clickable views are found untyped first and then cast. The same reference then serves the
    // holder field, the field kept here and the listener below.
    view = Utils.findRequiredView(source, R.id.small_card_node, "field 'smallCardNode' and method 'onNodeClick'");
    target.nodeView = Utils.castView(view, R.id.small_card_node, "field 'smallCardNode'", TextView.class);
    this.smallCardNodeView = view;
    // The anonymous listener captures target, so it keeps the holder reachable until unbind clears
    // the listener. The debouncing base class filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket the handler so the instrumentation records the click.
        // There is no try/finally, so if the handler throws, exit is not reached.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onNodeClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.praiseView = Utils.findRequiredViewAsType(source, R.id.small_card_post_praise, "field 'smallCardPostPraise'", PostPraiseView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.small_card_time, "field 'smallCardTime'", TextView.class);
    target.commentNumView = Utils.findRequiredViewAsType(source, R.id.small_card_comment_num, "field 'smallCardCommentNum'", TextView.class);
    target.labelView = Utils.findRequiredViewAsType(source, R.id.small_card_label, "field 'smallCardLabel'", CornerLabelTextView.class);
    // small_card_layout is a different id from card_layout; card_layout is bound further down to
    // cardContainer and gets no listener.
    view = Utils.findRequiredView(source, R.id.small_card_layout, "field 'smallCardLayout' and method 'onCardLayoutClick'");
    target.cardLayout = Utils.castView(view, R.id.small_card_layout, "field 'smallCardLayout'", ConstraintLayout.class);
    this.smallCardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onCardClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // oneLine and mountRightLine are taken as plain Views without a cast, so any widget type at
    // those ids is accepted.
    target.oneLine = Utils.findRequiredView(source, R.id.one_line, "field 'oneLine'");
    target.mountTitle = Utils.findRequiredViewAsType(source, R.id.mount_title, "field 'mountTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.one_mount, "field 'oneMount' and method 'onMountClick'");
    target.oneMount = Utils.castView(view, R.id.one_mount, "field 'oneMount'", LinearLayout.class);
    this.oneMountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onMountClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mountRightLine = Utils.findRequiredView(source, R.id.mount_right_line, "field 'mountRightLine'");
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the nulling below can still
    // reach it. A second call finds null and throws IllegalStateException.
    NormRelateCommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardImage = null;
    target.adMark = null;
    target.waterMark = null;
    target.titleView = null;
    target.infoLayout = null;
    target.nodeView = null;
    target.praiseView = null;
    target.timeView = null;
    target.commentNumView = null;
    target.labelView = null;
    target.cardLayout = null;
    target.oneLine = null;
    target.mountTitle = null;
    target.oneMount = null;
    target.mountRightLine = null;
    target.cardContainer = null;

    // Removing each listener drops the anonymous class's reference to the holder. These fields are
    // non-null here because the constructor either sets all three or throws.
    smallCardNodeView.setOnClickListener(null);
    smallCardNodeView = null;
    smallCardLayoutView.setOnClickListener(null);
    smallCardLayoutView = null;
    oneMountView.setOnClickListener(null);
    oneMountView = null;
  }
}
