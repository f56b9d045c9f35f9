/*
 * Gives typed access to the views of a card layout whose root is an ExposureFrameLayout, including
 * two included sub-layouts that are wrapped by their own binding classes. inflate builds the
 * layout and passes its root to bind. bind finds each required child by id in a fixed order and
 * wraps the included children by passing them to ItemCardBigBinding.bind and
 * ItemCardBriefBinding.bind. It then creates the binding through the private constructor. The
 * nested bindings are built from views inside this same tree, so their views also belong to this
 * binding's root.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.logger.component.ExposureFrameLayout;
import cn.daltefen.paper.ui.base.praise.pengyouquan.PostPraisePengYouQuanMainPageContentView;
import cn.daltefen.paper.widget.SkinLineView;
import cn.daltefen.paper.widget.heavy.HeavyLinearLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCard101BigBinding implements ViewBinding {
  @NonNull
  private final ExposureFrameLayout rootView;

  /**
   * Nested binding built from the child found under R.id.B2; its views sit inside this binding's
   * root.
   */
  @NonNull
  public final ItemCardBigBinding cardBig;

  @NonNull
  public final ItemCardBriefBinding cardBrief;

  @NonNull
  public final HeavyLinearLayout cardLayout;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ExposureFrameLayout itemLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SkinLineView lineView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Typed only as View, so callers need a cast to use any subclass-specific methods on it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final SongYaTextView songYaTextView;

  @NonNull
  public final PostPraisePengYouQuanMainPageContentView praiseView;

  @NonNull
  public final LinearLayout secondLinearLayout;

  private ItemCard101BigBinding(@NonNull ExposureFrameLayout rootView, @NonNull ItemCardBigBinding cardBig,
      @NonNull ItemCardBriefBinding cardBrief, @NonNull HeavyLinearLayout cardLayout,
      @NonNull ExposureFrameLayout itemLayout, @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull LinearLayout linearLayout, @NonNull SkinLineView lineView,
      @NonNull TextView secondTextView, @NonNull View view,
      @NonNull SongYaTextView songYaTextView, @NonNull PostPraisePengYouQuanMainPageContentView praiseView,
      @NonNull LinearLayout secondLinearLayout) {
    this.rootView = rootView;
    this.cardBig = cardBig;
    this.cardBrief = cardBrief;
    this.cardLayout = cardLayout;
    this.itemLayout = itemLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.linearLayout = linearLayout;
    this.lineView = lineView;
    this.secondTextView = secondTextView;
    this.view = view;
    this.songYaTextView = songYaTextView;
    this.praiseView = praiseView;
    this.secondLinearLayout = secondLinearLayout;
  }

  @Override
  @NonNull
  public ExposureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard101BigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard101BigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater derive layout params from it; attaching
    // is a separate step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.J6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard101BigBinding bind(@NonNull View rootView) {
    // Any missing child breaks out and reports the id that was not found.
    int id;
    // Lookups run in the order written and id is reassigned before each one, so only the first
    // absent child is reported; for example, if R.id.B2 and R.id.p3 are present but R.id.K4 is
    // not, id still holds R.id.K4 when the break jumps to the message code.
    missingId: {
      id = R.id.B2;
      View cardBigView = ViewBindings.findChildViewById(rootView, id);
      if (cardBigView == null) {
        break missingId;
      }
      // The nested bind runs only after its child was found; if it throws, the exception leaves
      // this method before any later child is looked up.
      ItemCardBigBinding cardBig = ItemCardBigBinding.bind(cardBigView);

      id = R.id.p3;
      View cardBriefView = ViewBindings.findChildViewById(rootView, id);
      if (cardBriefView == null) {
        break missingId;
      }
      ItemCardBriefBinding cardBrief = ItemCardBriefBinding.bind(cardBriefView);

      id = R.id.K4;
      HeavyLinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not an ExposureFrameLayout, which
      // also stops the remaining lookups.
      ExposureFrameLayout itemLayout = (ExposureFrameLayout) rootView;

      id = R.id.Nk;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Ok;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.Iv;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.Fx;
      SkinLineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.dB;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.UI;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.aJ;
      SongYaTextView songYaTextView = ViewBindings.findChildViewById(rootView, id);
      if (songYaTextView == null) {
        break missingId;
      }

      id = R.id.JK;
      PostPraisePengYouQuanMainPageContentView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.hM;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      return new ItemCard101BigBinding((ExposureFrameLayout) rootView, cardBig, cardBrief, cardLayout,
          itemLayout, imageView, textView, linearLayout, lineView, secondTextView, view, songYaTextView,
          praiseView, secondLinearLayout);
    }
    // Reached only by a break; getResourceName converts the failing numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
