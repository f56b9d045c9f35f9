/*
 * Maps channel nodes to ViewPager pages. Position 0 always gets a ChannelFirstContFragment, and
 * every later position gets a HomeNormContFragment built from its node. getItemPosition matches a
 * live fragment back to its node by id, so surviving pages keep their place when the list changes.
 * getChannelPosition turns a channel id into a page index.
 */
package cn.daltefen.paper.ui.main.section.content.other;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.base.ChannelPagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.normal.HomeNormContFragment;
import cn.daltefen.paper.ui.main.section.content.base.ChannelFirstContFragment;

import java.util.ArrayList;

/**
 * 细分频道页pager
 */

public class OtherChannelPagerAdapter extends ChannelPagerAdapter<NodeObject> {

    public OtherChannelPagerAdapter(FragmentManager fm, ArrayList<NodeObject> pagerDatas) {
        super(fm, pagerDatas);
    }

    @Override
    public Fragment getItem(int position) {
        NodeObject pagerItem = items.get(position);
        // Page 0 ignores its node's content, though the node still supplies the tab title through
        // getPageTitle.
        return position == 0 ? new ChannelFirstContFragment() : HomeNormContFragment.newInstance(pagerItem);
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
        // The first-page fragment always reports index 0, so it is kept whatever item 0 becomes.
        if (object instanceof ChannelFirstContFragment) {
            return 0;
        }
        if (object instanceof HomeNormContFragment) {
            // The node is read back from the fragment's arguments under "key_node_object" and
            // matched by node id. With items [A, B, C], a fragment built for B returns 1. A
            // fragment whose node is gone, or has no stored node, falls through to POSITION_NONE
            // and is dropped by the pager.
            NodeObject resultItem = ((HomeNormContFragment) object).getArguments().getParcelable("key_node_object");
            for (int i = 0; i < items.size() && resultItem != null; i++) {
                if (TextUtils.equals(items.get(i).getNodeId(), resultItem.getNodeId())) {
                    return i;
                }
            }
        }
        return POSITION_NONE;
    }

    @Override
    public int getChannelPosition(String channelId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getNodeId().equals(channelId)) {
                return i;
            }
        }
        return 0;
    }
}
