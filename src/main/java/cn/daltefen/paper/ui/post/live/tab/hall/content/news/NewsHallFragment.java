/*
 * News hall tab. newInstance stores the content id and detail page in the arguments Bundle, and
 * createHallPresenter builds a NewsHallPresenter. Unlike the gov, topic and video tabs shown here,
 * it also overrides createAdapter so the page is shown through LiveHallAdapter.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.content.news;

import android.os.Bundle;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallFragment;
import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallPresenter;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.LiveHallAdapter;

public class NewsHallFragment extends LiveHallFragment {

    /**
     * The argument is cast to LiveDetailPage, so any other BaseInfo subtype makes this throw
     * ClassCastException. The cast object is then handed to createAdapter.
     */
    protected RecyclerAdapter buildAdapter(BaseInfo baseInfo) {
        return createAdapter((LiveDetailPage) baseInfo);
    }

    @Override
    protected LiveHallPresenter createHallPresenter(String contId, LiveDetailPage detailPage) {
        return buildPresenter(contId, detailPage);
    }

    public static NewsHallFragment newInstance(String contId, LiveDetailPage detailPage) {
        Bundle extras = new Bundle();
        extras.putString("key_cont_id", contId);
        extras.putParcelable("key_cont_data", detailPage);
        NewsHallFragment fragment = new NewsHallFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    protected NewsHallPresenter buildPresenter(String contId, LiveDetailPage detailPage) {
        return new NewsHallPresenter(this, contId, detailPage);
    }

    @Override
    protected LiveHallAdapter createAdapter(LiveDetailPage detailPage) {
        // The base fragment's hostContext becomes the adapter's context, and the detail page is
        // passed along with it.
        return new LiveHallAdapter(hostContext, detailPage);
    }
}
