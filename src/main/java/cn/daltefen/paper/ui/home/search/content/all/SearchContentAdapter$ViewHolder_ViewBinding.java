/*
 * Wires a SearchContentAdapter.ViewHolder to the views of one inflated result row. The constructor
 * looks up each view by id, casts it into the matching holder field, and routes clicks on the
 * linear_item view to the holder's itemClick. unbind undoes this by nulling every field the
 * constructor set and detaching the click listener. It can run only once, after construction.
 */
package cn.daltefen.paper.ui.home.search.content.all;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SearchContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private SearchContentAdapter.ViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener from the same view later.
   */
  private View linearItem;

  @UiThread
  public SearchContentAdapter$ViewHolder_ViewBinding(final SearchContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or has the wrong view type, so
    // no field is left silently null.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.views = Utils.findRequiredViewAsType(source, R.id.views, "field 'views'", TextView.class);
    target.viewsImg = Utils.findRequiredView(source, R.id.views_img, "field 'viewsImg'");
    target.govName = Utils.findRequiredViewAsType(source, R.id.gov_name, "field 'govName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // The linear_item view serves two roles: it becomes the holder's itemView field and it is the
    // click target, so it is fetched once and reused for both.
    view = Utils.findRequiredView(source, R.id.linear_item, "field 'itemView' and method 'itemClick'");
    target.itemView = Utils.castView(view, R.id.linear_item, "field 'itemView'", LinearLayout.class);
    linearItem = view;
    // The debouncing listener drops a second tap that arrives right after the first, so itemClick
    // is not fired twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.itemClick(clickedView);
      }
    });
    target.mRelateImageView = Utils.findRequiredViewAsType(source, R.id.relate_image_view, "field 'mRelateImageView'", LinearLayout.class);
    target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'mImageIcon'", ImageView.class);
    target.mImageSetMarkNum = Utils.findRequiredViewAsType(source, R.id.image_set_mark_num, "field 'mImageSetMarkNum'", TextView.class);
    target.mRelateVideoView = Utils.findRequiredViewAsType(source, R.id.relate_video_view, "field 'mRelateVideoView'", LinearLayout.class);
    target.mRelateVideoRedPoint = Utils.findRequiredViewAsType(source, R.id.relate_video_red_point, "field 'mRelateVideoRedPoint'", ImageView.class);
    target.mRelateVideoDesc = Utils.findRequiredViewAsType(source, R.id.relate_video_desc, "field 'mRelateVideoDesc'", TextView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.ocv_image_container, "field 'imageLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchContentAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here instead of nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.time = null;
    target.views = null;
    target.viewsImg = null;
    target.govName = null;
    target.content = null;
    target.itemView = null;
    target.mRelateImageView = null;
    target.mImageIcon = null;
    target.mImageSetMarkNum = null;
    target.mRelateVideoView = null;
    target.mRelateVideoRedPoint = null;
    target.mRelateVideoDesc = null;
    target.imageLayout = null;

    // The listener is removed before the reference is dropped so the row view no longer calls back
    // into a holder that has been released.
    linearItem.setOnClickListener(null);
    linearItem = null;
  }
}
