/*
 * Video hall tab. newInstance puts the content id and detail page into the arguments Bundle under
 * key_cont_id and key_cont_data. createHallPresenter delegates to buildPresenter, which returns a
 * VideoHallPresenter bound to this fragment and can be overridden by subclasses.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.content.video;

import android.os.Bundle;

import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallFragment;
import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallPresenter;

public class VideoHallFragment extends LiveHallFragment {


    @Override
    protected LiveHallPresenter createHallPresenter(String contId, LiveDetailPage detailPage) {
        return buildPresenter(contId, detailPage);
    }

    public static VideoHallFragment newInstance(String contId, LiveDetailPage detailPage) {
        Bundle extras = new Bundle();
        extras.putString("key_cont_id", contId);
        extras.putParcelable("key_cont_data", detailPage);
        VideoHallFragment fragment = new VideoHallFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    protected VideoHallPresenter buildPresenter(String contId, LiveDetailPage detailPage) {
        return new VideoHallPresenter(this, contId, detailPage);
    }
}
