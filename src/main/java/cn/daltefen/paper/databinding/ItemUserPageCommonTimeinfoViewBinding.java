/*
 * Binds an inflated time-info row to typed view references. bind looks up each child by resource
 * ID in a fixed order, stops at the first one that is missing, and otherwise passes every view it
 * found to the private constructor. The root LinearLayout is also exposed as timeInfo, so getRoot
 * and timeInfo return the same object.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.pengyouquan.PostPraisePengYouQuanMainPageView;

import com.calnolor.paper.R;

public final class ItemUserPageCommonTimeinfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView interactionIcon;

  @NonNull
  public final TextView interactionNum;

  @NonNull
  public final TextView pubtime;

  @NonNull
  public final LinearLayout timeInfo;

  @NonNull
  public final PostPraisePengYouQuanMainPageView timePostPraise;

  private ItemUserPageCommonTimeinfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView interactionIcon, @NonNull TextView interactionNum,
      @NonNull TextView pubauthor, @NonNull TextView pubtime, @NonNull LinearLayout timeInfo,
      @NonNull PostPraisePengYouQuanMainPageView timePostPraise) {
    this.rootView = rootView;
    this.interactionIcon = interactionIcon;
    this.interactionNum = interactionNum;
    this.pubtime = pubtime;
    this.timeInfo = timeInfo;
    this.timePostPraise = timePostPraise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPageCommonTimeinfoViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the most recent lookup, so a break from any check leaves the
    // missing view's ID for the message below. For example, if interaction_icon and
    // interaction_num are found but pubauthor is not, id equals R.id.pubauthor at the throw.
    missingId: {
      id = R.id.interaction_icon;
      ImageView interactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (interactionIcon == null) {
        break missingId;
      }

      id = R.id.interaction_num;
      TextView interactionNum = ViewBindings.findChildViewById(rootView, id);
      if (interactionNum == null) {
        break missingId;
      }

      id = R.id.pubauthor;
      TextView pubauthor = ViewBindings.findChildViewById(rootView, id);
      if (pubauthor == null) {
        break missingId;
      }

      id = R.id.pubtime;
      TextView pubtime = ViewBindings.findChildViewById(rootView, id);
      if (pubtime == null) {
        break missingId;
      }

      // The root itself serves as timeInfo. The cast throws ClassCastException if rootView is not
      // a LinearLayout, and it does so before the time_post_praise lookup runs.
      LinearLayout timeInfo = (LinearLayout) rootView;

      id = R.id.time_post_praise;
      PostPraisePengYouQuanMainPageView timePostPraise = ViewBindings.findChildViewById(rootView, id);
      if (timePostPraise == null) {
        break missingId;
      }

      return new ItemUserPageCommonTimeinfoViewBinding((LinearLayout) rootView, interactionIcon,
          interactionNum, pubauthor, pubtime, timeInfo, timePostPraise);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
