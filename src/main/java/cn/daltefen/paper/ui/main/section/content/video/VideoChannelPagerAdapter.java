/*
 * Reuses VideoPagerAdapter for a channel screen. It puts ChannelFirstContFragment at page 0 and
 * reports that fragment at index 0, leaving all other pages and positions to the parent.
 * isChannelVideo returns true for the parent to read.
 */
package cn.daltefen.paper.ui.main.section.content.video;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.video.adapter.VideoPagerAdapter;
import cn.daltefen.paper.ui.main.section.content.base.ChannelFirstContFragment;

import java.util.ArrayList;

/**
 * 视频频道页pager
 */

public class VideoChannelPagerAdapter extends VideoPagerAdapter {
    public VideoChannelPagerAdapter(FragmentManager fm, ArrayList<NodeObject> pagerDatas) {
        super(fm, pagerDatas);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 never calls super.getItem, so the parent's page for the first node is never
        // built here.
        return position == 0 ? new ChannelFirstContFragment() : super.getItem(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Pinning the first-page fragment to 0 keeps it across data changes; every other fragment
        // is resolved by VideoPagerAdapter.
        return object instanceof ChannelFirstContFragment ? 0 : super.getItemPosition(object);
    }

    @Override
    protected boolean isChannelVideo() {
        return true;
    }

}
