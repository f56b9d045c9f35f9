/*
 * Supplies one vertical-pager fragment per playable video and keeps the shared VideoPlaylist
 * singleton holding the same entries as the pager. The constructor and appendBody replace both the
 * adapter's list and the playlist. updateBody appends to both. Every incoming list is first
 * filtered in place, so getCount and getItem only see items with a video body and a non-empty HD
 * URL.
 */
package cn.daltefen.paper.ui.post.video.vertical.adpater;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.daltefen.network.response.PageBody;
import cn.daltefen.network.response.body.VideoDetailBody;
import cn.daltefen.network.response.body.home.VideoBody;
import cn.daltefen.paper.ui.base.verticalPage.pageAdapter.VerticalPageAdapterV2;
import cn.daltefen.paper.ui.post.video.vertical.content.PaperVerticalVideoContFragment;

import java.util.ArrayList;
import java.util.Iterator;

import cn.daltefen.paper.ui.post.video.vertical.adpater.VideoPlaylist;

public class PaperVerticalVideoAdapter extends VerticalPageAdapterV2<PageBody<ArrayList<VideoDetailBody>>> {

    private final boolean openDirect;
    private final String openFrom;

    private ArrayList<VideoDetailBody> videoList;

    public PaperVerticalVideoAdapter(FragmentManager fm, PageBody<ArrayList<VideoDetailBody>> body, String openFrom, boolean openDirect) {
        super(fm, body);
        this.openFrom = openFrom;
        this.openDirect = openDirect;
        // A body with no list becomes an empty list, so getCount returns 0 instead of throwing.
        if (body.getList() != null) {
            this.videoList = body.getList();
        } else {
            this.videoList = new ArrayList();
        }
        // Filtering runs before the list goes to VideoPlaylist, so the playlist and the pager
        // indices stay aligned.
        filterVideos(this.videoList);
        VideoPlaylist.INSTANCE.setVideos(this.videoList);
    }

    @Override
    public void updateBody(PageBody<ArrayList<VideoDetailBody>> body) {
        // Appends rather than replaces. For example, with 5 items shown and 3 incoming where one
        // has an empty HD URL, getCount becomes 7. A null list changes nothing.
        ArrayList list = body.getList();
        if (list != null) {
            this.filterVideos(list);
            videoList.addAll(list);
            this.notifyDataSetChanged();
            VideoPlaylist.INSTANCE.addVideos(list);
        }

    }

    public void filterVideos(ArrayList<VideoDetailBody> videos) {
        if (videos == null) {
            return;
        }

        // Removing through the iterator avoids ConcurrentModificationException while walking the
        // same list. TextUtils.isEmpty treats both null and "" as empty.
        Iterator<VideoDetailBody> iterator = videos.iterator();

        while (iterator.hasNext()) {
            VideoDetailBody element = iterator.next();
            VideoBody videoBody = element.getVideos();
            if (videoBody == null) {
                iterator.remove(); // 安全移除元素
            } else {
                if (TextUtils.isEmpty(videoBody.getHdUrl())) {
                    iterator.remove();
                }
            }
        }
    }

    public ArrayList<VideoDetailBody> getVideoList() {
        return videoList;
    }

    @Override
    public void appendBody(PageBody<ArrayList<VideoDetailBody>> body) {
        ArrayList list = body.getList();
        if (list != null) {
            this.filterVideos(list);
            // Replaces the list reference outright, discarding earlier items, and the playlist is
            // reset to match.
            videoList = list;
            this.notifyDataSetChanged();
            VideoPlaylist.INSTANCE.setVideos(list);
        }

    }

    @Override
    public int getCount() {
        return this.videoList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Fragment getItem(int position) {
        VideoDetailBody videoDetailBody = (VideoDetailBody) this.videoList.get(position);
        // A null or empty openFrom is stored on the item as "".
        videoDetailBody.setOpenFrom(TextUtils.isEmpty(this.openFrom) ? "" : this.openFrom);
        return PaperVerticalVideoContFragment.newInstance(videoDetailBody, position, this.openDirect);
    }
}
