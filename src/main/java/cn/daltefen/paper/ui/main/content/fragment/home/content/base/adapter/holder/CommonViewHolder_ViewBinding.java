/*
 * Binds the views of one card list item to the fields of CommonViewHolder, and routes clicks on
 * seven of those views to handler methods on the holder. The constructor looks up every view by
 * resource id under the given root with ButterKnife's Utils, which throws when a required view is
 * missing or has the wrong type. Each clickable view gets a DebouncingOnClickListener that calls
 * the matching holder method between NBSActionInstrumentation enter and exit calls. unbind
 * reverses all of this: it nulls every holder field, detaches the seven listeners and drops its
 * own references. It may be called only once per binding, and a second call throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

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
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Holds the bound holder until unbind. It also keeps the seven clickable views, because unbind
 * must reach them after the holder's own fields have been nulled.
 */
public class CommonViewHolder_ViewBinding implements Unbinder {
   private CommonViewHolder target;
   /**
    * The seven views that receive click listeners are stored untyped, in the order they are bound:
    * big node, big layout, small node, small layout, sparker, topic, politics. unbind clears each
    * one's listener and then nulls it.
    */
   private View bigCardNodeView;
   private View bigCardLayoutView;
   private View smallCardNodeView;
   private View smallCardLayoutView;
   private View sparkerCardLayoutView;
   private View topicCardLayoutView;
   private View politicsCardLayoutView;

   /**
    * view must be the item's root, or an ancestor of every id used here, because each lookup
    * searches its subtree. The quoted strings only name the field, and the method where there is
    * one, for the exception message when a lookup fails. Because every lookup is required, one
    * absent id in the inflated layout aborts construction part way, leaving earlier fields set and
    * later ones unset.
    */
   public CommonViewHolder_ViewBinding(CommonViewHolder target, View view) {
      this.target = target;
      // findRequiredViewAsType both finds the view and checks it against the given class. For
      // example, if card_exposure_layout were a plain LinearLayout rather than a
      // CardExposureVerticalLayout, this line would throw instead of assigning.
      target.mCardExposureLayout = Utils.findRequiredViewAsType(view, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
      // The margin and space views are bound as plain View because the holder only needs their
      // common View behaviour, so no type check is made for them.
      target.mCardTopMargin = Utils.findRequiredView(view, R.id.card_top_margin, "field 'mCardTopMargin'");
      target.mCardTopSpace = Utils.findRequiredView(view, R.id.card_top_space, "field 'mCardTopSpace'");
      target.mBigCardImage = Utils.findRequiredViewAsType(view, R.id.big_card_image, "field 'mBigCardImage'", ImageView.class);
      target.mBigCardAdMark = Utils.findRequiredViewAsType(view, R.id.big_card_ad_mark, "field 'mBigCardAdMark'", ImageView.class);
      target.mBigCardLivingTxt = Utils.findRequiredViewAsType(view, R.id.big_card_living_txt, "field 'mBigCardLivingTxt'", TextView.class);
      target.mBigCardImageLivingMark = Utils.findRequiredViewAsType(view, R.id.big_card_image_living_mark, "field 'mBigCardImageLivingMark'", LinearLayout.class);
      target.mBigCardRedPoint = Utils.findRequiredViewAsType(view, R.id.big_card_red_point, "field 'mBigCardRedPoint'", ImageView.class);
      target.mBigCardRecordTime = Utils.findRequiredViewAsType(view, R.id.big_card_record_time, "field 'mBigCardRecordTime'", TextView.class);
      target.mBigCardImageRecordMark = Utils.findRequiredViewAsType(view, R.id.big_card_image_record_mark, "field 'mBigCardImageRecordMark'", LinearLayout.class);
      target.mBigCardSetNum = Utils.findRequiredViewAsType(view, R.id.big_card_set_num, "field 'mBigCardSetNum'", TextView.class);
      target.mBigCardVideosMark = Utils.findRequiredViewAsType(view, R.id.big_card_videos_mark, "field 'mBigCardVideosMark'", LinearLayout.class);
      target.mBigCardVideosNum = Utils.findRequiredViewAsType(view, R.id.big_card_videos_num, "field 'mBigCardVideosNum'", TextView.class);
      target.mBigCardImageSetMark = Utils.findRequiredViewAsType(view, R.id.big_card_image_set_mark, "field 'mBigCardImageSetMark'", LinearLayout.class);
      target.mBigCardWaterMarkLayout = Utils.findRequiredViewAsType(view, R.id.big_card_water_mark_layout, "field 'mBigCardWaterMarkLayout'", FrameLayout.class);
      target.mBigCardTitle = Utils.findRequiredViewAsType(view, R.id.big_card_title, "field 'mBigCardTitle'", TextView.class);
      target.mBigCardInfo = Utils.findRequiredViewAsType(view, R.id.big_card_info, "field 'mBigCardInfo'", ViewGroup.class);
      // Clickable views take two steps: an untyped required lookup that is kept for unbind, then
      // castView to give the holder its typed field. The same local variable is reused for each of
      // the seven clickable views, so each block must store it in its own field before the next
      // reassignment.
      View clickable = Utils.findRequiredView(view, R.id.big_card_node, "field 'mBigCardNode' and method 'onNodeClick'");
      target.mBigCardNode = Utils.castView(clickable, R.id.big_card_node, "field 'mBigCardNode'", TextView.class);
      this.bigCardNodeView = clickable;
      // DebouncingOnClickListener calls doClick only while its shared enabled flag is set. It
      // clears that flag on a click and re-enables it in a posted runnable. A second tap that
      // lands before the main thread runs that runnable is therefore dropped, even if it lands on
      // a different debounced view.
      clickable.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            // The enter/exit pair brackets the holder call, so the instrumentation sees the
            // clicked view and this listener around the handler's work. Keep any new handler call
            // between the two.
            NBSActionInstrumentation.onClickEventEnter(v, this);
            // The anonymous listener captures the constructor parameter target, not the field.
            // Clearing this.target in unbind therefore does not stop it calling the holder. Only
            // removing the listener from the view does that.
            target.onNodeClick(v);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
      target.mBigCardPostPraise = Utils.findRequiredViewAsType(view, R.id.big_card_post_praise, "field 'mBigCardPostPraise'", PostPraiseView.class);
      target.mBigCardTime = Utils.findRequiredViewAsType(view, R.id.big_card_time, "field 'mBigCardTime'", TextView.class);
      target.mBigCardCommentIcon = Utils.findRequiredViewAsType(view, R.id.big_card_comment_icon, "field 'mBigCardCommentIcon'", ImageView.class);
      target.mBigCardCommentNum = Utils.findRequiredViewAsType(view, R.id.big_card_comment_num, "field 'mBigCardCommentNum'", TextView.class);
      target.mBigCardLabel = Utils.findRequiredViewAsType(view, R.id.big_card_label, "field 'mBigCardLabel'", CornerLabelTextView.class);
      // The big card's whole layout gets a separate handler from its node text, so a tap on the
      // node goes to onNodeClick, and a tap elsewhere on the card goes to onCardLayoutClick.
      clickable = Utils.findRequiredView(view, R.id.big_card_layout, "field 'mBigCardLayout' and method 'onCardLayoutClick'");
      target.mBigCardLayout = Utils.castView(clickable, R.id.big_card_layout, "field 'mBigCardLayout'", ConstraintLayout.class);
      this.bigCardLayoutView = clickable;
      clickable.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            target.onCardLayoutClick(v);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
      // The small card block repeats the big card block id for id, with small_card_ prefixes. The
      // holder can then fill whichever variant its item uses through fields of the same types.
      target.mSmallCardImage = Utils.findRequiredViewAsType(view, R.id.small_card_image, "field 'mSmallCardImage'", ImageView.class);
      target.mSmallCardAdMark = Utils.findRequiredViewAsType(view, R.id.small_card_ad_mark, "field 'mSmallCardAdMark'", ImageView.class);
      target.mSmallCardLivingTxt = Utils.findRequiredViewAsType(view, R.id.small_card_living_txt, "field 'mSmallCardLivingTxt'", TextView.class);
      target.mSmallCardImageLivingMark = Utils.findRequiredViewAsType(view, R.id.small_card_image_living_mark, "field 'mSmallCardImageLivingMark'", LinearLayout.class);
      target.mSmallCardRedPoint = Utils.findRequiredViewAsType(view, R.id.small_card_red_point, "field 'mSmallCardRedPoint'", ImageView.class);
      target.mSmallCardRecordTime = Utils.findRequiredViewAsType(view, R.id.small_card_record_time, "field 'mSmallCardRecordTime'", TextView.class);
      target.mSmallCardImageRecordMark = Utils.findRequiredViewAsType(view, R.id.small_card_image_record_mark, "field 'mSmallCardImageRecordMark'", LinearLayout.class);
      target.mSmallCardSetNum = Utils.findRequiredViewAsType(view, R.id.small_card_set_num, "field 'mSmallCardSetNum'", TextView.class);
      target.mSmallCardVideosMark = Utils.findRequiredViewAsType(view, R.id.small_card_videos_mark, "field 'mSmallCardVideosMark'", LinearLayout.class);
      target.mSmallCardVideosNum = Utils.findRequiredViewAsType(view, R.id.small_card_videos_num, "field 'mSmallCardVideosNum'", TextView.class);
      target.mSmallCardImageSetMark = Utils.findRequiredViewAsType(view, R.id.small_card_image_set_mark, "field 'mSmallCardImageSetMark'", LinearLayout.class);
      target.mSmallCardWaterMarkLayout = Utils.findRequiredViewAsType(view, R.id.small_card_water_mark_layout, "field 'mSmallCardWaterMarkLayout'", FrameLayout.class);
      target.mSmallCardTitle = Utils.findRequiredViewAsType(view, R.id.small_card_title, "field 'mSmallCardTitle'", TextView.class);
      target.mSmallCardInfo = Utils.findRequiredViewAsType(view, R.id.small_card_info, "field 'mSmallCardInfo'", ViewGroup.class);
      // Big and small node views share onNodeClick, so the handler must tell them apart by the
      // View argument if it needs to.
      clickable = Utils.findRequiredView(view, R.id.small_card_node, "field 'mSmallCardNode' and method 'onNodeClick'");
      target.mSmallCardNode = Utils.castView(clickable, R.id.small_card_node, "field 'mSmallCardNode'", TextView.class);
      this.smallCardNodeView = clickable;
      clickable.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            target.onNodeClick(v);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
      target.mSmallCardPostPraise = Utils.findRequiredViewAsType(view, R.id.small_card_post_praise, "field 'mSmallCardPostPraise'", PostPraiseView.class);
      target.mSmallCardTime = Utils.findRequiredViewAsType(view, R.id.small_card_time, "field 'mSmallCardTime'", TextView.class);
      target.mSmallCardCommentIcon = Utils.findRequiredViewAsType(view, R.id.small_card_comment_icon, "field 'mSmallCardCommentIcon'", ImageView.class);
      target.mSmallCardCommentNum = Utils.findRequiredViewAsType(view, R.id.small_card_comment_num, "field 'mSmallCardCommentNum'", TextView.class);
      target.mSmallCardLabel = Utils.findRequiredViewAsType(view, R.id.small_card_label, "field 'mSmallCardLabel'", CornerLabelTextView.class);
      clickable = Utils.findRequiredView(view, R.id.small_card_layout, "field 'mSmallCardLayout' and method 'onCardLayoutClick'");
      target.mSmallCardLayout = Utils.castView(clickable, R.id.small_card_layout, "field 'mSmallCardLayout'", ConstraintLayout.class);
      this.smallCardLayoutView = clickable;
      // Big and small card layouts both dispatch to onCardLayoutClick, with the clicked layout
      // passed as v.
      clickable.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            target.onCardLayoutClick(v);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
      // The sparker, topic and politics sections share one shape: a one-line view, a label, a
      // title and a clickable LinearLayout. Each section's layout has its own handler method.
      target.mSparkerOneLine = Utils.findRequiredView(view, R.id.sparker_one_line, "field 'mSparkerOneLine'");
      target.mSparkerCardLabel = Utils.findRequiredViewAsType(view, R.id.sparker_card_label, "field 'mSparkerCardLabel'", TextView.class);
      target.mSparkerCardTitle = Utils.findRequiredViewAsType(view, R.id.sparker_card_title, "field 'mSparkerCardTitle'", TextView.class);
      clickable = Utils.findRequiredView(view, R.id.sparker_card_layout, "field 'mSparkerCardLayout' and method 'onSparkerClick'");
      target.mSparkerCardLayout = Utils.castView(clickable, R.id.sparker_card_layout, "field 'mSparkerCardLayout'", LinearLayout.class);
      this.sparkerCardLayoutView = clickable;
      clickable.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            target.onSparkerClick(v);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
      target.mTopicOneLine = Utils.findRequiredView(view, R.id.topic_one_line, "field 'mTopicOneLine'");
      target.mTopicCardLabel = Utils.findRequiredViewAsType(view, R.id.topic_card_label, "field 'mTopicCardLabel'", TextView.class);
      target.mTopicCardTitle = Utils.findRequiredViewAsType(view, R.id.topic_card_title, "field 'mTopicCardTitle'", TextView.class);
      // The topic layout is cast to LinearLayout. A layout file that changes this container's type
      // makes castView throw here.
      clickable = Utils.findRequiredView(view, R.id.topic_card_layout, "field 'mTopicCardLayout' and method 'onTopicClick'");
      target.mTopicCardLayout = Utils.castView(clickable, R.id.topic_card_layout, "field 'mTopicCardLayout'", LinearLayout.class);
      this.topicCardLayoutView = clickable;
      clickable.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            target.onTopicClick(v);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
      target.mPoliticsOneLine = Utils.findRequiredView(view, R.id.politics_one_line, "field 'mPoliticsOneLine'");
      target.mPoliticsCardLabel = Utils.findRequiredViewAsType(view, R.id.politics_card_label, "field 'mPoliticsCardLabel'", TextView.class);
      target.mPoliticsCardTitle = Utils.findRequiredViewAsType(view, R.id.politics_card_title, "field 'mPoliticsCardTitle'", TextView.class);
      // The politics layout is the last of the seven clickable views. Its untyped reference is
      // stored before the listener is attached, matching the order unbind relies on.
      clickable = Utils.findRequiredView(view, R.id.politics_card_layout, "field 'mPoliticsCardLayout' and method 'onPoliticsClick'");
      target.mPoliticsCardLayout = Utils.castView(clickable, R.id.politics_card_layout, "field 'mPoliticsCardLayout'", LinearLayout.class);
      this.politicsCardLayoutView = clickable;
      clickable.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            target.onPoliticsClick(v);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
      // These container and divider views are bound without listeners, so unbind only nulls them.
      target.mMountLayout = Utils.findRequiredViewAsType(view, R.id.mount_layout, "field 'mMountLayout'", LinearLayout.class);
      target.mOneLine = Utils.findRequiredView(view, R.id.one_line, "field 'mOneLine'");
      target.mCardBottomMargin = Utils.findRequiredView(view, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
      target.mCardLayout = Utils.findRequiredViewAsType(view, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
      // flowView is looked up by layout_data_flow, which GatherViewHolder also reads with the same
      // id. Both expect it in every card item layout.
      target.flowView = Utils.findRequiredView(view, R.id.layout_data_flow, "field 'flowView'");
   }

   @Override
   public void unbind() {
      // The field is copied to a local so that it can be nulled first, marking the binding as
      // cleared before any field is touched.
      CommonViewHolder target = this.target;
      if (target == null) {
         // A second unbind finds target already null and fails here, so callers must pair each
         // binding with exactly one unbind.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         // Every holder field assigned in the constructor is nulled here, so the holder no longer
         // references the item's views. Touching any of them after unbind gives a
         // NullPointerException.
         target.mCardExposureLayout = null;
         target.mCardTopMargin = null;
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
         target.mSparkerOneLine = null;
         target.mSparkerCardLabel = null;
         target.mSparkerCardTitle = null;
         target.mSparkerCardLayout = null;
         target.mTopicOneLine = null;
         target.mTopicCardLabel = null;
         target.mTopicCardTitle = null;
         target.mTopicCardLayout = null;
         target.mPoliticsOneLine = null;
         target.mPoliticsCardLabel = null;
         target.mPoliticsCardTitle = null;
         target.mPoliticsCardLayout = null;
         target.mMountLayout = null;
         target.mOneLine = null;
         target.mCardBottomMargin = null;
         target.mCardLayout = null;
         target.flowView = null;
         // Removing the listeners matters because each one still holds the holder through the
         // captured parameter. Until it is removed, a click would call the holder after unbind,
         // and the view would keep the holder reachable.
         this.bigCardNodeView.setOnClickListener(null);
         this.bigCardNodeView = null;
         this.bigCardLayoutView.setOnClickListener(null);
         this.bigCardLayoutView = null;
         this.smallCardNodeView.setOnClickListener(null);
         this.smallCardNodeView = null;
         this.smallCardLayoutView.setOnClickListener(null);
         this.smallCardLayoutView = null;
         this.sparkerCardLayoutView.setOnClickListener(null);
         this.sparkerCardLayoutView = null;
         this.topicCardLayoutView.setOnClickListener(null);
         this.topicCardLayoutView = null;
         this.politicsCardLayoutView.setOnClickListener(null);
         this.politicsCardLayoutView = null;
      }
   }
}
