/*
 * Gov hall tab. newInstance puts the content id and detail page into the arguments Bundle under
 * key_cont_id and key_cont_data. The createHallPresenter hook goes through buildPresenter, which
 * returns a GovHallPresenter bound to this fragment.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.content.gov;

import android.os.Bundle;

import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallFragment;
import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallPresenter;

public class GovHallFragment extends LiveHallFragment {

    @Override
    protected LiveHallPresenter createHallPresenter(String contId, LiveDetailPage detailPage) {
        return buildPresenter(contId, detailPage);
    }

    public static GovHallFragment newInstance(String contId, LiveDetailPage detailPage) {
        Bundle extras = new Bundle();
        extras.putString("key_cont_id", contId);
        extras.putParcelable("key_cont_data", detailPage);
        GovHallFragment fragment = new GovHallFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * buildPresenter is protected and declares the concrete type, so a subclass can supply its own
     * presenter without touching createHallPresenter.
     */
    protected GovHallPresenter buildPresenter(String contId, LiveDetailPage detailPage) {
        return new GovHallPresenter(this, contId, detailPage);
    }
}
