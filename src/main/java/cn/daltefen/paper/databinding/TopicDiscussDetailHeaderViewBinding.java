/*
 * Binds a topic detail header with a LinearLayout root to its images, title, text views and two
 * included sub-layouts. The bind method walks the required ids in a fixed order and stops at the
 * first one missing, throwing with that id's resource name. The two included layouts are found as
 * plain views and wrapped in their own bindings. The constructor then receives every looked-up
 * view and keeps the ones exposed as public fields. Because the checks run in sequence, the order
 * of the lookups decides which id is reported when several are absent.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class TopicDiscussDetailHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerLargeImg;

  @NonNull
  public final ImageView headerLargeImgPlayer;

  @NonNull
  public final SongYaTextView headerTitle;

  @NonNull
  public final LayoutDataFlowVideoContentBinding includedFlow;

  @NonNull
  public final TopicDiscussRelateContBinding includedRelate;

  @NonNull
  public final TextView topicCommentNum;

  @NonNull
  public final TextView topicDesc;

  @NonNull
  public final TextView topicExpandIntro;

  @NonNull
  public final TextView topicStatus;

  private TopicDiscussDetailHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout headerInfoContainer, @NonNull ImageView headerLargeImg,
      @NonNull ImageView headerLargeImgPlayer, @NonNull SongYaTextView headerTitle,
      @NonNull LayoutDataFlowVideoContentBinding includedFlow,
      @NonNull TopicDiscussRelateContBinding includedRelate, @NonNull TextView topicCommentNum,
      @NonNull TextView topicDesc, @NonNull RelativeLayout topicDescContainer,
      @NonNull TextView topicExpandIntro, @NonNull TextView topicStatus) {
    this.rootView = rootView;
    this.headerLargeImg = headerLargeImg;
    this.headerLargeImgPlayer = headerLargeImgPlayer;
    this.headerTitle = headerTitle;
    this.includedFlow = includedFlow;
    this.includedRelate = includedRelate;
    this.topicCommentNum = topicCommentNum;
    this.topicDesc = topicDesc;
    this.topicExpandIntro = topicExpandIntro;
    this.topicStatus = topicStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDiscussDetailHeaderViewBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup runs, so a root that is not a LinearLayout throws
      // ClassCastException before any missing id can be reported.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // The header_info_container id is checked first. It is still required, and bind fails on it
      // even though nothing later reads it through a field.
      id = R.id.header_info_container;
      LinearLayout headerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerInfoContainer == null) {
        break missingId;
      }

      id = R.id.header_large_img;
      ImageView headerLargeImg = ViewBindings.findChildViewById(rootView, id);
      if (headerLargeImg == null) {
        break missingId;
      }

      id = R.id.header_large_img_player;
      ImageView headerLargeImgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (headerLargeImgPlayer == null) {
        break missingId;
      }

      id = R.id.header_title;
      // findChildViewById returns a generic type that is cast here on assignment, so a view at
      // header_title that is not a SongYaTextView fails with ClassCastException rather than with
      // the missing-id error.
      SongYaTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.included_flow;
      // The included layout is fetched as a plain View and passed to its own binding's bind, so
      // that nested binding is built before any of the lookups below run.
      View includedFlow = ViewBindings.findChildViewById(rootView, id);
      if (includedFlow == null) {
        break missingId;
      }
      LayoutDataFlowVideoContentBinding binding_includedFlow = LayoutDataFlowVideoContentBinding.bind(includedFlow);

      id = R.id.included_relate;
      View includedRelate = ViewBindings.findChildViewById(rootView, id);
      if (includedRelate == null) {
        break missingId;
      }
      // TopicDiscussRelateContBinding.bind searches inside the included view for
      // relate_cont_recycler_view and casts the included root to LinearLayout. If the recycler is
      // absent, it throws its own NullPointerException naming that id before topic_comment_num is
      // ever checked.
      TopicDiscussRelateContBinding binding_includedRelate = TopicDiscussRelateContBinding.bind(includedRelate);

      id = R.id.topic_comment_num;
      TextView topicCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (topicCommentNum == null) {
        break missingId;
      }

      id = R.id.topic_desc;
      TextView topicDesc = ViewBindings.findChildViewById(rootView, id);
      if (topicDesc == null) {
        break missingId;
      }

      // The topic_desc_container lookup is required: its absence aborts bind even though the view
      // is only passed to the constructor.
      id = R.id.topic_desc_container;
      RelativeLayout topicDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicDescContainer == null) {
        break missingId;
      }

      id = R.id.topic_expand_intro;
      TextView topicExpandIntro = ViewBindings.findChildViewById(rootView, id);
      if (topicExpandIntro == null) {
        break missingId;
      }

      id = R.id.topic_status;
      TextView topicStatus = ViewBindings.findChildViewById(rootView, id);
      if (topicStatus == null) {
        break missingId;
      }

      // The root is cast a second time here, and it is the same object as rootView1.
      return new TopicDiscussDetailHeaderViewBinding((LinearLayout) rootView,
          rootView1, headerInfoContainer, headerLargeImg, headerLargeImgPlayer, headerTitle,
          binding_includedFlow, binding_includedRelate, topicCommentNum, topicDesc,
          topicDescContainer, topicExpandIntro, topicStatus);
    }
    // The id holds whichever lookup last broke out of the block. getResourceName turns it into a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
