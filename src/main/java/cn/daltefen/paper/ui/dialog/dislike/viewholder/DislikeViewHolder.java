/*
 * Holds one dislike tag cell: bind stores the tag body and its dialog and shows the tag text, and
 * a tap on the text passes that body to the dialog's onBindBody.
 */
package cn.daltefen.paper.ui.dialog.dislike.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.home.RecommendBody;
import cn.daltefen.paper.ui.dialog.dislike.base.BaseDislikeDialog;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.click.ClickUtil;

public class DislikeViewHolder extends RecyclerView.ViewHolder {

  private TextView tagView;
  private RecommendBody body;
  private BaseDislikeDialog dialog;

  public DislikeViewHolder(View itemView) {
    super(itemView);
    initView(itemView);
  }

  /**
   * Rebinding replaces both references, so a recycled holder reports the tag it currently shows.
   */
  public void bind(RecommendBody body, BaseDislikeDialog dialog) {
    this.dialog = dialog;
    this.body = body;
    tagView.setText(body.getTag());
  }

  protected void initView(View itemView) {
    tagView = itemView.findViewById(R.id.FN);
    tagView.setOnClickListener(this::onTagClick);
  }

  public void onTagClick(View v) {
    // Repeated taps inside ClickUtil's window are ignored.
    if (ClickUtil.isFastClick(v.getId())) {
      return;
    }
    // Before the first bind the dialog is null, so taps do nothing.
    if (dialog != null) {
      dialog.onBindBody(body);
    }
  }
}
