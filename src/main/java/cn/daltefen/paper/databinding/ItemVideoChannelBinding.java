/*
 * Binds the video channel card layout. bind looks up nine children in a fixed order and throws for
 * the first one that is absent, naming it by its resource name. The binding exposes the ad mark,
 * the player view and the watermark. bind also requires the continue-playing, traffic tip, traffic
 * checkbox, traffic reminder and voice views to be present before it succeeds.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.video.PaperVideoViewCardChannel;
import cn.daltefen.paper.ui.base.waterMark.WaterMarkBigView;

import com.calnolor.paper.R;

public final class ItemVideoChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adMark;

  @NonNull
  public final PaperVideoViewCardChannel videoView;

  @NonNull
  public final WaterMarkBigView watermark;

  private ItemVideoChannelBinding(@NonNull FrameLayout rootView, @NonNull ImageView adMark,
      @NonNull TextView continuePlaying, @NonNull PaperVideoViewCardChannel videoView,
      @NonNull WaterMarkBigView watermark, @NonNull ConstraintLayout tipTraffic,
      @NonNull CheckBox trafficCheck, @NonNull TextView trafficReminder,
      @NonNull ImageView voiceImage, @NonNull TextView voiceImageMessage) {
    this.rootView = rootView;
    this.adMark = adMark;
    this.videoView = videoView;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChannelBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which view the error names. They run top to bottom, so if
    // both traffic_check and voice_image are missing, id is R.id.traffic_check when the block
    // exits, and that is the name reported.
    missingId: {
      id = R.id.ad_mark;
      ImageView adMark = ViewBindings.findChildViewById(rootView, id);
      if (adMark == null) {
        break missingId;
      }

      id = R.id.continue_playing;
      TextView continuePlaying = ViewBindings.findChildViewById(rootView, id);
      if (continuePlaying == null) {
        break missingId;
      }

      // The player is found under ivc_ppVideoView and the watermark under ivc_watermark; their
      // field names differ from these IDs.
      id = R.id.ivc_ppVideoView;
      PaperVideoViewCardChannel videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.ivc_watermark;
      WaterMarkBigView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      id = R.id.tip_traffic;
      ConstraintLayout tipTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tipTraffic == null) {
        break missingId;
      }

      id = R.id.traffic_check;
      CheckBox trafficCheck = ViewBindings.findChildViewById(rootView, id);
      if (trafficCheck == null) {
        break missingId;
      }

      id = R.id.traffic_reminder;
      TextView trafficReminder = ViewBindings.findChildViewById(rootView, id);
      if (trafficReminder == null) {
        break missingId;
      }

      id = R.id.voice_image;
      ImageView voiceImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceImage == null) {
        break missingId;
      }

      id = R.id.voice_image_message;
      TextView voiceImageMessage = ViewBindings.findChildViewById(rootView, id);
      if (voiceImageMessage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup has succeeded. A root of
      // another type therefore fails with ClassCastException rather than with the missing-view
      // exception.
      return new ItemVideoChannelBinding((FrameLayout) rootView, adMark, continuePlaying, videoView,
          watermark, tipTraffic, trafficCheck, trafficReminder, voiceImage, voiceImageMessage);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
