/*
 * Shows the user's order list as a RecyclerFragment. The presenter from providePresenter loads a
 * ChannelContList, and onDataLoaded passes it through showList to the base class, which builds a
 * PaikeMyOrderAdapter via createAdapter. Empty states use a PaikeEmptyAdapter, which lets
 * setEmptyMessage from the MyOrderView contract reach it. Header views are bound by ButterKnife in
 * bindView. The back arrow leaves the screen, the order icon logs an event and opens the order
 * page through ContentJumper, and the title scrolls the list back to the top.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.myOrder;

import android.content.Context;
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
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.myOrder.adapter.PaikeEmptyAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.myOrder.adapter.PaikeMyOrderAdapter;
import cn.daltefen.paper.util.ContentJumper;

public class PaikeMyOrderFragment extends RecyclerFragment<ChannelContList, PaikeMyOrderAdapter, PaikeMyOrderPresenter> implements PaikeMyOrderContract.MyOrderView {
    @BindView(R.id.fake_statues_bar)
    View mFakeStatuesBar;
    @BindView(R.id.top_back)
    ImageView mTopBack;
    @BindView(R.id.top_order)
    ImageView mTopOrder;
    @BindView(R.id.top_title)
    TextView mTopTitle;

    @Override
    public void onDataLoaded(ChannelContList contList) {
        showList(contList);
    }

    @Override
    protected PaikeMyOrderAdapter createAdapter(ChannelContList contList) {
        return createMyOrderAdapter(contList);
    }

    @Override
    protected PaikeMyOrderPresenter providePresenter() {
        return createMyOrderPresenter();
    }

    /**
     * The fragment takes no parameters, so its arguments Bundle is empty.
     */
    public static PaikeMyOrderFragment newInstance() {
        Bundle bundle = new Bundle();
        PaikeMyOrderFragment paikeMyOrderFragment = new PaikeMyOrderFragment();
        paikeMyOrderFragment.setArguments(bundle);
        return paikeMyOrderFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paike_my_order;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
    }

    public void showList(ChannelContList channelContList) {
        // This calls the base class version directly. Calling this class's own onDataLoaded would
        // recurse, because that method delegates here.
        super.onDataLoaded(channelContList);
    }

    @Override
    protected void initImmersionBar() {
        // Pads the status bar area with the fake status bar view, and uses dark status bar text
        // when the app theme is not dark.
        this.immersionBar.statusBarView(this.mFakeStatuesBar).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    protected PaikeMyOrderPresenter createMyOrderPresenter() {
        return new PaikeMyOrderPresenter(this);
    }

    protected PaikeMyOrderAdapter createMyOrderAdapter(ChannelContList channelContList) {
        // No NodeObject is passed, so the adapter's nodeObject is null and type-40 holders are
        // bound with a null node.
        return new PaikeMyOrderAdapter(getContext(), channelContList, null);
    }

    @Override
    public void setEmptyMessage(String str, String str2) {
        // Does nothing unless the empty adapter is the PaikeEmptyAdapter that createEmptyAdapter
        // returns. The adapter keeps the values and shows them when the empty view is next bound.
        if (this.emptyAdapter instanceof PaikeEmptyAdapter) {
            ((PaikeEmptyAdapter) this.emptyAdapter).setEmptyMessage(str, str2);
        }
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initViews(Bundle bundle) {
        super.initViews(bundle);
        // Gives the state switch layout's back action the same handler as the header back arrow,
        // so it passes through the same fast-click filter.
        this.stateSwitchLayout.setBackListener(this::topBackClick);
    }

    @OnClick
    void topBackClick(View view) {
        // Clicks that ClickFilter reports as too fast for this view id are dropped.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        // Requires the fragment to be attached, because getActivity() is used without a null
        // check.
        getActivity().onBackPressed();
    }

    @OnClick
    void topOrderClick(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        EventTracker.trackEvent("");
        ContentJumper.startPaikeOrder();
    }

    @OnClick
    void topTitleClick(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        // Returns the list to its first item.
        scrollToPosition(0);
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new PaikeEmptyAdapter(context);
    }
}
