/*
 * Turns a list of NodeObject channels into pager pages, each a VideoContFragment built from its
 * node and the isChannelVideo flag, with the node name as tab title. Pages are matched to channels
 * by node id, both when finding a channel's index and when the pager asks whether an existing
 * fragment still belongs to a page.
 */
package cn.daltefen.paper.ui.main.content.fragment.video.adapter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.base.ChannelPagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.video.content.VideoContFragment;

import java.util.ArrayList;

/**
 * des:频道video页
 */

public class VideoPagerAdapter extends ChannelPagerAdapter<NodeObject> {

    /***
     *
     * @param nodeId nodeId
     * @return 获取 nodeId的指定位置
     */
    @Override
    public int getChannelPosition(String nodeId) {
        // Linear scan by node id. When nothing matches, index 0 is returned, so an unknown id
        // lands on the first tab instead of failing.
        for (int i = 0; i < items.size(); i++) {
            NodeObject nodeObject = items.get(i);
            if (nodeObject.getNodeId().equals(nodeId)) {
                return i;
            }
        }
        return 0;
    }

    public VideoPagerAdapter(FragmentManager fm, ArrayList<NodeObject> items) {
        super(fm, items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getName();
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment whose node id is still in items keeps its page at that node's current index.
        // Any other object gets POSITION_NONE, which tells the pager the page is gone.
        int position = POSITION_NONE;

        //每个页面都是videofragment
        if (object instanceof VideoContFragment) {

            NodeObject nodeObject = ((VideoContFragment) object).getArguments().getParcelable("key_node_object");
            for (int i = 0; i < items.size() && nodeObject != null; i++) {
                if (TextUtils.equals(items.get(i).getNodeId(), nodeObject.getNodeId())) {
                    return i;
                }
            }
        }

        return position;
    }

    @Override
    public Fragment getItem(int position) {
        return VideoContFragment.newInstance(items.get(position), isChannelVideo());
    }

    /***
     *
     * @return 是否是视频栏目 默认false
     */
    protected boolean isChannelVideo() {
        return false;
    }
}
