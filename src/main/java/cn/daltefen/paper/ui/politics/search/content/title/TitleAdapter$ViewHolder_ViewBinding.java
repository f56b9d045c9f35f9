/*
 * Looks up each view of a TitleAdapter.ViewHolder row by id and stores it in the matching holder
 * field. Unlike the mark binding it registers no click listeners, because the holder attaches its
 * own in its constructor. unbind clears all nine fields and throws if it is called a second time.
 */
package cn.daltefen.paper.ui.politics.search.content.title;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class TitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TitleAdapter.ViewHolder target;

  @UiThread
  public TitleAdapter$ViewHolder_ViewBinding(TitleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing or the view has another type,
    // so the row layout must contain all nine ids with matching view classes.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.views = Utils.findRequiredViewAsType(source, R.id.views, "field 'views'", TextView.class);
    // viewsImg is bound as a plain View, so any view type in the layout fits. The adapter only
    // toggles its visibility.
    target.viewsImg = Utils.findRequiredView(source, R.id.views_img, "field 'viewsImg'");
    target.govName = Utils.findRequiredViewAsType(source, R.id.gov_name, "field 'govName'", TextView.class);
    target.mRelateVideoView = Utils.findRequiredViewAsType(source, R.id.relate_video_view, "field 'mRelateVideoView'", LinearLayout.class);
    target.mRelateVideoRedPoint = Utils.findRequiredViewAsType(source, R.id.relate_video_red_point, "field 'mRelateVideoRedPoint'", ImageView.class);
    target.mRelateVideoDesc = Utils.findRequiredViewAsType(source, R.id.relate_video_desc, "field 'mRelateVideoDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    TitleAdapter.ViewHolder target = this.target;
    // The null check makes a second unbind fail, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.time = null;
    target.views = null;
    target.viewsImg = null;
    target.govName = null;
    target.mRelateVideoView = null;
    target.mRelateVideoRedPoint = null;
    target.mRelateVideoDesc = null;
  }
}
