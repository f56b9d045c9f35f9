/*
 * Shows the user's recent reading history as a pickable list and reports the picks when its view
 * is torn down. NearestBrowsePresenterImpl loads ReadHistory data, and createAdapter builds a
 * NearestBrowseAdapter over a loaded ReadHistory. Taps in the adapter are copied into
 * selectedContributions. When the view is destroyed, the collected items are posted as a ListEvent
 * on the default EventBus, where the inventory editor subscribes to append them.
 */
package cn.daltefen.paper.ui.post.nearestBrowse;

import android.content.Intent;
import android.view.View;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.ReadHistory;
import cn.daltefen.paper.event.ListEvent;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.nearestBrowse.adapter.NearestBrowseAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NearestBrowseFragment extends RecyclerFragment<ReadHistory, NearestBrowseAdapter, NearestBrowsePresenterImpl>
        implements NearestBrowseContract.View2 {

    public View fakeStatusBar;
    protected View backView;
    /**
     * Accumulates picks in tap order across the fragment's life and is posted from onDestroyView
     * as is, even when empty.
     */
    private final ArrayList<ListContObject> selectedContributions = new ArrayList<>();

    protected RecyclerAdapter buildAdapter(BaseInfo baseInfo) {
        // The cast expects a ReadHistory; any other BaseInfo subtype throws ClassCastException
        // here.
        return createAdapter((ReadHistory) baseInfo);
    }

    @Override
    protected NearestBrowsePresenterImpl providePresenter() {
        return createPresenter();
    }

    public static NearestBrowseFragment newInstance(Intent intent) {
        NearestBrowseFragment fragment = new NearestBrowseFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    protected NearestBrowsePresenterImpl createPresenter() {
        return new NearestBrowsePresenterImpl(this);
    }

    @Override
    protected NearestBrowseAdapter createAdapter(ReadHistory data) {
        NearestBrowseAdapter adapter = new NearestBrowseAdapter(hostContext, data,
                getArguments().getStringArrayList("key_inventory_list_id"));
        // The listener indexes the same ReadHistory the adapter filtered in its constructor, so
        // position i refers to the row the user actually saw.
        adapter.setSelectListener(i -> addSelectedContribution(data, i));
        return adapter;
    }

    private void addSelectedContribution(ReadHistory data, int i) {
        selectedContributions.add(data.getDataList().get(i));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nearest_browse;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar
                .titleBar(fakeStatusBar)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    public void goBack() {
        backPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so the picks are handed over only as this view goes away; the
        // receiving editor appends them after its existing items.
        EventBus.getDefault().post(new ListEvent(selectedContributions));
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        fakeStatusBar = view.findViewById(R.id.fake_statues_bar);
        backView = view.findViewById(R.id.back);
        backView.setOnClickListener(NearestBrowseFragment.this::onActionClick);
    }

    void onActionClick(View v) {
        goBack();
    }
}
