/*
 * Wires the catalog row holder's audio card field to the view with id item_audio inside the row,
 * and clears that field again in unbind. A second unbind throws, because the first one has already
 * set the stored target to null.
 */
package cn.daltefen.paper.ui.post.course.detail.content.catalog.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.media.CourseDetailCatalogViewCard;

public class CourseDetailCatalogAdapter$CourseDetailCatalogViewHolder_ViewBinding implements Unbinder {
  private CourseDetailCatalogAdapter.CourseDetailCatalogViewHolder target;

  public CourseDetailCatalogAdapter$CourseDetailCatalogViewHolder_ViewBinding(
      CourseDetailCatalogAdapter.CourseDetailCatalogViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the row has no item_audio view or that view is not a
    // CourseDetailCatalogViewCard.
    target.itemAudio = Utils.findRequiredViewAsType(source, R.id.item_audio, "field 'itemAudio'", CourseDetailCatalogViewCard.class);
  }

  @Override
  public void unbind() {
    CourseDetailCatalogAdapter.CourseDetailCatalogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAudio = null;
  }
}
