/*
 * Binds the single ImageView of a banner page holder. The constructor finds paike_img in the
 * inflated page view and stores it on the holder as mCardImage, throwing if the view is missing or
 * is not an ImageView; unbind drops that reference.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class PaikeFloorContViewHolder$BannerPaikeFloorPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaikeFloorContViewHolder.BannerPaikeFloorPagerAdapter.ViewHolder target;

  public PaikeFloorContViewHolder$BannerPaikeFloorPagerAdapter$ViewHolder_ViewBinding(
      PaikeFloorContViewHolder.BannerPaikeFloorPagerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCardImage = Utils.findRequiredViewAsType(source, R.id.paike_img, "field 'mCardImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaikeFloorContViewHolder.BannerPaikeFloorPagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw.
    this.target = null;

    target.mCardImage = null;

  }
}
