/*
 * Fragment that shows a UserInfoList in a recycler list, built on RecyclerFragment. newInstance
 * stores a boolean flag in the arguments. createUserAdapter reads that flag back, defaulting to
 * false, and passes it to PengPaiHaoAdapter. createPresenter supplies the PengPaiHaoPresenter that
 * loads the data. While resumed, the fragment subscribes to ResetEvent on the default EventBus and
 * calls the adapter's recount on each event.
 */
package cn.daltefen.paper.ui.mine.attention.pengPaiHao;

import android.content.Context;
import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.event.ResetEvent;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.attention.pengPaiHao.adapter.PengPaiHaoAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PengPaiHaoFragment
    extends RecyclerFragment<UserInfoList, RecyclerAdapter<UserInfoList>, RecyclerPresenter>
    implements PengPaiHaoContract.PengPaiHaoViewContract {

  @Override
  protected RecyclerAdapter<UserInfoList> createAdapter(UserInfoList baseList) {
    return createUserAdapter(baseList);
  }

  @Override
  protected RecyclerPresenter providePresenter() {
    return createPresenter();
  }

  public static PengPaiHaoFragment newInstance(boolean FromClick) {
    Bundle args = new Bundle();
    args.putBoolean("key_my_attention_order_update_page", FromClick);
    PengPaiHaoFragment fragment = new PengPaiHaoFragment();
    fragment.setArguments(args);
    return fragment;
  }

  protected PengPaiHaoPresenter createPresenter() {
    return new PengPaiHaoPresenter(this);
  }

  protected PengPaiHaoAdapter createUserAdapter(UserInfoList baseList) {
    // getArguments() is read without a null check, so the fragment must be created through
    // newInstance.
    boolean isFromClick =
        getArguments().getBoolean("key_my_attention_order_update_page", false);
    return new PengPaiHaoAdapter(hostContext, baseList, isFromClick);
  }

  @Override
  protected EmptyAdapter createEmptyAdapter(Context context) {
    // The passed context is not used; hostContext builds the empty view from the
    // attention-specific layout.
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
    // if this object is registered twice.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    EventBus.getDefault().unregister(this);
  }

  /**
   * The cast relies on createAdapter, which always builds a PengPaiHaoAdapter.
   */
  @Subscribe
  public void ChangeAttention(ResetEvent changePosition) {
    ((PengPaiHaoAdapter) adapter).recount();
  }
}
