/*
 * Dislike dialog variant that, once a reason tag is chosen, sends an analytics event labelled by
 * the card type of the current stream, and offers a block row that opens the news-management
 * screen. It builds on BaseDislikeDialog, whose onBindBody dismisses the dialog before the label
 * here is worked out.
 */
package cn.daltefen.paper.ui.dialog.dislike;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.daltefen.network.response.body.home.RecommendBody;
import cn.daltefen.paper.ui.dialog.dislike.base.BaseDislikeDialog;

import com.calnolor.paper.R;


import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.tracker.EventTracker;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.lib.click.ClickUtil;
import cn.daltefen.paper.util.ContentJumper;

public class DislikeBlockDialog extends BaseDislikeDialog {

  private LinearLayout blockLayout;

  @Override
  public void onBindBody(RecommendBody body) {
    super.onBindBody(body);
    // Names the kind of card the dislike was chosen on
    String key = "";
    // With no stream the label stays empty and no event is sent.
    if (stream != null) {
      // Any card value not matched by the branches, say 150, falls through to the final label, so
      // every non-null stream produces an event.
      if (stream.fetchCard() == 136) {
        key = "H5宣传位";
      } else if (stream.fetchCard() == 111) {
        // Card 111 splits on the content id: exactly "-14" gets the first label, and anything
        // else, including a null id, gets the second.
        if (TextUtils.equals(stream.getContId(), "-14")) {
          key = "政务";
        } else {
          key = "湃客";
        }
      } else if (stream.fetchCard() == 112) {
        key = "问吧";
      } else if (stream.fetchCard() == 130) {
        key = "财讯";
      } else if (stream.fetchCard() == 121) {
        key = "宣传位";
      } else {
        key = "专题";
      }
    }
    if (!TextUtils.isEmpty(key)) {
      // A capacity of 2 is enough for the single name entry.
      Map<String, String> map = new HashMap<>(2);
      map.put("name", key);
      EventTracker.trackEvent("589", map);
    }
  }

  @Override
  protected int getFragmentLayout() {
    return R.layout.J1;
  }

  @Override
  public void bindView(View view) {
    super.bindView(view);
    blockLayout = view.findViewById(R.id.kr);
    blockLayout.setOnClickListener(this::onBlockClick);
  }

  protected void onBlockClick(View v) {
    // Repeated taps inside ClickUtil's window are ignored, so the block is not reported twice.
    if (ClickUtil.isFastClick(v.getId())) {
      return;
    }
    // Only the confirm click depends on the stream; the jump, the second click event and the
    // dismiss happen either way.
    if (stream != null) {
      ChannelTracker.trackConfirmClick(stream.getNewLogObject());
    }
    ContentJumper.jumpMyNewsManage();
    EventTracker.trackClick("首页模块点更多-点管理我的要闻");
    dismiss();
  }
}
