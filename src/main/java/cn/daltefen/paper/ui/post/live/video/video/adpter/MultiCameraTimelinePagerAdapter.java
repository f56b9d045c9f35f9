/*
 * Pages between a multi-camera view and a timeline view for one live detail page. The constructor
 * reads the camera sources and the time list once and records whether each is null or empty.
 * getCount and getItem use those flags to show either one page or two pages. A single page is the
 * timeline alone when there are no cameras, or the cameras alone when there is no timeline. With
 * two pages, the cameras sit at position 0 and the timeline at position 1. The timeline fragment
 * that gets created is kept, so updateTimeList and seekTimeline can forward to its adapter.
 */
package cn.daltefen.paper.ui.post.live.video.video.adpter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.post.live.multi.MultiCameraFragment;
import cn.daltefen.paper.ui.post.live.timeline.MultiTimelineFragment;
import cn.daltefen.paper.ui.post.live.timeline.adapter.MultiTimelineAdapter;

import java.util.ArrayList;

public class MultiCameraTimelinePagerAdapter extends SafeFragmentStatePagerAdapter {

    private final String tag;
    private final Context context;
    private final LiveDetailPage liveDetailPage;
    private final ArrayList cameraSrcs;
    private final ArrayList timeList;
    private final String cameraKey;

    /**
     * Fixed at construction, while noTimeline can later flip to false in updateTimeList.
     */
    private final boolean noCameras;
    private boolean noTimeline;

    /**
     * Null until getItem or updateTimeList creates a timeline page, and replaced each time getItem
     * builds a new one.
     */
    private MultiTimelineFragment timelineFragment;

    public MultiCameraTimelinePagerAdapter(FragmentManager fragmentManager,
                                           String tag,
                                           Context context,
                                           LiveDetailPage liveDetailPage,
                                           String cameraKey) {
        super(fragmentManager);
        this.tag = tag;
        this.context = context;
        this.liveDetailPage = liveDetailPage;
        cameraSrcs = liveDetailPage.getVideoLivingRoomSrcs();
        timeList = liveDetailPage.getTimeList();
        this.cameraKey = cameraKey;

        noCameras = cameraSrcs == null || cameraSrcs.isEmpty();
        noTimeline = timeList == null || timeList.isEmpty();
    }

    /**
     * With a live timeline fragment, the list goes straight to its adapter, and nothing happens if
     * that adapter is null. Otherwise the list is stored on the page and a timeline fragment is
     * created. noTimeline is cleared and notifyDataSetChanged is called, so with cameras present
     * getCount grows from 1 to 2.
     */
    public void updateTimeList(ArrayList timeList) {
        if (timelineFragment != null) {
            MultiTimelineAdapter timelineAdapter = timelineFragment.getAdapter();
            if (timelineAdapter != null) {
                timelineAdapter.updateTimeList(timeList);
            }
        } else {
            liveDetailPage.setTimeList(timeList);
            timelineFragment = MultiTimelineFragment.newInstance(liveDetailPage);
            noTimeline = false;
            notifyDataSetChanged();
        }
    }

    /**
     * Does nothing before a timeline fragment exists or while its adapter is null.
     */
    public void seekTimeline(long time) {
        if (timelineFragment != null) {
            MultiTimelineAdapter timelineAdapter = timelineFragment.getAdapter();
            if (timelineAdapter != null) {
                timelineAdapter.seekTo(time);
            }
        }
    }

    /**
     * Example: cameras present and an empty time list gives 1; after updateTimeList gives 2; no
     * cameras gives 1 whatever the timeline holds.
     */
    @Override
    public int getCount() {
        if (noCameras) {
            return 1;
        }
        if (noTimeline) {
            return 1;
        }
        return 2;
    }

    /**
     * In the single-page cases the position is ignored, because only one page exists.
     */
    @Override
    public Fragment getItem(int position) {
        if (noCameras) {
            timelineFragment = MultiTimelineFragment.newInstance(liveDetailPage);
            return timelineFragment;
        }
        if (noTimeline) {
            return MultiCameraFragment.newInstance(liveDetailPage, cameraKey);
        }
        if (position > 0) {
            timelineFragment = MultiTimelineFragment.newInstance(liveDetailPage);
            return timelineFragment;
        }
        return MultiCameraFragment.newInstance(liveDetailPage, cameraKey);
    }
}
