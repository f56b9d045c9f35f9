/*
 * Looks up the container, tab layout and view pager by id and assigns them to MediaFloorFragment's
 * fields. A lookup fails if a required view is missing. unbind nulls the three fields and drops
 * the target, so a second unbind throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.media.floor;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.exttablayout.widget.TabLayout;

public class MediaFloorFragment_ViewBinding implements Unbinder {
  private MediaFloorFragment target;

  @UiThread
  public MediaFloorFragment_ViewBinding(MediaFloorFragment target, View source) {
    this.target = target;
    target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'mContainerLayout'", ViewGroup.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaFloorFragment target = this.target;
    // Once the target has been cleared, a repeat unbind is rejected.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.mContainerLayout = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
