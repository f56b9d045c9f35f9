/*
 * Holds typed references to a LinearLayout root and twenty descendant views of one layout
 * resource, so callers reach each child through a field instead of repeated id lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves every child by id in a
 * fixed order and only then calls the private constructor, so a binding exists only when every
 * view was found. A tree that already exists can go straight to bind. Every field is final and set
 * once, so a binding never changes after construction.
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

import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class CrosswordsShareViewBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the caller's view to LinearLayout and stores it here, so
   * getRoot returns that same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShareSongYaTextView shareSongYaText;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final View separatorFirst;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final TextView textTertiary;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ShareSongYaTextView shareSongYaTextSecond;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final ShareSongYaTextView shareSongYaTextThird;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final ShareSongYaTextView shareSongYaTextExtra;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final View separatorSecond;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView textSeventh;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor itself checks nothing.
   */
  private CrosswordsShareViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShareSongYaTextView shareSongYaText, @NonNull TextView textPrimary,
      @NonNull View separatorFirst, @NonNull TextView textSecondary,
      @NonNull TextView textTertiary, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout layoutFooter, @NonNull ImageView imageLogo,
      @NonNull ShareSongYaTextView shareSongYaTextSecond, @NonNull LinearLayout layoutSecond,
      @NonNull ShareSongYaTextView shareSongYaTextThird, @NonNull LinearLayout layoutThird,
      @NonNull ShareSongYaTextView shareSongYaTextExtra, @NonNull LinearLayout layoutExtra,
      @NonNull TextView textFourth, @NonNull View separatorSecond, @NonNull TextView textFifth,
      @NonNull TextView textSixth, @NonNull ImageView imageSecond,
      @NonNull TextView textSeventh) {
    this.rootView = rootView;
    this.shareSongYaText = shareSongYaText;
    this.textPrimary = textPrimary;
    this.separatorFirst = separatorFirst;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
    this.layoutHeader = layoutHeader;
    this.layoutFooter = layoutFooter;
    this.imageLogo = imageLogo;
    this.shareSongYaTextSecond = shareSongYaTextSecond;
    this.layoutSecond = layoutSecond;
    this.shareSongYaTextThird = shareSongYaTextThird;
    this.layoutThird = layoutThird;
    this.shareSongYaTextExtra = shareSongYaTextExtra;
    this.layoutExtra = layoutExtra;
    this.textFourth = textFourth;
    this.separatorSecond = separatorSecond;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.imageSecond = imageSecond;
    this.textSeventh = textSeventh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrosswordsShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrosswordsShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, which makes it return the inflated root rather than the
    // parent. The parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.T0, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrosswordsShareViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path after it. id always
    // holds the last id tried, so the exception names the first view that was not found, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.q5;
      // findChildViewById searches below rootView and returns the result as the declared type. A
      // view with this id but a different class fails here with ClassCastException, not with the
      // missing-view error.
      ShareSongYaTextView shareSongYaText = ViewBindings.findChildViewById(rootView, id);
      if (shareSongYaText == null) {
        break missingId;
      }

      id = R.id.k8;
      TextView textPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.ia;
      View separatorFirst = ViewBindings.findChildViewById(rootView, id);
      if (separatorFirst == null) {
        break missingId;
      }

      id = R.id.Jc;
      TextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      id = R.id.oe;
      TextView textTertiary = ViewBindings.findChildViewById(rootView, id);
      if (textTertiary == null) {
        break missingId;
      }

      id = R.id.dx;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.jx;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.BB;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.NB;
      ShareSongYaTextView shareSongYaTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (shareSongYaTextSecond == null) {
        break missingId;
      }

      id = R.id.OB;
      LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.kC;
      ShareSongYaTextView shareSongYaTextThird = ViewBindings.findChildViewById(rootView, id);
      if (shareSongYaTextThird == null) {
        break missingId;
      }

      id = R.id.lC;
      LinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.mC;
      ShareSongYaTextView shareSongYaTextExtra = ViewBindings.findChildViewById(rootView, id);
      if (shareSongYaTextExtra == null) {
        break missingId;
      }

      id = R.id.nC;
      LinearLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtra == null) {
        break missingId;
      }

      id = R.id.IE;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.gH;
      View separatorSecond = ViewBindings.findChildViewById(rootView, id);
      if (separatorSecond == null) {
        break missingId;
      }

      id = R.id.wK;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.NS;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.XS;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.zT;
      TextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The LinearLayout cast is the last check,
      // so a root of another class throws ClassCastException even when every child exists.
      return new CrosswordsShareViewBinding((LinearLayout) rootView, shareSongYaText, textPrimary,
          separatorFirst, textSecondary, textTertiary, layoutHeader, layoutFooter, imageLogo,
          shareSongYaTextSecond, layoutSecond, shareSongYaTextThird, layoutThird,
          shareSongYaTextExtra, layoutExtra, textFourth, separatorSecond, textFifth, textSixth,
          imageSecond, textSeventh);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, if the first
    // three lookups succeed and the one for R.id.Jc returns null, id still holds R.id.Jc and the
    // message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
