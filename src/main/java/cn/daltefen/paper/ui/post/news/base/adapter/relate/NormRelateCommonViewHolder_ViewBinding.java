/*
 * Connects a NormRelateCommonViewHolder to its inflated row: the constructor looks up each
 * annotated view by id, casts it to the field's type and stores it in the holder. Five views also
 * get click listeners, which route both node labels to onNodeClick, both card layouts to
 * onCardLayoutClick and the comment strip to onWonderfulCommentCardClick. Each listener brackets
 * the holder call with instrumentation enter and exit calls. Those five views are kept in fields
 * so that unbind can detach their listeners after clearing the holder's view fields; unbind may
 * run once, and a second call throws.
 */
package cn.daltefen.paper.ui.post.news.base.adapter.relate;

import android.view.View;
import android.view.ViewGroup;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class NormRelateCommonViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private NormRelateCommonViewHolder target;

  /**
   * The five clickable views are kept only so that unbind can remove their listeners.
   */
  private View bigNodeView;

  private View bigCardView;

  private View smallNodeView;

  private View smallCardView;

  private View wonderfulCardView;

  /**
   * Every lookup is required: a missing id makes Butter Knife throw while the binding is built,
   * and the quoted text names the field in that error.
   */
  public NormRelateCommonViewHolder_ViewBinding(NormRelateCommonViewHolder target, View source) {
    this.target = target;

    target.mCardTopSpace = Utils.findRequiredView(source, R.id.card_top_space, "field 'mCardTopSpace'");
    // Views with a concrete field type go through findRequiredViewAsType, which also checks the
    // view's class before storing it.
    target.mBigCardImage = Utils.findRequiredViewAsType(source, R.id.big_card_image, "field 'mBigCardImage'", ImageView.class);
    target.mBigCardAdMark = Utils.findRequiredViewAsType(source, R.id.big_card_ad_mark, "field 'mBigCardAdMark'", ImageView.class);
    target.mBigCardLivingTxt = Utils.findRequiredViewAsType(source, R.id.big_card_living_txt, "field 'mBigCardLivingTxt'", TextView.class);
    target.mBigCardImageLivingMark = Utils.findRequiredViewAsType(source, R.id.big_card_image_living_mark, "field 'mBigCardImageLivingMark'", LinearLayout.class);
    target.mBigCardRedPoint = Utils.findRequiredViewAsType(source, R.id.big_card_red_point, "field 'mBigCardRedPoint'", ImageView.class);
    target.mBigCardRecordTime = Utils.findRequiredViewAsType(source, R.id.big_card_record_time, "field 'mBigCardRecordTime'", TextView.class);
    target.mBigCardImageRecordMark = Utils.findRequiredViewAsType(source, R.id.big_card_image_record_mark, "field 'mBigCardImageRecordMark'", LinearLayout.class);
    target.mBigCardSetNum = Utils.findRequiredViewAsType(source, R.id.big_card_set_num, "field 'mBigCardSetNum'", TextView.class);
    target.mBigCardVideosMark = Utils.findRequiredViewAsType(source, R.id.big_card_videos_mark, "field 'mBigCardVideosMark'", LinearLayout.class);
    target.mBigCardVideosNum = Utils.findRequiredViewAsType(source, R.id.big_card_videos_num, "field 'mBigCardVideosNum'", TextView.class);
    target.mBigCardImageSetMark = Utils.findRequiredViewAsType(source, R.id.big_card_image_set_mark, "field 'mBigCardImageSetMark'", LinearLayout.class);
    target.mBigCardWaterMarkLayout = Utils.findRequiredViewAsType(source, R.id.big_card_water_mark_layout, "field 'mBigCardWaterMarkLayout'", FrameLayout.class);
    target.mBigCardTitle = Utils.findRequiredViewAsType(source, R.id.big_card_title, "field 'mBigCardTitle'", TextView.class);
    target.mBigCardInfo = Utils.findRequiredViewAsType(source, R.id.big_card_info, "field 'mBigCardInfo'", ViewGroup.class);
    // Each clickable view is found once as a plain View and then cast, so the same instance is
    // stored in the holder, kept for unbind and given a listener.
    View view = Utils.findRequiredView(source, R.id.big_card_node, "field 'mBigCardNode' and method 'onNodeClick'");
    target.mBigCardNode = Utils.castView(view, R.id.big_card_node, "field 'mBigCardNode'", TextView.class);
    bigNodeView = view;
    // Butter Knife's DebouncingOnClickListener adds its own debounce ahead of the holder's
    // ClickGuard check; the anonymous listener also holds on to target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The holder's handler runs between the instrumentation enter and exit calls.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onNodeClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mBigCardPostPraise = Utils.findRequiredViewAsType(source, R.id.big_card_post_praise, "field 'mBigCardPostPraise'", PostPraiseView.class);
    target.mBigCardTime = Utils.findRequiredViewAsType(source, R.id.big_card_time, "field 'mBigCardTime'", TextView.class);
    target.mBigCardCommentIcon = Utils.findRequiredViewAsType(source, R.id.big_card_comment_icon, "field 'mBigCardCommentIcon'", ImageView.class);
    target.mBigCardCommentNum = Utils.findRequiredViewAsType(source, R.id.big_card_comment_num, "field 'mBigCardCommentNum'", TextView.class);
    target.mBigCardLabel = Utils.findRequiredViewAsType(source, R.id.big_card_label, "field 'mBigCardLabel'", CornerLabelTextView.class);
    // The big card layout, and below it the small card layout, both go to onCardLayoutClick, which
    // reads the item from the clicked view's tag.
    view = Utils.findRequiredView(source, R.id.big_card_layout, "field 'mBigCardLayout' and method 'onCardLayoutClick'");
    target.mBigCardLayout = Utils.castView(view, R.id.big_card_layout, "field 'mBigCardLayout'", ConstraintLayout.class);
    bigCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onCardLayoutClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The small card views mirror the big card ids one for one.
    target.mSmallCardImage = Utils.findRequiredViewAsType(source, R.id.small_card_image, "field 'mSmallCardImage'", ImageView.class);
    target.mSmallCardAdMark = Utils.findRequiredViewAsType(source, R.id.small_card_ad_mark, "field 'mSmallCardAdMark'", ImageView.class);
    target.mSmallCardLivingTxt = Utils.findRequiredViewAsType(source, R.id.small_card_living_txt, "field 'mSmallCardLivingTxt'", TextView.class);
    target.mSmallCardImageLivingMark = Utils.findRequiredViewAsType(source, R.id.small_card_image_living_mark, "field 'mSmallCardImageLivingMark'", LinearLayout.class);
    target.mSmallCardRedPoint = Utils.findRequiredViewAsType(source, R.id.small_card_red_point, "field 'mSmallCardRedPoint'", ImageView.class);
    target.mSmallCardRecordTime = Utils.findRequiredViewAsType(source, R.id.small_card_record_time, "field 'mSmallCardRecordTime'", TextView.class);
    target.mSmallCardImageRecordMark = Utils.findRequiredViewAsType(source, R.id.small_card_image_record_mark, "field 'mSmallCardImageRecordMark'", LinearLayout.class);
    target.mSmallCardSetNum = Utils.findRequiredViewAsType(source, R.id.small_card_set_num, "field 'mSmallCardSetNum'", TextView.class);
    target.mSmallCardVideosMark = Utils.findRequiredViewAsType(source, R.id.small_card_videos_mark, "field 'mSmallCardVideosMark'", LinearLayout.class);
    target.mSmallCardVideosNum = Utils.findRequiredViewAsType(source, R.id.small_card_videos_num, "field 'mSmallCardVideosNum'", TextView.class);
    target.mSmallCardImageSetMark = Utils.findRequiredViewAsType(source, R.id.small_card_image_set_mark, "field 'mSmallCardImageSetMark'", LinearLayout.class);
    target.mSmallCardWaterMarkLayout = Utils.findRequiredViewAsType(source, R.id.small_card_water_mark_layout, "field 'mSmallCardWaterMarkLayout'", FrameLayout.class);
    target.mSmallCardTitle = Utils.findRequiredViewAsType(source, R.id.small_card_title, "field 'mSmallCardTitle'", TextView.class);
    target.mSmallCardInfo = Utils.findRequiredViewAsType(source, R.id.small_card_info, "field 'mSmallCardInfo'", ViewGroup.class);
    // The small node label shares onNodeClick with the big one.
    view = Utils.findRequiredView(source, R.id.small_card_node, "field 'mSmallCardNode' and method 'onNodeClick'");
    target.mSmallCardNode = Utils.castView(view, R.id.small_card_node, "field 'mSmallCardNode'", TextView.class);
    smallNodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onNodeClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mSmallCardPostPraise = Utils.findRequiredViewAsType(source, R.id.small_card_post_praise, "field 'mSmallCardPostPraise'", PostPraiseView.class);
    target.mSmallCardTime = Utils.findRequiredViewAsType(source, R.id.small_card_time, "field 'mSmallCardTime'", TextView.class);
    target.mSmallCardCommentIcon = Utils.findRequiredViewAsType(source, R.id.small_card_comment_icon, "field 'mSmallCardCommentIcon'", ImageView.class);
    target.mSmallCardCommentNum = Utils.findRequiredViewAsType(source, R.id.small_card_comment_num, "field 'mSmallCardCommentNum'", TextView.class);
    target.mSmallCardLabel = Utils.findRequiredViewAsType(source, R.id.small_card_label, "field 'mSmallCardLabel'", CornerLabelTextView.class);
    view = Utils.findRequiredView(source, R.id.small_card_layout, "field 'mSmallCardLayout' and method 'onCardLayoutClick'");
    target.mSmallCardLayout = Utils.castView(view, R.id.small_card_layout, "field 'mSmallCardLayout'", ConstraintLayout.class);
    smallCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onCardLayoutClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The comment strip's click goes to onWonderfulCommentCardClick, which uses the holder's bound
    // item rather than this view's tag.
    view = Utils.findRequiredView(source, R.id.wonderful_comment_card_layout, "field 'mWonderfulCommentCardLayout' and method 'onWonderfulCommentCardClick'");
    target.mWonderfulCommentCardLayout = Utils.castView(view, R.id.wonderful_comment_card_layout, "field 'mWonderfulCommentCardLayout'", LinearLayout.class);
    wonderfulCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onWonderfulCommentCardClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mWonderfulCommentCardUserName = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_card_user_name, "field 'mWonderfulCommentCardUserName'", TextView.class);
    target.mWonderfulCommentCardComment = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_card_comment, "field 'mWonderfulCommentCardComment'", TextView.class);
    // The remaining views take no clicks and are only stored.
    target.mMountLayout = Utils.findRequiredViewAsType(source, R.id.mount_layout, "field 'mMountLayout'", LinearLayout.class);
    target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
    target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
    // flowView is read by onCardLayoutClick, which checks its visibility when a card is clicked.
    target.flowView = Utils.findRequiredView(source, R.id.layout_data_flow, "field 'flowView'");
  }

  @Override
  public void unbind() {
    NormRelateCommonViewHolder target = this.target;
    // A binding can be cleared only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the check above fails on any later call, even if
    // this one stops partway.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mCardTopSpace = null;
    target.mBigCardImage = null;
    target.mBigCardAdMark = null;
    target.mBigCardLivingTxt = null;
    target.mBigCardImageLivingMark = null;
    target.mBigCardRedPoint = null;
    target.mBigCardRecordTime = null;
    target.mBigCardImageRecordMark = null;
    target.mBigCardSetNum = null;
    target.mBigCardVideosMark = null;
    target.mBigCardVideosNum = null;
    target.mBigCardImageSetMark = null;
    target.mBigCardWaterMarkLayout = null;
    target.mBigCardTitle = null;
    target.mBigCardInfo = null;
    target.mBigCardNode = null;
    target.mBigCardPostPraise = null;
    target.mBigCardTime = null;
    target.mBigCardCommentIcon = null;
    target.mBigCardCommentNum = null;
    target.mBigCardLabel = null;
    target.mBigCardLayout = null;
    target.mSmallCardImage = null;
    target.mSmallCardAdMark = null;
    target.mSmallCardLivingTxt = null;
    target.mSmallCardImageLivingMark = null;
    target.mSmallCardRedPoint = null;
    target.mSmallCardRecordTime = null;
    target.mSmallCardImageRecordMark = null;
    target.mSmallCardSetNum = null;
    target.mSmallCardVideosMark = null;
    target.mSmallCardVideosNum = null;
    target.mSmallCardImageSetMark = null;
    target.mSmallCardWaterMarkLayout = null;
    target.mSmallCardTitle = null;
    target.mSmallCardInfo = null;
    target.mSmallCardNode = null;
    target.mSmallCardPostPraise = null;
    target.mSmallCardTime = null;
    target.mSmallCardCommentIcon = null;
    target.mSmallCardCommentNum = null;
    target.mSmallCardLabel = null;
    target.mSmallCardLayout = null;
    target.mWonderfulCommentCardLayout = null;
    target.mWonderfulCommentCardUserName = null;
    target.mWonderfulCommentCardComment = null;
    target.mMountLayout = null;
    target.mOneLine = null;
    target.mCardLayout = null;
    target.flowView = null;

    // Removing each listener drops the reference that runs from the view through the anonymous
    // listener back to the holder; the kept field is then nulled.
    bigNodeView.setOnClickListener(null);
    bigNodeView = null;
    bigCardView.setOnClickListener(null);
    bigCardView = null;
    smallNodeView.setOnClickListener(null);
    smallNodeView = null;
    smallCardView.setOnClickListener(null);
    smallCardView = null;
    wonderfulCardView.setOnClickListener(null);
    wonderfulCardView = null;
  }
}
