/*
 * Binds the bottom bar of a video channel item. bind resolves the blank spacer, channel name,
 * divider, hot type, comment text, message and share icons, message layout, praise view and
 * publish time by ID, and it fails on the first one that is missing. The root LinearLayout is also
 * returned as info, so getRoot and info point at the same view.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.video.PostPraiseVideoView;

import com.calnolor.paper.R;

public final class ItemVideoChannelBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomBlank;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final View diverPubTime;

  @NonNull
  public final TextView hotType;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView leaveMessage;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final PostPraiseVideoView postPraise;

  @NonNull
  public final TextView pubTime;

  private ItemVideoChannelBottomBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomBlank, @NonNull TextView channelName, @NonNull View diverPubTime,
      @NonNull TextView hotType, @NonNull LinearLayout info, @NonNull TextView leaveMessage,
      @NonNull ImageView message, @NonNull ImageView share, @NonNull LinearLayout messageLayout,
      @NonNull PostPraiseVideoView postPraise, @NonNull TextView pubTime) {
    this.rootView = rootView;
    this.bottomBlank = bottomBlank;
    this.channelName = channelName;
    this.diverPubTime = diverPubTime;
    this.hotType = hotType;
    this.info = info;
    this.leaveMessage = leaveMessage;
    this.share = share;
    this.messageLayout = messageLayout;
    this.postPraise = postPraise;
    this.pubTime = pubTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChannelBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID into id and then breaks on null, so the exception always
    // reports the view that stopped binding. For example, with bottom_blank, channel_name and
    // diver_pub_time present but hot_type absent, the message names hot_type.
    missingId: {
      id = R.id.bottom_blank;
      View bottomBlank = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlank == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.diver_pub_time;
      View diverPubTime = ViewBindings.findChildViewById(rootView, id);
      if (diverPubTime == null) {
        break missingId;
      }

      id = R.id.hot_type;
      TextView hotType = ViewBindings.findChildViewById(rootView, id);
      if (hotType == null) {
        break missingId;
      }

      // info is the root itself rather than a child lookup, so it needs no ID check. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout info = (LinearLayout) rootView;

      // The IDs with the ivl_ prefix map to leaveMessage, message and share; the field names drop
      // the prefix.
      id = R.id.ivl_leave_message;
      TextView leaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (leaveMessage == null) {
        break missingId;
      }

      id = R.id.ivl_message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ivl_share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // A view with this ID but of another type causes ClassCastException at this assignment,
      // because the result of findChildViewById is cast to the declared type.
      id = R.id.layout_message;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.post_praise;
      PostPraiseVideoView postPraise = ViewBindings.findChildViewById(rootView, id);
      if (postPraise == null) {
        break missingId;
      }

      id = R.id.pub_time;
      TextView pubTime = ViewBindings.findChildViewById(rootView, id);
      if (pubTime == null) {
        break missingId;
      }

      // The root is cast again here; since info holds the same reference, both fields reach one
      // LinearLayout.
      return new ItemVideoChannelBottomBinding((LinearLayout) rootView, bottomBlank, channelName,
          diverPubTime, hotType, info, leaveMessage, message, share, messageLayout, postPraise,
          pubTime);
    }
    // This runs only after a break; getResourceName converts the numeric id into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
