/*
 * Binds the header layout R.layout.Ll. Its root is a LinearLayout holding nine plain views plus
 * two sublayouts, and each sublayout gets its own binding through that class's bind. inflate
 * creates the tree and passes it to bind, which checks ids in a fixed order, converts the two
 * container views into nested bindings, and passes everything to the private constructor. The
 * first absent id, or a failure inside a nested bind, ends binding with a NullPointerException.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class TopicDiscussDetailHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final SongYaTextView titleText;

  /**
   * A nested binding built from the view found at R.id.ck. Its fields give typed access to that
   * sublayout's children.
   */
  @NonNull
  public final LayoutDataFlowVideoContentBinding videoContentBinding;

  /**
   * Nested binding for the view found at R.id.jk. Its getRoot() is that view cast to LinearLayout,
   * and its recyclerView is non-null.
   */
  @NonNull
  public final TopicDiscussRelateContBinding relateContentBinding;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  private TopicDiscussDetailHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout headerLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull SongYaTextView titleText,
      @NonNull LayoutDataFlowVideoContentBinding videoContentBinding,
      @NonNull TopicDiscussRelateContBinding relateContentBinding, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull RelativeLayout footerLayout,
      @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.videoContentBinding = videoContentBinding;
    this.relateContentBinding = relateContentBinding;
    this.firstText = firstText;
    this.secondText = secondText;
    this.footerLayout = footerLayout;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDiscussDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDiscussDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. addView attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.Ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDiscussDetailHeaderViewBinding bind(@NonNull View rootView) {
    // id records each id just before its lookup, so a break leaves it on the first missing view.
    // Example: if R.id.Vf, Wf and Xf resolve but R.id.cg does not, id is R.id.cg at the throw and
    // nothing after it is checked.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException ahead of every missing-id check.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.Vf;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.Wf;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.Xf;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.cg;
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ck;
      // Looked up as a plain View. Its expected structure is checked by the nested bind below, not
      // here.
      View videoContentBinding = ViewBindings.findChildViewById(rootView, id);
      if (videoContentBinding == null) {
        break missingId;
      }
      // If this nested bind throws, the exception comes from inside that class and its message
      // names an id of the sublayout, not R.id.ck.
      LayoutDataFlowVideoContentBinding binding_videoContentBinding = LayoutDataFlowVideoContentBinding.bind(videoContentBinding);

      id = R.id.jk;
      View relateContentBinding = ViewBindings.findChildViewById(rootView, id);
      if (relateContentBinding == null) {
        break missingId;
      }
      // TopicDiscussRelateContBinding.bind requires the view at R.id.jk to be a LinearLayout with
      // a RecyclerView at R.id.TC. Otherwise it throws its own ClassCastException or missing-view
      // exception naming R.id.TC.
      TopicDiscussRelateContBinding binding_relateContentBinding = TopicDiscussRelateContBinding.bind(relateContentBinding);

      id = R.id.iN;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.kN;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.lN;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.mN;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.EN;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      return new TopicDiscussDetailHeaderViewBinding((LinearLayout) rootView, contentLayout,
          headerLayout, firstImage, secondImage, titleText, binding_videoContentBinding,
          binding_relateContentBinding, firstText, secondText, footerLayout, thirdText, fourthText
      );
    }
    // Reached only by a break in this method. Failures thrown by the nested binds pass straight
    // through and skip this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
