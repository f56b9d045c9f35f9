/*
 * Hosts the followed-columns list. The generic recycler fragment drives loading through a
 * ColumnPresenter and shows items through a ColumnAdapter. The orderUpdate flag goes from
 * newInstance through the fragment arguments into the adapter. While resumed, the fragment listens
 * on EventBus for ResetEvent and asks the adapter to recount its followed nodes. The presenter
 * then reads that count when it builds next-page keys.
 */
package cn.daltefen.paper.ui.mine.attention.column;

import android.content.Context;
import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.event.ResetEvent;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.attention.column.adapter.ColumnAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ColumnFragment extends RecyclerFragment<AllNodes, RecyclerAdapter<AllNodes>, RecyclerPresenter>
    implements ColumnContract.View2 {

  @Override
  protected RecyclerAdapter<AllNodes> createAdapter(AllNodes dataInfo) {
    return createColumnAdapter(dataInfo);
  }

  /**
   * Storing the flag in the arguments lets createColumnAdapter read it back under the same key,
   * with false as the default when it is absent.
   */
  public static ColumnFragment newInstance(boolean orderUpdate) {
    Bundle arguments = new Bundle();
    arguments.putBoolean("key_my_attention_order_update_page", orderUpdate);
    ColumnFragment fragment = new ColumnFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  protected ColumnPresenter createPresenter() {
    return new ColumnPresenter(this);
  }

  @Override
  protected EmptyAdapter createEmptyAdapter(Context ctx) {
    // An empty list shows the item_my_attention_empty layout.
    return new EmptyAdapter(hostContext, R.layout.item_my_attention_empty);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registering here and unregistering in onPause limits the subscription to the resumed period,
    // so ResetEvents posted while paused are not delivered to this fragment.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    EventBus.getDefault().unregister(this);
  }

  /**
   * The cast relies on createAdapter having built a ColumnAdapter. A row posts this event after a
   * follow toggle, and the recount feeds the next-page key.
   */
  @Subscribe
  public void ChangeAttention(ResetEvent resetEvent) {
    ((ColumnAdapter) adapter).refreshAttentionCount();
  }

  protected ColumnAdapter createColumnAdapter(AllNodes data) {
    boolean orderUpdate = getArguments().getBoolean("key_my_attention_order_update_page",
        false);
    return new ColumnAdapter(hostContext, data, orderUpdate);
  }


  @Override
  protected RecyclerPresenter providePresenter() {
    return createPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_advertise_recycler_attention;
  }

  @Override
  protected boolean enableImmersionBar() {
    return false;
  }
}
