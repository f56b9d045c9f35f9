/*
 * Pages a vertical loop pager through dataList; each page is an inflated view bound, through an
 * Analytics object, to its position, the list and the node body. destroyItem sends detached views
 * to a pool that instantiateItem draws from first, so views are inflated only when the pool is
 * empty.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.liveForecast.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.custom.view.loop.widget.LoopVerticalPagerAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.analytics.Analytics;

import java.util.ArrayList;

public class LiveForecastBroadcastPagerAdapter extends LoopVerticalPagerAdapter {

  private LayoutInflater inflater;
  protected ArrayList dataList;
  protected NodeBody nodeBody;

  /**
   * Pool of views detached by destroyItem; instantiateItem reuses the oldest first.
   */
  private ArrayList recycledViews = new ArrayList();

  private View createItemView(ViewGroup parent) {
    if (inflater == null) {
      inflater = LayoutInflater.from(parent.getContext());
    }
    return inflater.inflate(R.layout.fc, parent, false);
  }

  @Override
  public int getCount() {
    // dataList must be set before the pager asks for a count.
    return dataList.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // instantiateItem returns the page view itself, so identity is the match.
    return view == object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {

    View child = null;
    if (!recycledViews.isEmpty()) {
      child = (View) recycledViews.remove(0);
    }

    Analytics h;
    if (child == null) {
      child = createItemView(container);
      h = new Analytics(child);
    } else {
      // A pooled view's tag is cast back to Analytics, so every view entering the pool must carry
      // one.
      h = (Analytics) child.getTag();
    }

    bindItem(h, position);
    container.addView(child);

    return child;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    View child = (View) object;
    container.removeView(child);
    recycledViews.add(child);
  }

  private void bindItem(Analytics h, int position) {

    h.bindData(position, dataList, nodeBody);
  }
}
