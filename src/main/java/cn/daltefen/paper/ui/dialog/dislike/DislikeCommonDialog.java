/*
 * Dislike dialog variant whose extra row opens the video-management screen, reports a confirm
 * click for the stream and then closes.
 */
package cn.daltefen.paper.ui.dialog.dislike;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.daltefen.network.response.body.home.RecommendBody;
import cn.daltefen.paper.ui.dialog.dislike.base.BaseDislikeDialog;

import com.calnolor.paper.R;


import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.lib.click.ClickUtil;
import cn.daltefen.paper.util.ContentJumper;

public class DislikeCommonDialog extends BaseDislikeDialog {

  @Override
  protected int getFragmentLayout() {
    return R.layout.K1;
  }

  @Override
  public void onBindBody(RecommendBody body) {
    // The base call dismisses the dialog first; after that, only the body's comma-separated value
    // is read.
    super.onBindBody(body);
    String value = body.getValue();
    if (!TextUtils.isEmpty(value)) {
      // The tag count is computed but not used
      String[] items = value.split(",");
      int size = items.length;
    }
  }

  @Override
  public void bindView(View view) {
    super.bindView(view);
    // The row is looked up in this subclass's own layout, so its id must exist there; the base
    // bindView has already wired the shared buttons.
    LinearLayout common = view.findViewById(R.id.sr);
    common.setOnClickListener(this::onCommonClick);
  }

  public void onCommonClick(View v) {
    // Repeated taps inside ClickUtil's window are ignored.
    if (ClickUtil.isFastClick(v.getId())) {
      return;
    }
    ContentJumper.jumpVideoManage();
    ChannelTracker.trackVideoConfirmClick(stream.getNewLogObject());
    dismiss();
  }
}
