/*
 * Binds the required view_pager view of a NewsNormsContainer to its viewPager field. unbind nulls
 * the field again so the fragment no longer references the old view.
 */
package cn.daltefen.paper.ui.post.news.norm;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class NewsNormsContainer_ViewBinding
  implements Unbinder
{
  private NewsNormsContainer target;
  
  @UiThread
  public NewsNormsContainer_ViewBinding(NewsNormsContainer target, View source)
  {
    this.target = target;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }
  
  @Override
  public void unbind()
  {
    NewsNormsContainer container = this.target;
    // Reached on a second unbind, because the first call set target to null.
    if (container == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    container.viewPager = null;
  }
}
