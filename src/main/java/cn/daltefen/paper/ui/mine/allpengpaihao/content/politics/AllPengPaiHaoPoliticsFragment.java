/*
 * Hosts a screen made of a selection child fragment and a content child fragment, each loaded into
 * its own layout container, plus a StateSwitchLayout for view states. The presenter fetches
 * AllNodes on the first lazy init and again on error-layout clicks. showNodes hands the nodes to
 * the selection fragment, and setProvinces forwards a province to the content fragment. bindView
 * must run before initViews and switchState, since both use stateLayout.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.politics;

import android.os.Bundle;
import android.view.View;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.GovProvincesInfo;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.cont.GovContFragment;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.select.GovSelectFragment;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

public class AllPengPaiHaoPoliticsFragment extends BaseFragment
        implements AllPengPaiHaoPoliticsContract.PoliticsView {
    public StateSwitchLayout stateLayout;
    /**
     * presenter
     */
    private AllPengPaiHaoPoliticsContract.PoliticsPresenterContract presenter;
    /**
     * content
     */
    private GovSelectFragment selectFragment;
    private GovContFragment contFragment;

    public static AllPengPaiHaoPoliticsFragment newInstance() {
        Bundle args = new Bundle();

        AllPengPaiHaoPoliticsFragment fragment = new AllPengPaiHaoPoliticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_pengpaihao_politics;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    public void switchState(int state, Object extra) {
        super.switchState(state, extra);
        stateLayout.switchState(state);
        if (state == 5 && extra instanceof Throwable) {
            Throwable throwable = (Throwable) extra;
            stateLayout.setSvrMsgContent(throwable.getMessage());
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // 初始化内容
        selectFragment = GovSelectFragment.newInstance();
        loadRootFragment(R.id.gov_select_layout, selectFragment);
        contFragment = GovContFragment.newInstance();
        loadRootFragment(R.id.gov_cont_layout, contFragment);
        presenter = new AllPengPaiHaoPoliticsPresenter(this);
        stateLayout.setErrorClickListener(this::onRetryClick);
    }

    private void onRetryClick(View view) {
        // Retry reruns the whole load, including the switch to state 1 on subscribe.
        presenter.start();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        presenter.start();
    }

    @Override
    public void showNodes(AllNodes data) {
        selectFragment.showNodes(data);
        // The data first goes to the select fragment, and only then does the screen switch to
        // state 4.
        switchState(4);
    }

    public void setProvinces(GovProvincesInfo provincesInfo) {
        // The province goes straight to the content fragment; this class keeps no copy of it.
        contFragment.onProvinceSelected(provincesInfo);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // Looked up here because initViews and switchState both dereference stateLayout.
        stateLayout = view.findViewById(R.id.state_switch_layout);
    }
}
