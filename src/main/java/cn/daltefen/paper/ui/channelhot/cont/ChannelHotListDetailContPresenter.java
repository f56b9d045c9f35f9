package cn.daltefen.paper.ui.channelhot.cont;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import cn.daltefen.network.response.body.ChannelHotListDetailChildListBody;

// ChannelHotListDetailContFragment: the presenter of one hot-list entry page. The entry's list
// arrives in the page's arguments, so it requests nothing; it holds the page and that list.
public class ChannelHotListDetailContPresenter {

    private final WeakReference<Fragment> view;
    private final ChannelHotListDetailChildListBody childListBody;

    public ChannelHotListDetailContPresenter(Fragment view, ChannelHotListDetailChildListBody childListBody) {
        this.view = new WeakReference<>(view);
        this.childListBody = childListBody;
    }
}
