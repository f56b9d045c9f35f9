package cn.daltefen.paper.ui.mine.track;

import cn.daltefen.paper.bean.TrackList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/**
 * The tracked stories page (MyTrackListFragment): the user's trackers, and one of them cancelled.
 */
public interface MyTrackListContract {

    interface View extends RecyclerContract.RecyclerDataView<TrackList> {

        void onTrackCancelled(int position);

        /**
         * @param isCancelTarget true when cancelling a tracker failed (its message is shown)
         */
        void onError(Throwable e, boolean isCancelTarget);
    }
}
