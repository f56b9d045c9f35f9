/*
 * Binds the largest card layout here: a FrameLayout root with parallax covers, a banner, an
 * avatar, three repeated slots of Group, icon, label and count, four dividers and a bottom text.
 * inflate creates the tree and passes it to bind. bind resolves 27 children one after another and
 * stops at the first missing id with a NullPointerException naming it. The private constructor
 * stores those 27 views and the root, so every field refers to a view that was present when bind
 * ran.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.parallax.ParallaxImageView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard148Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * First of three ParallaxImageView covers. bind resolves them in order one, two, three, so if
   * two covers are absent only the earlier of them is reported.
   */
  @NonNull
  public final ParallaxImageView coverImageOne;

  @NonNull
  public final ParallaxImageView coverImageTwo;

  @NonNull
  public final ParallaxImageView coverImageThree;

  /**
   * bannerLayout and bannerImage are looked up separately by id; bind does not check that the
   * image sits inside the layout.
   */
  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final ParallaxImageView bannerImage;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * The three Group fields are ConstraintLayout helpers found by id like any other view; bind only
   * checks that they exist.
   */
  @NonNull
  public final Group groupOne;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final Group groupThree;

  /**
   * The icon, label and count fields form parallel sets of three. Each set is resolved as a block,
   * so all icons are checked before any label, and all labels before any count.
   */
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  /**
   * The dividers and bottomDivider are typed as plain View, so the lookup accepts whatever view
   * class the layout uses for them.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final TextView countOne;

  @NonNull
  public final TextView countTwo;

  @NonNull
  public final TextView countThree;

  /**
   * Other card bindings also resolve this id into their own fields; here it must resolve to a
   * SongYaTextView or the assignment throws ClassCastException.
   */
  @NonNull
  public final SongYaTextView bottomText;

  @NonNull
  public final View bottomDivider;

  /**
   * Private and fed only by bind. Argument order must match the call in bind, because many
   * adjacent parameters share a type and a swap would compile yet mix up views.
   */
  private ItemCard148Binding(@NonNull FrameLayout rootView,
      @NonNull ParallaxImageView coverImageOne, @NonNull ParallaxImageView coverImageTwo,
      @NonNull ParallaxImageView coverImageThree, @NonNull FrameLayout bannerLayout,
      @NonNull ParallaxImageView bannerImage, @NonNull TextView headlineText,
      @NonNull ImageView iconImage, @NonNull ConstraintLayout contentLayout,
      @NonNull ShapeableImageView avatarImage, @NonNull Group groupOne, @NonNull Group groupTwo,
      @NonNull Group groupThree, @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
      @NonNull ImageView iconThree, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull View dividerOne, @NonNull View dividerTwo,
      @NonNull View dividerThree, @NonNull View dividerFour, @NonNull TextView countOne,
      @NonNull TextView countTwo, @NonNull TextView countThree, @NonNull SongYaTextView bottomText,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.coverImageOne = coverImageOne;
    this.coverImageTwo = coverImageTwo;
    this.coverImageThree = coverImageThree;
    this.bannerLayout = bannerLayout;
    this.bannerImage = bannerImage;
    this.headlineText = headlineText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.groupThree = groupThree;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.countOne = countOne;
    this.countTwo = countTwo;
    this.countThree = countThree;
    this.bottomText = bottomText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard148Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard148Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.L7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard148Binding bind(@NonNull View rootView) {
    // id holds the last id tried. Because every lookup assigns it first, it is the id reported if
    // the following null check breaks out.
    int id;
    missingId: {
      // Lookups run in field order. For example, a layout lacking both the banner image and the
      // avatar reports R.id.k0, since that search comes first and the block is left at once.
      id = R.id.d0;
      ParallaxImageView coverImageOne = ViewBindings.findChildViewById(rootView, id);
      if (coverImageOne == null) {
        break missingId;
      }
      id = R.id.e0;
      ParallaxImageView coverImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (coverImageTwo == null) {
        break missingId;
      }
      id = R.id.f0;
      ParallaxImageView coverImageThree = ViewBindings.findChildViewById(rootView, id);
      if (coverImageThree == null) {
        break missingId;
      }
      id = R.id.g0;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      id = R.id.k0;
      ParallaxImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }
      id = R.id.W3;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }
      id = R.id.M6;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      // ItemCard146ChildL3Binding also resolves this id, as its container. Each bind searches only
      // its own root's descendants.
      id = R.id.u8;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.s9;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.mf;
      Group groupOne = ViewBindings.findChildViewById(rootView, id);
      if (groupOne == null) {
        break missingId;
      }
      id = R.id.nf;
      Group groupTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupTwo == null) {
        break missingId;
      }
      id = R.id.of;
      Group groupThree = ViewBindings.findChildViewById(rootView, id);
      if (groupThree == null) {
        break missingId;
      }
      id = R.id.ch;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }
      id = R.id.dh;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }
      id = R.id.eh;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }
      id = R.id.Ew;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }
      id = R.id.Fw;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }
      id = R.id.Gw;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }
      // These divider lookups accept any View subclass, so only the id has to match.
      id = R.id.ux;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }
      id = R.id.vx;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }
      id = R.id.wx;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }
      id = R.id.gH;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }
      // The counts are the last of the three parallel sets checked; a missing count is found only
      // after every icon and label was present.
      id = R.id.KI;
      TextView countOne = ViewBindings.findChildViewById(rootView, id);
      if (countOne == null) {
        break missingId;
      }
      id = R.id.LI;
      TextView countTwo = ViewBindings.findChildViewById(rootView, id);
      if (countTwo == null) {
        break missingId;
      }
      id = R.id.MI;
      TextView countThree = ViewBindings.findChildViewById(rootView, id);
      if (countThree == null) {
        break missingId;
      }
      id = R.id.XK;
      SongYaTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }
      id = R.id.MU;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Reached only after 27 successful lookups. The root is cast to FrameLayout here, after
      // every search, so a wrong root type surfaces only when no child is missing.
      return new ItemCard148Binding((FrameLayout) rootView, coverImageOne, coverImageTwo,
          coverImageThree, bannerLayout, bannerImage, headlineText, iconImage, contentLayout,
          avatarImage, groupOne, groupTwo, groupThree, iconOne, iconTwo, iconThree, labelOne,
          labelTwo, labelThree, dividerOne, dividerTwo, dividerThree, dividerFour, countOne,
          countTwo, countThree, bottomText, bottomDivider);
    }
    // The message names the first missing id in lookup order, not every absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
