/*
 * A fragment that shows a hot list of UnityHotListCont content in a recycler, under a top bar with
 * a title and a back button. A HotListPresenter loads the data and reports it through
 * onDataLoaded, which hands it to the RecyclerFragment base and then sets the title from the
 * content. The adapter comes from newAdapter. createPresenter and newAdapter are protected hooks
 * that a subclass can override.
 */
package cn.daltefen.paper.ui.politics.hotlist;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.UnityHotListCont;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.politics.hotlist.adapter.GovHotListAdapter;

public class UnityHotListFragment extends RecyclerFragment<UnityHotListCont, GovHotListAdapter, HotListPresenter>
        implements HotListContract.HotListView {

    @BindView(R.id.top_layout)
    ViewGroup mTopLayout;
    @BindView(R.id.top_title)
    TextView mTopTitle;

    @Override
    protected HotListPresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public void onDataLoaded(UnityHotListCont info) {
        showContent(info);
    }


    @Override
    protected GovHotListAdapter createAdapter(UnityHotListCont info) {
        return newAdapter(info);
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        // Runs after the base binding, so this class's own fields are filled on top of the base's
        // views.
        ButterKnife.bind(this, rootView);
    }

    public static UnityHotListFragment newInstance() {
        Bundle args = new Bundle();
        UnityHotListFragment fragment = new UnityHotListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // showContent later replaces this text with the loaded content's title.
        mTopTitle.setText("");
    }

    protected HotListPresenter createPresenter() {
        return new HotListPresenter(this);
    }

    protected GovHotListAdapter newAdapter(UnityHotListCont cont) {
        return new GovHotListAdapter(hostContext, cont);
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar font is requested only when PaperApp does not report the dark theme.
        immersionBar.titleBar(mTopLayout).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gov_hot_list;
    }

    public void showContent(UnityHotListCont cont) {
        // Calls the base onDataLoaded directly, because this class's onDataLoaded would loop back
        // into showContent.
        super.onDataLoaded(cont);
        mTopTitle.setText(cont.getTitle());
    }

    @OnClick({R.id.top_back})
    void topBackClick(View view) {
        _mActivity.onBackPressed();
    }
}
