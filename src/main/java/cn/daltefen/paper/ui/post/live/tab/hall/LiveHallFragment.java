/*
 * Base for the live hall tabs: it shows LiveDetailPage data in a LiveHallAdapter, and subclasses
 * supply the presenter through createHallPresenter. The content id and first page come from the
 * "key_cont_id" and "key_cont_data" arguments. An activity result with request code 1 and a true
 * "RESULT" extra refreshes the list. Auto-load stays off so the handed-in page waits for the
 * views.
 */
package cn.daltefen.paper.ui.post.live.tab.hall;

import android.content.Intent;
import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.LiveHallAdapter;

public abstract class LiveHallFragment<P extends LiveHallPresenter>
        extends RecyclerFragment<LiveDetailPage, LiveHallAdapter, LiveHallPresenter>
        implements LiveHallContract.View2 {

    @Override
    protected LiveHallAdapter createAdapter(LiveDetailPage info) {
        return createHallAdapter(info);
    }

    @Override
    protected LiveHallPresenter providePresenter() {
        return createPresenter();
    }

    protected LiveHallPresenter createPresenter() {
        Bundle bundle = getArguments();
        // The arguments must exist and use the same keys as the comment tab. A null page makes
        // LiveHallPresenter.start load the first page itself.
        return createHallPresenter(bundle.getString("key_cont_id"), (LiveDetailPage) bundle.getParcelable("key_cont_data"));
    }

    protected LiveHallAdapter createHallAdapter(LiveDetailPage cellData) {
        return new LiveHallAdapter(getContext(), cellData);
    }

    /**
     * Redraws from the adapter's current data without any reload.
     */
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with a true boolean "RESULT" extra refreshes; a null intent does
        // nothing.
        if (requestCode == 1 && data != null && data.getBooleanExtra("RESULT", false)) {
            ((LiveHallPresenter) presenter).refreshData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_hall;
    }

    /**
     * Each tab returns its own presenter, built from the two argument values read in
     * createPresenter.
     */
    protected abstract P createHallPresenter(String contId, LiveDetailPage data);

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    /** The first page comes with the arguments and is shown at once, so it waits for the views. */
    @Override
    protected boolean isAutoLoadEnabled() {
        return false;
    }

}
