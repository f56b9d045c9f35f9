/*
 * Binds a PengPaiHaoCommonViewHolder to the views of one item layout, whose views fall into user,
 * big-card, small-card and topic groups. The constructor fills the holder's fields in lookup order
 * and hooks five views to debounced click listeners. The user icon and user name both call
 * onUserClick, the big and small card layouts both call onCardClick, and the topic card layout
 * calls onMountClick. Those five views are also held in this binder so that unbind, after nulling
 * every holder field, can remove their listeners. Every lookup except the exposure layout is
 * required, so the layout must contain all of those ids.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder;

import android.view.View;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PengPaiHaoCommonViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards means the bindings were already released.
   */
  private PengPaiHaoCommonViewHolder target;

  /**
   * These five fields keep the clickable views so that unbind can still reach them after the
   * holder's own references have been nulled.
   */
  private View userIconView;

  private View userNameView;

  private View topicCardLayoutView;

  private View bigCardLayoutView;

  private View smallCardLayoutView;

  public PengPaiHaoCommonViewHolder_ViewBinding(PengPaiHaoCommonViewHolder target, View source) {
    this.target = target;

    View view;
    // This is the only optional lookup. If the layout lacks card_exposure_layout, the field is set
    // to null instead of throwing, so code that reads it must handle null.
    target.cardExposureLayout = Utils.findOptionalViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
    // The view is looked up once for both the field and the click binding; the quoted text is what
    // a missing-view or wrong-type error reports.
    view = Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'onUserInfoClick'");
    target.userIcon = Utils.castView(view, R.id.user_icon, "field 'userIcon'", ImageView.class);
    userIconView = view;
    // Each listener captures the constructor's target parameter, so it still reaches the holder
    // until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Enter and exit calls bracket the handler so the instrumentation can attribute the click
        // to this view.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onUserClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.vipIcon = Utils.findRequiredViewAsType(source, R.id.icon_vip, "field 'iconVip'", ImageView.class);
    // This has the same handler as the icon: a tap on either the name or the icon goes to
    // onUserClick, and only the passed view tells them apart.
    view = Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onUserInfoClick'");
    target.userName = Utils.castView(view, R.id.user_name, "field 'userName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onUserClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.userDesc = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'userDesc'", TextView.class);
    target.userOrderView = Utils.findRequiredViewAsType(source, R.id.user_order, "field 'userOrder'", PengPaiHaoCardUserOrderView.class);
    target.userOrderLayout = Utils.findRequiredViewAsType(source, R.id.user_order_layout, "field 'userOrderLayout'", LinearLayout.class);
    target.bigCardImage = Utils.findRequiredViewAsType(source, R.id.big_card_image, "field 'mBigCardImage'", ImageView.class);
    target.bigCardAdMark = Utils.findRequiredViewAsType(source, R.id.big_card_ad_mark, "field 'mBigCardAdMark'", ImageView.class);
    target.bigCardWaterMark = Utils.findRequiredViewAsType(source, R.id.big_card_water_mark, "field 'mBigCardWaterMark'", BaseWaterMarkView.class);
    target.bigCardTitle = Utils.findRequiredViewAsType(source, R.id.big_card_title, "field 'mBigCardTitle'", TextView.class);
    target.bigCardNode = Utils.findRequiredViewAsType(source, R.id.big_card_node, "field 'mBigCardNode'", TextView.class);
    target.bigCardPraise = Utils.findRequiredViewAsType(source, R.id.big_card_post_praise, "field 'mBigCardPostPraise'", PostPraiseView.class);
    target.bigCardTime = Utils.findRequiredViewAsType(source, R.id.big_card_time, "field 'mBigCardTime'", TextView.class);
    target.bigCardCommentNum = Utils.findRequiredViewAsType(source, R.id.big_card_comment_num, "field 'mBigCardCommentNum'", TextView.class);
    target.bigCardLabel = Utils.findRequiredViewAsType(source, R.id.big_card_label, "field 'mBigCardLabel'", CornerLabelTextView.class);
    view = Utils.findRequiredView(source, R.id.big_card_layout, "field 'mBigCardLayout' and method 'onCardLayoutClick'");
    target.bigCardLayout = Utils.castView(view, R.id.big_card_layout, "field 'mBigCardLayout'", ConstraintLayout.class);
    bigCardLayoutView = view;
    // DebouncingOnClickListener shares one enabled flag across its instances. After a tap on the
    // big card, a further tap on any debounced view is ignored until the re-enable posted to the
    // main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onCardClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.smallCardImage = Utils.findRequiredViewAsType(source, R.id.small_card_image, "field 'mSmallCardImage'", ImageView.class);
    target.smallCardAdMark = Utils.findRequiredViewAsType(source, R.id.small_card_ad_mark, "field 'mSmallCardAdMark'", ImageView.class);
    target.smallCardWaterMark = Utils.findRequiredViewAsType(source, R.id.small_card_water_mark, "field 'mSmallCardWaterMark'", BaseWaterMarkView.class);
    target.smallCardTitle = Utils.findRequiredViewAsType(source, R.id.small_card_title, "field 'mSmallCardTitle'", TextView.class);
    target.smallCardNode = Utils.findRequiredViewAsType(source, R.id.small_card_node, "field 'mSmallCardNode'", TextView.class);
    target.smallCardPraise = Utils.findRequiredViewAsType(source, R.id.small_card_post_praise, "field 'mSmallCardPostPraise'", PostPraiseView.class);
    target.smallCardTime = Utils.findRequiredViewAsType(source, R.id.small_card_time, "field 'mSmallCardTime'", TextView.class);
    target.smallCardCommentNum = Utils.findRequiredViewAsType(source, R.id.small_card_comment_num, "field 'mSmallCardCommentNum'", TextView.class);
    target.smallCardLabel = Utils.findRequiredViewAsType(source, R.id.small_card_label, "field 'mSmallCardLabel'", CornerLabelTextView.class);
    view = Utils.findRequiredView(source, R.id.small_card_layout, "field 'mSmallCardLayout' and method 'onCardLayoutClick'");
    target.smallCardLayout = Utils.castView(view, R.id.small_card_layout, "field 'mSmallCardLayout'", ConstraintLayout.class);
    smallCardLayoutView = view;
    // The small card uses the same onCardClick as the big card; the view argument is the only
    // thing that says which layout was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onCardClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.topicCardTitle = Utils.findRequiredViewAsType(source, R.id.topic_card_title, "field 'mTopicCardTitle'", TextView.class);
    // The topic card layout is bound to onMountClick, while the separate mountLayout looked up
    // below gets no listener.
    view = Utils.findRequiredView(source, R.id.topic_card_layout, "field 'mTopicCardLayout' and method 'onTopicClick'");
    target.topicCardLayout = Utils.castView(view, R.id.topic_card_layout, "field 'mTopicCardLayout'", LinearLayout.class);
    topicCardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onMountClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mountLayout = Utils.findRequiredViewAsType(source, R.id.mount_layout, "field 'mMountLayout'", LinearLayout.class);
    // mountLayoutImg, oneLine and dataFlowLayout are taken as plain Views, so no cast check is
    // done on them.
    target.mountLayoutImg = Utils.findRequiredView(source, R.id.mount_layout_img, "field 'mMountLayoutImg'");
    target.oneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
    target.dataFlowLayout = Utils.findRequiredView(source, R.id.layout_data_flow, "field 'flowView'");
  }

  @Override
  public void unbind() {
    PengPaiHaoCommonViewHolder target = this.target;
    // Fails at once on a second unbind, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each holder field lets the item's views be released even while the holder object
    // stays alive; any later use of these fields finds null.
    target.cardExposureLayout = null;
    target.userIcon = null;
    target.vipIcon = null;
    target.userName = null;
    target.userDesc = null;
    target.userOrderView = null;
    target.userOrderLayout = null;
    target.bigCardImage = null;
    target.bigCardAdMark = null;
    target.bigCardWaterMark = null;
    target.bigCardTitle = null;
    target.bigCardNode = null;
    target.bigCardPraise = null;
    target.bigCardTime = null;
    target.bigCardCommentNum = null;
    target.bigCardLabel = null;
    target.bigCardLayout = null;
    target.smallCardImage = null;
    target.smallCardAdMark = null;
    target.smallCardWaterMark = null;
    target.smallCardTitle = null;
    target.smallCardNode = null;
    target.smallCardPraise = null;
    target.smallCardTime = null;
    target.smallCardCommentNum = null;
    target.smallCardLabel = null;
    target.smallCardLayout = null;
    target.topicCardTitle = null;
    target.topicCardLayout = null;
    target.mountLayout = null;
    target.mountLayoutImg = null;
    target.oneLine = null;
    target.cardLayout = null;
    target.dataFlowLayout = null;

    // Listeners are removed last, through the views kept in this binder, because the holder's own
    // fields were just nulled. Removing them breaks the view-to-holder reference that the
    // anonymous listeners carry.
    userIconView.setOnClickListener(null);
    userIconView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    bigCardLayoutView.setOnClickListener(null);
    bigCardLayoutView = null;
    smallCardLayoutView.setOnClickListener(null);
    smallCardLayoutView = null;
    topicCardLayoutView.setOnClickListener(null);
    topicCardLayoutView = null;
  }
}
