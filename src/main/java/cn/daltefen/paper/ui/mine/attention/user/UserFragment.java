/*
 * Shows the list of followed users in a recycler screen, with a UserPresenter loading pages and a
 * UserAdapter rendering them. An empty-state layout is used when there is nothing to show. While
 * resumed, the fragment listens on the default EventBus for ResetEvent, which a row posts after a
 * follow change. It then asks the adapter to recount follow states, so the next-page request
 * carries an up-to-date count.
 */
package cn.daltefen.paper.ui.mine.attention.user;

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
import cn.daltefen.paper.ui.mine.attention.user.adapter.UserAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserFragment
    extends RecyclerFragment<UserInfoList, RecyclerAdapter<UserInfoList>, RecyclerPresenter>
    implements UserContract.View2 {
  @Override
  protected RecyclerAdapter<UserInfoList> createAdapter(UserInfoList info) {
    // Goes through the protected createUserAdapter, so a subclass can supply a different
    // UserAdapter.
    return createUserAdapter((UserInfoList) info);
  }

  @Override
  protected RecyclerPresenter providePresenter() {
    // Supplies the presenter this list uses, built by createPresenter.
    return createPresenter();
  }

  public static UserFragment newInstance() {
    Bundle bundle = new Bundle();
    UserFragment fragment = new UserFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  protected UserPresenter createPresenter() {
    return new UserPresenter(this);
  }

  protected UserAdapter createUserAdapter(UserInfoList list) {
    return new UserAdapter(hostContext, list);
  }

  @Override
  protected EmptyAdapter createEmptyAdapter(Context context) {
    return new EmptyAdapter(hostContext, R.layout.item_my_attention_empty);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_advertise_recycler_attention;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registration is paired with unregister in onPause, so ResetEvents reach this fragment only
    // while it is resumed and it is never registered twice.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    EventBus.getDefault().unregister(this);
  }

  /** 关注或取消关注作者后，重新计算关注 */
  @Subscribe
  public void ChangeAttention(ResetEvent event) {
    ((UserAdapter) adapter).countAttentions();
  }

  @Override
  protected boolean enableImmersionBar() {
    return false;
  }
}
