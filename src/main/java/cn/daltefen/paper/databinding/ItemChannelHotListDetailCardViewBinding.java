/*
 * Binds the views of the item_channel_hot_list_detail_card_view layout to typed fields so card
 * code can reach them without doing its own lookups. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind casts that root to
 * CardExposureVerticalLayout and then looks up each required child by resource id in a fixed
 * order, stopping at the first one that is absent. When every lookup succeeds it passes the views
 * to the private constructor; otherwise it throws a NullPointerException naming the missing id.
 * All fields are final, so a binding never changes after it is built.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardContentView;
import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;
import cn.daltefen.paper.widget.text.NormalCardTitleScaleTextView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

/** A view binding for the layout item_channel_hot_list_detail_card_view. */
public final class ItemChannelHotListDetailCardViewBinding implements ViewBinding {

  /**
   * Holds the same object as cardExposureLayout, because bind passes the cast root view for both
   * parameters; getRoot returns it.
   */
  @NonNull private final CardExposureVerticalLayout rootLayout;

  @NonNull public final CardExposureVerticalLayout cardExposureLayout;

  @NonNull public final LinearLayout cardLayout;

  @NonNull public final ConstraintLayout clSmallUserIcon;

  @NonNull public final SongYaTextView hotRanking;

  @NonNull public final ImageView hotRankingBg;

  @NonNull public final LinearLayout llSmallCard;

  @NonNull public final ImageView smallCardAdMark;

  @NonNull public final TextView smallCardCommentNum;

  @NonNull public final ImageView smallCardImage;

  @NonNull public final SongYaTextView smallCardNode;

  @NonNull public final SongYaTextView smallCardTime;

  @NonNull public final NormalCardTitleScaleTextView smallCardTitle;

  @NonNull public final WaterMarkSmallView smallCardWaterMark;

  @NonNull public final ImageView smallUserIcon;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there; it receives every view bind found but keeps only those that have
   * fields.
   */
  private ItemChannelHotListDetailCardViewBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout cardExposureLayout, @NonNull LinearLayout cardLayout,
      @NonNull ConstraintLayout clSmallUserIcon, @NonNull LinearLayout hotContLayout,
      @NonNull SongYaTextView hotRanking, @NonNull ImageView hotRankingBg,
      @NonNull LinearLayout llSmallCard, @NonNull ImageView smallCardAdMark,
      @NonNull TextView smallCardCommentNum, @NonNull ImageView smallCardImage,
      @NonNull ConstraintLayout smallCardLayout, @NonNull SongYaTextView smallCardNode,
      @NonNull PraiseTopicCardContentView smallCardPostPraise,
      @NonNull SongYaTextView smallCardTime, @NonNull NormalCardTitleScaleTextView smallCardTitle,
      @NonNull WaterMarkSmallView smallCardWaterMark, @NonNull ImageView smallUserIcon,
      @NonNull UmengCardExposureVerticalLayout umengCardExposureLayout) {
    this.rootLayout = rootView;
    this.cardExposureLayout = cardExposureLayout;
    this.cardLayout = cardLayout;
    this.clSmallUserIcon = clSmallUserIcon;
    this.hotRanking = hotRanking;
    this.hotRankingBg = hotRankingBg;
    this.llSmallCard = llSmallCard;
    this.smallCardAdMark = smallCardAdMark;
    this.smallCardCommentNum = smallCardCommentNum;
    this.smallCardImage = smallCardImage;
    this.smallCardNode = smallCardNode;
    this.smallCardTime = smallCardTime;
    this.smallCardTitle = smallCardTitle;
    this.smallCardWaterMark = smallCardWaterMark;
    this.smallUserIcon = smallUserIcon;
  }

  /**
   * Returns the root captured at bind time, the view a caller adds to a list or parent.
   */
  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootLayout;
  }

  /**
   * Builds a fresh view tree and binding on each call; when attachToParent is true, parent must be
   * non-null, since the code calls parent.addView directly and a null parent throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemChannelHotListDetailCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, so bind receives the CardExposureVerticalLayout its cast expects, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_channel_hot_list_detail_card_view, parent, false);
    // Attaching is done by hand after inflating, so the returned binding wraps the same root
    // whether or not it was added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that is already inflated, such as a recycled item view; it fails fast, so a
   * layout edit that drops or renames any looked-up id makes every call throw instead of yielding
   * a binding with null fields.
   */
  @NonNull
  public static ItemChannelHotListDetailCardViewBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so when a lookup fails and control breaks out
    // of the block, it names exactly the view that was missing.
    int id;
    missingId: {
      // Throws a ClassCastException if the root of the given view is not a
      // CardExposureVerticalLayout, which happens before any child lookup.
      CardExposureVerticalLayout root = (CardExposureVerticalLayout) rootView;

      id = R.id.card_layout;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no match exists, which is what the null checks depend on.
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cl_small_user_icon;
      ConstraintLayout clSmallUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (clSmallUserIcon == null) {
        break missingId;
      }

      id = R.id.hot_cont_layout;
      LinearLayout hotContLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotContLayout == null) {
        break missingId;
      }

      id = R.id.hot_ranking;
      SongYaTextView hotRanking = ViewBindings.findChildViewById(rootView, id);
      if (hotRanking == null) {
        break missingId;
      }

      id = R.id.hot_ranking_bg;
      ImageView hotRankingBg = ViewBindings.findChildViewById(rootView, id);
      if (hotRankingBg == null) {
        break missingId;
      }

      id = R.id.ll_small_card;
      LinearLayout llSmallCard = ViewBindings.findChildViewById(rootView, id);
      if (llSmallCard == null) {
        break missingId;
      }

      id = R.id.small_card_ad_mark;
      ImageView smallCardAdMark = ViewBindings.findChildViewById(rootView, id);
      if (smallCardAdMark == null) {
        break missingId;
      }

      id = R.id.small_card_comment_num;
      TextView smallCardCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (smallCardCommentNum == null) {
        break missingId;
      }

      id = R.id.small_card_image;
      ImageView smallCardImage = ViewBindings.findChildViewById(rootView, id);
      if (smallCardImage == null) {
        break missingId;
      }

      id = R.id.small_card_layout;
      ConstraintLayout smallCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallCardLayout == null) {
        break missingId;
      }

      id = R.id.small_card_node;
      SongYaTextView smallCardNode = ViewBindings.findChildViewById(rootView, id);
      if (smallCardNode == null) {
        break missingId;
      }

      id = R.id.small_card_post_praise;
      PraiseTopicCardContentView smallCardPostPraise = ViewBindings.findChildViewById(rootView, id);
      if (smallCardPostPraise == null) {
        break missingId;
      }

      id = R.id.small_card_time;
      SongYaTextView smallCardTime = ViewBindings.findChildViewById(rootView, id);
      if (smallCardTime == null) {
        break missingId;
      }

      id = R.id.small_card_title;
      NormalCardTitleScaleTextView smallCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallCardTitle == null) {
        break missingId;
      }

      id = R.id.small_card_water_mark;
      WaterMarkSmallView smallCardWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (smallCardWaterMark == null) {
        break missingId;
      }

      id = R.id.small_user_icon;
      ImageView smallUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallUserIcon == null) {
        break missingId;
      }

      id = R.id.umeng_card_exposure_layout;
      UmengCardExposureVerticalLayout umengCardExposureLayout = ViewBindings.findChildViewById(rootView, id);
      if (umengCardExposureLayout == null) {
        break missingId;
      }

      // root is passed twice, once as the binding's root and once as cardExposureLayout, so both
      // fields refer to one view.
      return new ItemChannelHotListDetailCardViewBinding(root, root, cardLayout, clSmallUserIcon,
          hotContLayout, hotRanking, hotRankingBg, llSmallCard, smallCardAdMark, smallCardCommentNum,
          smallCardImage, smallCardLayout, smallCardNode, smallCardPostPraise, smallCardTime,
          smallCardTitle, smallCardWaterMark, smallUserIcon, umengCardExposureLayout);
    }
    // Example: if every lookup up to small_card_time succeeds and small_card_time fails, id equals
    // R.id.small_card_time and the message ends with the full resource name of that id, e.g. one
    // ending in id/small_card_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
