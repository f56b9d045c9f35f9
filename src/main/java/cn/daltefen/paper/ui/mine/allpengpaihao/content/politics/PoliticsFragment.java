/*
 * Hosts a two-pane screen: a selection child fragment and a content child fragment are added in
 * initViews, and a presenter's loadData is called from initData and again whenever the state
 * layout's error view is tapped. Results come back through showNodes, which forwards to the
 * selection pane, and showProvincesInfo, which forwards to the content pane. Every showState call
 * is mirrored onto the StateSwitchLayout after the base class handles it.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.politics;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.GovProvincesInfo;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.cont.ContFragment;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.select.GovSelectFragment;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

public class PoliticsFragment extends BaseFragment implements PoliticsContract.IView {

    @BindView(R.id.state_switch_layout)
    protected StateSwitchLayout mStateSwitchLayout;

    private PoliticsContract.IPresenter presenter;
    private GovSelectFragment govSelectFragment;
    private ContFragment contFragment;

    public static PoliticsFragment newInstance() {
        Bundle args = new Bundle();
        PoliticsFragment fragment = new PoliticsFragment();
        // An empty Bundle is set, so getArguments returns a non-null value even though nothing is
        // stored in it.
        fragment.setArguments(args);
        return fragment;
    }

    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_pengpaihao_politics;
    }

    @Override
    public void showState(int currentState, Object data) {
        super.showState(currentState, data);
        mStateSwitchLayout.switchState(currentState);
        // Only state 5 with a Throwable payload writes that throwable's message into the layout's
        // server-message text; any other payload leaves that text unchanged.
        if (currentState == 5) {
            if (data instanceof Throwable) {
                mStateSwitchLayout.setSvrMsgContent(((Throwable) data).getMessage());
            }
        }

    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The child fragments are added before the presenter is built; showNodes and
        // showProvincesInfo dereference these fields, so they would fail if called before
        // initViews.
        govSelectFragment = GovSelectFragment.newInstance();
        addFragment(R.id.gov_select_layout, govSelectFragment);
        contFragment = ContFragment.newInstance();
        addFragment(R.id.gov_cont_layout, contFragment);
        // The presenter is created only here, so loadData from initData or from an error click
        // needs initViews to have run first.
        presenter = new PoliticsPresenter(this);
        // Retrying reruns the same loadData call as the initial load.
        mStateSwitchLayout.setErrorClickListener(this::onErrorClick);
    }

    private void onErrorClick(View view) {
        presenter.loadData();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadData();
    }

    @Override
    public void showNodes(AllNodes allNodes) {
        govSelectFragment.showNodes(allNodes);
        // The state switches to 4 only after the selection pane has received the nodes.
        showState(4);
    }

    public void showProvincesInfo(GovProvincesInfo provincesInfo) {
        contFragment.showProvincesInfo(provincesInfo);
    }

}
