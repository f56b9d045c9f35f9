/*
 * Binds a layout rooted at a FrameLayout and exposes twenty-two final view fields, among them two
 * EditTexts, a ScrollEditText, two RecyclerViews, a VideoPreviewView and a SongYaTextView. bind
 * fills twenty-one of them by looking up ids in a fixed order. It stops at the first null and
 * throws a NullPointerException that names that id. The remaining field, frameLayout, is not
 * looked up but is the root itself cast to FrameLayout, so it and getRoot return the same object.
 * The two inflate overloads only build the tree and defer to bind, which also serves views
 * inflated elsewhere.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.video.view.VideoPreviewView;
import cn.daltefen.paper.ui.mine.leaknews.widget.ScrollEditText;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ActivityNewsleakBinding implements ViewBinding {
  /**
   * Same object as frameLayout. Both come from casting the view given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final ScrollEditText scrollEditText;

  @NonNull
  public final TextView thirdText;

  /**
   * Not a child: bind assigns the root here, so changes made through this field act on the whole
   * layout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final VideoPreviewView videoPreview;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final SongYaTextView songYaText;

  @NonNull
  public final TextView sixthText;

  /**
   * Typed as plain View, so any view class under R.id.jU satisfies the lookup. Only its absence
   * fails.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * Private, so instances exist only after bind has found all twenty-one children and cast the
   * root.
   */
  private ActivityNewsleakBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull ImageView firstImage,
      @NonNull LinearLayout secondLayout, @NonNull ImageView secondImage,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout thirdLayout,
      @NonNull EditText firstEditText, @NonNull ScrollEditText scrollEditText,
      @NonNull TextView thirdText, @NonNull FrameLayout frameLayout, @NonNull TextView fourthText,
      @NonNull VideoPreviewView videoPreview, @NonNull EditText secondEditText,
      @NonNull LinearLayout fourthLayout, @NonNull TextView fifthText,
      @NonNull FrameLayout secondFrameLayout, @NonNull SongYaTextView songYaText,
      @NonNull TextView sixthText, @NonNull View dividerView,
      @NonNull RecyclerView secondRecyclerView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.firstImage = firstImage;
    this.secondLayout = secondLayout;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.recyclerView = recyclerView;
    this.thirdLayout = thirdLayout;
    this.firstEditText = firstEditText;
    this.scrollEditText = scrollEditText;
    this.thirdText = thirdText;
    this.frameLayout = frameLayout;
    this.fourthText = fourthText;
    this.videoPreview = videoPreview;
    this.secondEditText = secondEditText;
    this.fourthLayout = fourthLayout;
    this.fifthText = fifthText;
    this.secondFrameLayout = secondFrameLayout;
    this.songYaText = songYaText;
    this.sixthText = sixthText;
    this.dividerView = dividerView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsleakBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and no attach. The root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsleakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed and attaching is done below, so inflate returns this layout's
    // FrameLayout root, which bind casts. Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.R, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsleakBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, which is the one named when the labeled block is
    // left early.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: only the
      // first missing one in this sequence is named.
      id = R.id.e3;
      // Each result is cast to the declared type at assignment, so a view of another class under
      // an id throws ClassCastException rather than the missing-id error.
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.V5;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.W5;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.X5;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // R.id.j8 is also looked up as a TextView in ActivityMyCollectBinding.
      id = R.id.j8;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.b9;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.Li;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Bk;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.pq;
      EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.qq;
      ScrollEditText scrollEditText = ViewBindings.findChildViewById(rootView, id);
      if (scrollEditText == null) {
        break missingId;
      }

      id = R.id.rq;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Taken directly rather than searched for, because findChildViewById looks only beneath
      // rootView and so can never return the root. This cast runs before the later lookups, so a
      // non-FrameLayout root throws ClassCastException here even when a later child is also
      // missing.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.tq;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.uq;
      VideoPreviewView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      id = R.id.vq;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.zC;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.gM;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.tM;
      FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = R.id.NM;
      SongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
      if (songYaText == null) {
        break missingId;
      }

      id = R.id.PM;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      // R.id.jU is the only lookup not tied to a specific widget class.
      id = R.id.jU;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.kV;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and frameLayout fields refer to one object.
      return new ActivityNewsleakBinding((FrameLayout) rootView, firstLayout, firstImage,
          secondLayout, secondImage, firstText, secondText, recyclerView, thirdLayout,
          firstEditText, scrollEditText, thirdText, frameLayout, fourthText, videoPreview,
          secondEditText, fourthLayout, fifthText, secondFrameLayout, songYaText, sixthText,
          dividerView, secondRecyclerView);
    }
    // Reached only via a break. getResourceName converts the remembered id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
