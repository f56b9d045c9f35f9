/*
 * Gives typed access to the views of the topic card layout R.layout.pn. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up thirteen required children by id in
 * a fixed order and stores each in a public final field. The root is a
 * CardExposureHorizontalLayout and is stored twice, as rootView and as topicCard, so the two
 * fields hold the same object. A binding is either created with every field non-null or not
 * created at all, because bind throws at the first child it cannot find.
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

import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;
import cn.daltefen.paper.custom.view.topic.SelectedTopicCardMultiUserView;

import com.calnolor.paper.R;

public final class WenBaTopicCardViewBinding implements ViewBinding {
  @NonNull
  private final CardExposureHorizontalLayout rootView;

  /**
   * Not found by id: bind fills this with the cast root view, so it is the card itself rather than
   * a child of it.
   */
  @NonNull
  public final CardExposureHorizontalLayout topicCard;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final ImageView topicImage;

  @NonNull
  public final LinearLayout userLayoutOne;

  @NonNull
  public final LinearLayout userLayoutTwo;

  @NonNull
  public final LinearLayout userLayoutThree;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout tagLayoutOne;

  @NonNull
  public final LinearLayout tagLayoutTwo;

  @NonNull
  public final SelectedTopicCardMultiUserView multiUserView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ImageView moreImage;

  private WenBaTopicCardViewBinding(@NonNull CardExposureHorizontalLayout rootView,
      @NonNull CardExposureHorizontalLayout topicCard, @NonNull TextView topicTitle,
      @NonNull ImageView topicImage, @NonNull LinearLayout userLayoutOne,
      @NonNull LinearLayout userLayoutTwo, @NonNull LinearLayout userLayoutThree,
      @NonNull TextView countText, @NonNull LinearLayout tagLayoutOne,
      @NonNull LinearLayout tagLayoutTwo, @NonNull SelectedTopicCardMultiUserView multiUserView,
      @NonNull TextView dateText, @NonNull ImageView arrowImage, @NonNull TextView moreText,
      @NonNull ImageView moreImage) {
    this.rootView = rootView;
    this.topicCard = topicCard;
    this.topicTitle = topicTitle;
    this.topicImage = topicImage;
    this.userLayoutOne = userLayoutOne;
    this.userLayoutTwo = userLayoutTwo;
    this.userLayoutThree = userLayoutThree;
    this.countText = countText;
    this.tagLayoutOne = tagLayoutOne;
    this.tagLayoutTwo = tagLayoutTwo;
    this.multiUserView = multiUserView;
    this.dateText = dateText;
    this.arrowImage = arrowImage;
    this.moreText = moreText;
    this.moreImage = moreImage;
  }

  @Override
  @NonNull
  public CardExposureHorizontalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WenBaTopicCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so a caller that adds
    // the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WenBaTopicCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while the adding happens below. As a result, bind always gets the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.pn, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WenBaTopicCardViewBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id set.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type ends in ClassCastException
      // rather than the missing-view message.
      CardExposureHorizontalLayout topicCard = (CardExposureHorizontalLayout) rootView;

      id = R.id.Ea;
      // id is set before each lookup so that a break leaves it holding the id that failed. With
      // both Ea and bi absent, only Ea is reported, because the block ends at the first null.
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.bi;
      ImageView topicImage = ViewBindings.findChildViewById(rootView, id);
      if (topicImage == null) {
        break missingId;
      }

      id = R.id.rw;
      LinearLayout userLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (userLayoutOne == null) {
        break missingId;
      }

      id = R.id.nG;
      LinearLayout userLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (userLayoutTwo == null) {
        break missingId;
      }

      id = R.id.oG;
      LinearLayout userLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (userLayoutThree == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.pL;
      LinearLayout tagLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (tagLayoutOne == null) {
        break missingId;
      }

      id = R.id.rL;
      LinearLayout tagLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (tagLayoutTwo == null) {
        break missingId;
      }

      id = R.id.uN;
      SelectedTopicCardMultiUserView multiUserView = ViewBindings.findChildViewById(rootView, id);
      if (multiUserView == null) {
        break missingId;
      }

      id = R.id.NS;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.US;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.zT;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.UT;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root is cast again for the
      // rootView argument.
      return new WenBaTopicCardViewBinding((CardExposureHorizontalLayout) rootView, topicCard,
          topicTitle, topicImage, userLayoutOne, userLayoutTwo, userLayoutThree, countText,
          tagLayoutOne, tagLayoutTwo, multiUserView, dateText, arrowImage, moreText, moreImage);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
