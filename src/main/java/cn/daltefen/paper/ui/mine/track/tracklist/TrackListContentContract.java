package cn.daltefen.paper.ui.mine.track.tracklist;

import cn.daltefen.paper.base.BaseStateView;

/**
 * One tracker's content page (TrackListContentFragment): its items come with the tracker, the page
 * is told which state to show.
 */
public interface TrackListContentContract {

    interface View extends BaseStateView {
    }
}
