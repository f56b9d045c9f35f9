/*
 * Gives typed access to the views of a card layout whose root is a HeavyLinearLayout and which
 * includes three sub-layouts, each wrapped by its own binding class. inflate builds the layout and
 * passes its root to bind. bind looks up every required child by id in a fixed order and passes
 * the included children to ItemCardBigBinding.bind, ItemCardBriefBinding.bind and
 * ItemCardSmallBinding.bind. It then fills the private constructor. The nested bindings hold views
 * from inside this same tree, so all of them share one root.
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

import cn.daltefen.paper.ui.base.praise.pengyouquan.PostPraisePengYouQuanMainPageContentView;
import cn.daltefen.paper.widget.SkinLineView;
import cn.daltefen.paper.widget.heavy.HeavyLinearLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCard101Binding implements ViewBinding {
  @NonNull
  private final HeavyLinearLayout rootView;

  @NonNull
  public final ItemCardBigBinding cardBig;

  @NonNull
  public final ItemCardBriefBinding cardBrief;

  /**
   * Same object as rootView; bind takes it by casting the root, not by looking up an id.
   */
  @NonNull
  public final HeavyLinearLayout itemLayout;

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
   * Nested binding made from the child found under R.id.MG, which is looked up after the second
   * text view.
   */
  @NonNull
  public final ItemCardSmallBinding cardSmall;

  /**
   * Declared as plain View, so its concrete widget type is not visible through this binding.
   */
  @NonNull
  public final View view;

  @NonNull
  public final SongYaTextView songYaTextView;

  @NonNull
  public final PostPraisePengYouQuanMainPageContentView praiseView;

  @NonNull
  public final LinearLayout secondLinearLayout;

  private ItemCard101Binding(@NonNull HeavyLinearLayout rootView, @NonNull ItemCardBigBinding cardBig,
      @NonNull ItemCardBriefBinding cardBrief, @NonNull HeavyLinearLayout itemLayout,
      @NonNull ImageView imageView, @NonNull TextView textView, @NonNull LinearLayout linearLayout,
      @NonNull SkinLineView lineView, @NonNull TextView secondTextView,
      @NonNull ItemCardSmallBinding cardSmall, @NonNull View view,
      @NonNull SongYaTextView songYaTextView, @NonNull PostPraisePengYouQuanMainPageContentView praiseView,
      @NonNull LinearLayout secondLinearLayout) {
    this.rootView = rootView;
    this.cardBig = cardBig;
    this.cardBrief = cardBrief;
    this.itemLayout = itemLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.linearLayout = linearLayout;
    this.lineView = lineView;
    this.secondTextView = secondTextView;
    this.cardSmall = cardSmall;
    this.view = view;
    this.songYaTextView = songYaTextView;
    this.praiseView = praiseView;
    this.secondLinearLayout = secondLinearLayout;
  }

  @Override
  @NonNull
  public HeavyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard101Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard101Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root with the parent's layout
    // params; because addView is then called on parent, it must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.I6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard101Binding bind(@NonNull View rootView) {
    // Any missing child breaks out and reports the id that was not found.
    int id;
    // Each step overwrites id before its lookup, so a break reports the first child missing in
    // this order; for example, if every child up to R.id.dB is found but R.id.MG is not, the
    // message names R.id.MG.
    missingId: {
      id = R.id.B2;
      View cardBigView = ViewBindings.findChildViewById(rootView, id);
      if (cardBigView == null) {
        break missingId;
      }
      // Runs only once the child exists; an exception from the nested bind leaves this method
      // before the later lookups.
      ItemCardBigBinding cardBig = ItemCardBigBinding.bind(cardBigView);

      id = R.id.p3;
      View cardBriefView = ViewBindings.findChildViewById(rootView, id);
      if (cardBriefView == null) {
        break missingId;
      }
      ItemCardBriefBinding cardBrief = ItemCardBriefBinding.bind(cardBriefView);

      // This cast runs before the image lookup, so a root that is not a HeavyLinearLayout fails
      // with ClassCastException before any later child is checked.
      HeavyLinearLayout itemLayout = (HeavyLinearLayout) rootView;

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

      id = R.id.MG;
      View cardSmallView = ViewBindings.findChildViewById(rootView, id);
      if (cardSmallView == null) {
        break missingId;
      }
      // The third nested binding, built the same way as the first two from a child that has
      // already been checked for null.
      ItemCardSmallBinding cardSmall = ItemCardSmallBinding.bind(cardSmallView);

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

      return new ItemCard101Binding((HeavyLinearLayout) rootView, cardBig, cardBrief, itemLayout,
          imageView, textView, linearLayout, lineView, secondTextView, cardSmall, view, songYaTextView,
          praiseView, secondLinearLayout);
    }
    // Reached only by a break; getResourceName turns the failing numeric id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
