package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.broadcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.broadcast.adapter.holder.BannerCardHolder;

import java.util.ArrayList;

/**
 * 轮播图pager的适配器
 */
public class BannerBroadcastPagerAdapter extends LoopPagerAdapter {

  /**
   * The constant TAG.
   */
  public static final String TAG = BannerBroadcastPagerAdapter.class.getSimpleName();

  /**
   * The Context.
   */
  private Context context;
  /**
   * The Inflater.
   */
  private LayoutInflater inflater;
  /**
   * The Recycled views.
   */
  private ArrayList<View> recycledViews = new ArrayList<>();
  /**
   * The Data list.
   */
  protected ArrayList<ListContObject> dataList;
  /**
   * The NodeObject.
   */
  protected NodeObject nodeObject;

  /**
   * Instantiates a new Banner broadcast pager adapter.
   *
   * @param context    the context
   * @param nodeObject the nodeObject
   * @param dataList   the data list
   */
  public BannerBroadcastPagerAdapter(Context context, NodeObject nodeObject,
      ArrayList<ListContObject> dataList) {
    this.context = context;
    inflater = LayoutInflater.from(context);
    this.dataList = dataList;
    this.nodeObject = nodeObject;
  }

  @Override
  public int getCount() {
    return dataList.size();
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    View itemView = (View) object;
    container.removeView(itemView);
    recycledViews.add(itemView);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {

    // step1: get recycled view
    View convertView = recycledViews.isEmpty() ? null : recycledViews.remove(0);

    // step2: create new view
    BannerCardHolder cardHolder;
    if (convertView == null) {
      convertView = createItemView(container);
      cardHolder = new BannerCardHolder(convertView);
    } else {
      cardHolder = (BannerCardHolder) convertView.getTag();
    }

    // step3: bind data inside view
    bindItem(cardHolder, position);

    // step4: add view to container
    container.addView(convertView);
    return convertView;
  }

  private View createItemView(ViewGroup container) {
    return inflater.inflate(R.layout.item_home_rec_broadcast_banner_item_view, container, false);
  }

  private void bindItem(BannerCardHolder holder, int position) {
    holder.bind(position, dataList, nodeObject);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

}
