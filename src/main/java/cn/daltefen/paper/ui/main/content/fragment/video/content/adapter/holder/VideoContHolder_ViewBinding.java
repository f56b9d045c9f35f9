/*
 * Binds the views of one video card layout into a VideoContHolder, wires its tappable areas to
 * holder methods, and undoes both on unbind. The constructor looks up each view by id under source
 * and writes it into a holder field. For clickable areas it installs a debouncing listener that
 * forwards the tap to a holder method between the instrumentation enter and exit calls. Each view
 * that got a listener is also kept in a private field so unbind can detach it. unbind may run once
 * per binding and clears both the holder fields and the listeners.
 */
package cn.daltefen.paper.ui.main.content.fragment.video.content.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.video.PaperVideoViewCardChannel;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class VideoContHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated; set to null by unbind, which is how a second unbind call is detected.
   */
  private VideoContHolder target;

  /**
   * Views that received a click listener, kept only so unbind can remove those listeners;
   * bottom_blank has no holder field, so its private field is its only reference here.
   */
  private View viewLayoutDescription;

  private View viewChannelName;

  private View viewLayoutMessage;

  private View viewShare;

  private View viewLayoutBottom;

  private View viewBottomBlank;

  /**
   * A missing id under source makes findRequiredView throw IllegalStateException, and a view of
   * another class makes the typed lookup throw as well; the quoted string only feeds that
   * exception message.
   */
  public VideoContHolder_ViewBinding(final VideoContHolder target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.ivc_ppVideoView, "field 'videoPlayer'", PaperVideoViewCardChannel.class);
    target.waterMark = Utils.findRequiredViewAsType(source, R.id.ivc_watermark, "field 'waterMarkView'", BaseWaterMarkView.class);
    target.adMark = Utils.findRequiredView(source, R.id.ad_mark, "field 'adLabel'");
    // The title row is fetched once as a plain View and then cast, so the same instance both fills
    // titleLayout and carries the listener.
    view = Utils.findRequiredView(source, R.id.ivl_layout_title, "field 'layoutDescription' and method 'clickBottomLayout'");
    target.titleLayout = Utils.castView(view, R.id.ivl_layout_title, "field 'layoutDescription'", LinearLayout.class);
    viewLayoutDescription = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // through a posted runnable, so a second tap on any debounced view before that runnable runs
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The title row, the bottom layout and the bottom blank all route to onBlankClick, so
        // those three areas behave the same when tapped.
        target.onBlankClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.ivl_title, "field 'title'", TextView.class);
    target.hotType = Utils.findRequiredViewAsType(source, R.id.hot_type, "field 'hotType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.channel_name, "field 'channelName' and method 'clickChannel'");
    target.channelName = Utils.castView(view, R.id.channel_name, "field 'channelName'", TextView.class);
    viewChannelName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onChannelClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.pubTimeDivider = Utils.findRequiredView(source, R.id.diver_pub_time, "field 'diverPubTime'");
    target.pubTime = Utils.findRequiredViewAsType(source, R.id.pub_time, "field 'pubTime'", TextView.class);
    target.leaveMessage = Utils.findRequiredViewAsType(source, R.id.ivl_leave_message, "field 'countMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_message, "field 'layoutMessage' and method 'clickMessage'");
    // messageLayout and shareButton are stored as plain View, with no cast step.
    target.messageLayout = view;
    viewLayoutMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onMessageClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.praiseView = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    view = Utils.findRequiredView(source, R.id.ivl_share, "field 'share' and method 'shareVideo'");
    target.shareButton = view;
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onShareButtonClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivc_layout_bottom, "field 'layout_bottom' and method 'clickBottomLayout'");
    target.bottomLayout = view;
    viewLayoutBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onBlankClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.marginTop = Utils.findRequiredView(source, R.id.margin_top, "field 'margin_top'");
    target.exposureLayout = Utils.findRequiredViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
    // bottom_blank is looked up only for its listener; no holder field receives it.
    view = Utils.findRequiredView(source, R.id.bottom_blank, "method 'clickBottomLayout'");
    viewBottomBlank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onBlankClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes a repeated unbind throw instead of
    // clearing twice.
    VideoContHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.waterMark = null;
    target.adMark = null;
    target.titleLayout = null;
    target.title = null;
    target.hotType = null;
    target.channelName = null;
    target.pubTimeDivider = null;
    target.pubTime = null;
    target.leaveMessage = null;
    target.messageLayout = null;
    target.praiseView = null;
    target.shareButton = null;
    target.bottomLayout = null;
    target.marginTop = null;
    target.exposureLayout = null;

    // The anonymous listeners capture the holder, so removing them stops these views from keeping
    // it reachable after unbind.
    viewLayoutDescription.setOnClickListener(null);
    viewLayoutDescription = null;
    viewChannelName.setOnClickListener(null);
    viewChannelName = null;
    viewLayoutMessage.setOnClickListener(null);
    viewLayoutMessage = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewLayoutBottom.setOnClickListener(null);
    viewLayoutBottom = null;
    viewBottomBlank.setOnClickListener(null);
    viewBottomBlank = null;
  }
}
