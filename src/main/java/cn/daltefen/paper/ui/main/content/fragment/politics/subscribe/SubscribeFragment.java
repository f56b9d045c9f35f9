/*
 * Hosts the subscription tabs of the politics section. A presenter created in onCreate loads
 * channel data when the views are set up, reports progress through switchState to the state
 * layout, and on success calls showChannels to fill the ViewPager and tab strip. The presenter is
 * disposed when the view is destroyed, and the adapter's static cache is cleared when the fragment
 * itself is destroyed. Click handlers open the apply page for logged-in users or ask the parent
 * fragment to collapse this panel.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe;

import cn.daltefen.paper.util.cache2.LoginGuard;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.main.content.fragment.politics.PoliticsFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;

public class SubscribeFragment extends BaseFragment implements SubscribeContract.View2 {
    SubscribePagerAdapter pagerAdapter;
    SubscribeContract.Presenter presenter;

    @BindView(R.id.fs_tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.fs_viewPager)
    ViewPager mViewPager;
    @BindView(R.id.fs_stateSwitchLayout)
    StateSwitchLayout mStateSwitchLayout;

    public static SubscribeFragment newInstance() {
        Bundle args = new Bundle();
        SubscribeFragment fragment = new SubscribeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SubscribePresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SubscribePagerAdapter.sCache = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscribe;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        presenter.loadData();
        // Tapping the error state reruns the same load, so the presenter must already exist from
        // onCreate.
        mStateSwitchLayout.setErrorClickListener(this::retryLoad);
    }

    private void retryLoad(View v) {
        presenter.loadData();
    }

    @Override
    public void switchState(int state, Object o) {
        super.switchState(state, o);
        mStateSwitchLayout.switchState(state);
        // For state 5 with a Throwable payload, the layout shows its message. Other payloads leave
        // the message unchanged.
        if (state == 5) {
            if (o instanceof Throwable) {
                mStateSwitchLayout.setSvrMsgContent(((Throwable) o).getMessage());
            }
        }
    }

    @Override
    public void showChannels(ChannelContList channelList) {
        pagerAdapter = new SubscribePagerAdapter(getChildFragmentManager(), channelList);
        mViewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, instead of the default
        // one.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick
    public void performApply() {
        // The fast-click guard is keyed by the apply button's id, and navigation happens only
        // after the login check passes.
        if (ClickGuard.isFastClick(R.id.bt_apply)) return;
        if (LoginGuard.checkLoginForContext(hostContext)) {
            ARouter.getInstance().build("/politics/apply/GovApplyActivity").navigation();
        }
    }

    @OnClick
    public void performShrink() {
        // Collapsing is delegated only when the parent is a PoliticsFragment. Under any other
        // parent the tap does nothing.
        if (getParentFragment() instanceof PoliticsFragment) {
            ((PoliticsFragment) getParentFragment()).hideSubscribe();
        }
    }
}
