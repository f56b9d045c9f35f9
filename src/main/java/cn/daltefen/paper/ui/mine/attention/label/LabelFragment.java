/*
 * Fragment that shows a tag list (AllTags) in a recycler list, built on RecyclerFragment.
 * newInstance stores a boolean flag in the arguments. createLabelAdapter reads that flag back and
 * passes it to LabelAdapter, and createPresenter supplies the LabelPresenter that loads the data.
 * While resumed, the fragment listens for ResetEvent on the default EventBus and has the adapter
 * recount ordered tags, so later next-page requests use the updated count.
 */
package cn.daltefen.paper.ui.mine.attention.label;

import android.content.Context;
import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AllTags;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.event.ResetEvent;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.attention.label.adapter.LabelAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LabelFragment extends RecyclerFragment<AllTags, RecyclerAdapter<AllTags>, RecyclerPresenter>
    implements LabelContract.LabelViewContract {

  @Override
  protected RecyclerAdapter<AllTags> createAdapter(AllTags baseList) {
    return createLabelAdapter(baseList);
  }

  @Override
  protected RecyclerPresenter providePresenter() {
    return createPresenter();
  }

  /**
   * The flag is the only argument stored. createLabelAdapter reads getArguments() without a null
   * check, so the fragment must be created here.
   */
  public static LabelFragment newInstance(boolean FromClick) {
    Bundle args = new Bundle();
    args.putBoolean("key_my_attention_order_update_page", FromClick);
    LabelFragment fragment = new LabelFragment();
    fragment.setArguments(args);
    return fragment;
  }

  protected LabelPresenter createPresenter() {
    return new LabelPresenter(this);
  }

  protected LabelAdapter createLabelAdapter(AllTags baseList) {
    boolean isFromClick =
        getArguments().getBoolean("key_my_attention_order_update_page", false);
    return new LabelAdapter(hostContext, baseList, isFromClick);
  }

  @Override
  protected EmptyAdapter createEmptyAdapter(Context context) {
    // Ignores the passed context and uses hostContext with the attention-specific empty layout.
    return new EmptyAdapter(hostContext, R.layout.item_my_attention_empty);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_advertise_recycler_attention;
  }

  @Override
  protected boolean enableImmersionBar() {
    return false;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with unregister in onPause, so events are handled only while resumed. EventBus throws
    // if the same object is registered twice.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    EventBus.getDefault().unregister(this);
  }

  /**
   * The cast holds because createAdapter always builds a LabelAdapter.
   */
  @Subscribe
  public void ChangeAttention(ResetEvent changePosition) {
    ((LabelAdapter) adapter).updateSubscribedCount();
  }
}
