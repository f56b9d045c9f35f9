/*
 * Shows a ranked hot list of users on a recycler screen with its own title bar. The recycler base
 * gets a HotListPresenter from providePresenter and a GovHotListAdapter from createAdapter. Loaded
 * data comes back through onDataLoaded, which fills the list through the base and puts the list's
 * title in the bar. The back view in the bar closes the screen.
 */
package cn.daltefen.paper.ui.politics.hotlist;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.UnityHotListCont;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.politics.hotlist.adapter.GovHotListAdapter;

public class GovHotListFragment extends RecyclerFragment<UnityHotListCont, GovHotListAdapter, HotListPresenter> implements HotListContract.HotListView {

    public ViewGroup topLayout;
    public TextView titleView;
    protected View backView;

    @Override
    public void onDataLoaded(UnityHotListCont info) {
        showHotList(info);
    }

    @Override
    protected GovHotListAdapter createAdapter(UnityHotListCont info) {
        return buildAdapter(info);
    }

    @Override
    protected HotListPresenter providePresenter() {
        return createPresenter();
    }

    public static GovHotListFragment newInstance() {
        Bundle args = new Bundle();
        GovHotListFragment oneFragment = new GovHotListFragment();
        oneFragment.setArguments(args);
        return oneFragment;
    }

    @Override
    public void onLazyInitView(Bundle bundle) {
        super.onLazyInitView(bundle);
        // Blanks the title until showHotList sets it from loaded data.
        titleView.setText("");
    }

    protected HotListPresenter createPresenter() {
        HotListPresenter presenter = new HotListPresenter(this);
        return presenter;
    }

    protected GovHotListAdapter buildAdapter(UnityHotListCont hotList) {
        // hostContext comes from the base class; the adapter keeps the given list as its first
        // data.
        GovHotListAdapter adapter = new GovHotListAdapter(this.hostContext, hotList);
        return adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gov_hot_list;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar
                .titleBar(topLayout)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    public void showHotList(UnityHotListCont hotList) {
        // Calls the base onDataLoaded directly, since calling this.onDataLoaded would come back
        // here and recurse.
        super.onDataLoaded(hotList);
        // hotList must be non-null here, since getTitle is called on it after the base has taken
        // the data.
        titleView.setText(hotList.getTitle());
    }

    public void onActionClick(View view) {
        backPressed();
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        topLayout = rootView.findViewById(R.id.top_layout);
        titleView = rootView.findViewById(R.id.top_title);
        backView = (View)rootView.findViewById(R.id.top_back);

        // A tap on the back view goes through onErrorClick and onActionClick to backPressed.
        backView.setOnClickListener(view -> onErrorClick(view));
    }

    void onErrorClick(View view) {
        onActionClick(view);
    }
}
