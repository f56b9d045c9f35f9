/*
 * Wraps the item_card_161_child_grid layout, whose ConstraintLayout root holds an image, a node
 * row with its content text, two title text views, a time text and a watermark view. bind checks
 * seven IDs in a fixed order and throws on the first one missing, so every one of them, ll_node
 * included, must be present in the layout. inflate builds the tree and delegates to bind.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;
import cn.daltefen.paper.ui.post.news.base.view.TopicQaQuestionScaleContTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard161ChildGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final TextView tvContentNode;

  @NonNull
  public final TopicQaQuestionScaleContTextView tvInvisibleTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TopicQaQuestionScaleContTextView tvTitle;

  @NonNull
  public final WaterMarkSmallView waterMark;

  private ItemCard161ChildGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPic, @NonNull LinearLayout llNode,
      @NonNull TextView tvContentNode, @NonNull TopicQaQuestionScaleContTextView tvInvisibleTitle,
      @NonNull TextView tvTime, @NonNull TopicQaQuestionScaleContTextView tvTitle,
      @NonNull WaterMarkSmallView waterMark) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvContentNode = tvContentNode;
    this.tvInvisibleTitle = tvInvisibleTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard161ChildGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_161_child_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard161ChildGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // ll_node must resolve like the other children for bind to succeed. If it is absent, id is
      // left at R.id.ll_node for the message.
      id = R.id.ll_node;
      LinearLayout llNode = ViewBindings.findChildViewById(rootView, id);
      if (llNode == null) {
        break missingId;
      }

      id = R.id.tv_content_node;
      TextView tvContentNode = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNode == null) {
        break missingId;
      }

      // tv_invisible_title and tv_title share the TopicQaQuestionScaleContTextView type but are
      // found by separate IDs. Swapping those IDs in the layout would swap the two fields.
      id = R.id.tv_invisible_title;
      TopicQaQuestionScaleContTextView tvInvisibleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisibleTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TopicQaQuestionScaleContTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.water_mark;
      WaterMarkSmallView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // The root cast comes last, after all seven lookups succeed. A root of another type throws
      // ClassCastException instead of the missing-ID error.
      return new ItemCard161ChildGridBinding((ConstraintLayout) rootView, ivPic, llNode,
          tvContentNode, tvInvisibleTitle, tvTime, tvTitle, waterMark);
    }
    // getResourceName maps the failed integer ID back to its package:type/entry name for the
    // message. It throws Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
