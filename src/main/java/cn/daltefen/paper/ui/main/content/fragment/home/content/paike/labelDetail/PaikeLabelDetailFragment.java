/*
 * Shows the content list of one label, titled with the node name from the loaded data. newInstance
 * stores a content id in the arguments, initData reads it back, and providePresenter hands it to
 * LabelDetailPresenter to load with. When loaded data comes from the cache, a refresh is started.
 * There are two back paths: the top back button, which filters fast clicks, and the state layout's
 * back listener, which does not.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.labelDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.labelDetail.adapter.PaikeLabelDetailAdapter;

public class PaikeLabelDetailFragment extends RecyclerFragment<ChannelContList, PaikeLabelDetailAdapter, LabelDetailPresenter>
        implements PaikeLabelDetailContract.MyOrderView {

    public static PaikeLabelDetailFragment newInstance(String contId) {
        Bundle args = new Bundle();
        // The key must match the one read in initData.
        args.putString("key_cont_id", contId);
        PaikeLabelDetailFragment fragment = new PaikeLabelDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.fake_statues_bar)
    View mFakeStatuesBar;
    @BindView(R.id.top_back)
    ImageView mTopBack;
    @BindView(R.id.label_name)
    TextView mLabelName;

    private String contId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paike_label_detail;
    }

    @Override
    protected void initData(Bundle args) {
        super.initData(args);
        // This throws if the fragment was created without arguments, so newInstance is the
        // expected way to create it.
        contId = getArguments().getString("key_cont_id");
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        // This binds the fields and the top-back click in this class, on top of what the base
        // class binds.
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The back action on the state switch layout goes straight to onBackClick, with no
        // fast-click filter.
        stateSwitchLayout.setBackListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        getActivity().onBackPressed();
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.statusBarView(mFakeStatuesBar)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    protected LabelDetailPresenter providePresenter() {
        // contId must already have been read from the arguments here, or the presenter gets null.
        return new LabelDetailPresenter(this, contId);
    }

    @Override
    protected PaikeLabelDetailAdapter createAdapter(ChannelContList data) {
        // The adapter is built from the first loaded data, and null is passed as its third
        // argument.
        return new PaikeLabelDetailAdapter(getContext(), data, null);
    }

    @Override
    public void onDataLoaded(ChannelContList data) {
        super.onDataLoaded(data);
        // When data comes from the cache, the refresh layout starts a refresh automatically.
        if (data.isFromCache()) {
            refreshLayout.autoRefresh();
        }
        // The title comes from the loaded data, not from the arguments, so it is blank until the
        // first load.
        mLabelName.setText(data.getNodeName());
    }

    @OnClick(R.id.top_back)
    void topBackClick(View view) {
        if (!ClickFilter.isFastClick(view.getId())) {
            getActivity().onBackPressed();
        }
    }

}
