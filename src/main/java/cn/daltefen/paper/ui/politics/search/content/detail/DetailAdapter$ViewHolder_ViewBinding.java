/*
 * Fills the ten @BindView fields of DetailAdapter.ViewHolder from an item view and clears them
 * again in unbind(). Every lookup is required, so an item layout that lacks one of these ids, or
 * holds a view of another type, throws while the holder is built. viewsImg is looked up as a plain
 * View, so any view type is accepted for it.
 */
package cn.daltefen.paper.ui.politics.search.content.detail;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class DetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailAdapter.ViewHolder target;

  @UiThread
  public DetailAdapter$ViewHolder_ViewBinding(DetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Reached from the ViewHolder constructor through ButterKnife.bind, before the holder's click
    // listener is set.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.views = Utils.findRequiredViewAsType(source, R.id.views, "field 'views'", TextView.class);
    target.viewsImg = Utils.findRequiredView(source, R.id.views_img, "field 'viewsImg'");
    target.govName = Utils.findRequiredViewAsType(source, R.id.gov_name, "field 'govName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.mRelateVideoView = Utils.findRequiredViewAsType(source, R.id.relate_video_view, "field 'mRelateVideoView'", LinearLayout.class);
    target.mRelateVideoRedPoint = Utils.findRequiredViewAsType(source, R.id.relate_video_red_point, "field 'mRelateVideoRedPoint'", ImageView.class);
    target.mRelateVideoDesc = Utils.findRequiredViewAsType(source, R.id.relate_video_desc, "field 'mRelateVideoDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailAdapter.ViewHolder target = this.target;
    // unbind is single use: after the first call target is null, and a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.time = null;
    target.views = null;
    target.viewsImg = null;
    target.govName = null;
    target.content = null;
    target.mRelateVideoView = null;
    target.mRelateVideoRedPoint = null;
    target.mRelateVideoDesc = null;
  }
}
