/*
 * Looks up the holder's banner layout by id, failing if it is missing or of another type, and
 * clears the field on unbind, where a second call throws IllegalStateException.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.BannerHomeTopLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class HomeTopBannerHolder_ViewBinding implements Unbinder {
  private HomeTopBannerHolder target;

  @UiThread
  public HomeTopBannerHolder_ViewBinding(HomeTopBannerHolder target, View source) {
    this.target = target;

    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", BannerHomeTopLayout.class);
  }

  @Override
  public void unbind() {
    HomeTopBannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerLayout = null;
  }
}
