/*
 * A variant of the live-hall fragment. Its factory packs the content id and page data into
 * arguments, and its adapter and presenter hooks return BottomLiveHallAdapter and
 * BottomLiveHallPresenter. After the parent's lazy init it switches pull-to-refresh off through an
 * overridable hook and takes the list out of nested scrolling.
 */
package cn.daltefen.paper.ui.base.livehall;

import android.os.Bundle;

import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.base.livehall.adapter.BottomLiveHallAdapter;
import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallFragment;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.LiveHallAdapter;

import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallPresenter;
import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallContract.View2;

public class BottomLiveHallFragment extends LiveHallFragment<LiveHallPresenter> implements View2 {

    /**
     * The values travel in a Bundle so the framework can restore them when it re-creates the
     * fragment, which is why the page object is stored as a Parcelable.
     */
    public static BottomLiveHallFragment newInstance(String contId, LiveDetailPage liveDetailPage) {
        Bundle bundle = new Bundle();
        bundle.putString("key_cont_id", contId);
        bundle.putParcelable("key_cont_data", liveDetailPage);
        BottomLiveHallFragment fragment = new BottomLiveHallFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected LiveHallAdapter createAdapter(LiveDetailPage liveDetailPage) {
        return new BottomLiveHallAdapter(getContext(), liveDetailPage);
    }

    @Override
    protected LiveHallPresenter createHallPresenter(String contId, LiveDetailPage liveDetailPage) {
        return new BottomLiveHallPresenter(this, contId, liveDetailPage);
    }

    /**
     * A protected hook rather than a constant, so a subclass can return true; onLazyInitView
     * applies whatever it returns to refreshLayout.
     */
    protected boolean enableRefresh() {
        return false;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Placed after the super call so the parent's lazy init runs first and these two settings
        // are the last ones applied.
        refreshLayout.setEnableRefresh(enableRefresh());
        // 禁用嵌套滚动
        this.recyclerView.setNestedScrollingEnabled(false);
    }
}
