package cn.daltefen.paper.ui.mine.track.tracklist;

import cn.daltefen.paper.base.BasePresenter;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

/**
 * The tracker's content page: the items are the tracker's own content list (handed over with the
 * tracker from the tracked stories list), so loading shows them.
 */
public class TrackListContentPresenter extends BasePresenter<TrackListContentContract.View> {

    public TrackListContentPresenter(TrackListContentContract.View view) {
        super(view);
    }

    public void loadTrackContent(String trackerId) {
        addAttachment(view -> view.switchState(StateSwitchLayout.STATE_CONTENT));
    }
}
