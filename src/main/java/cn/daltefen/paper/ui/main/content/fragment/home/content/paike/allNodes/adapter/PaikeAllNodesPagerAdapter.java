/*
 * Backs the all-nodes pager with one PaikeNodeFragment per node and uses node names as tab titles.
 * The node list can be replaced in place. When that happens, getItemPosition matches each existing
 * page to the new list by node id, so surviving pages are kept and the others are removed.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.allNodes.adapter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.base.ChannelPagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.node.PaikeNodeFragment;

import java.util.ArrayList;

public class PaikeAllNodesPagerAdapter extends ChannelPagerAdapter<NodeObject> {

    public PaikeAllNodesPagerAdapter(FragmentManager fm, ArrayList<NodeObject> nodeList) {
        super(fm, nodeList);
    }

    /**
     * Replaces the contents of the shared items list rather than the list object itself.
     * notifyDataSetChanged then makes the pager ask getItemPosition for each page.
     */
    public void updateNodes(ArrayList<NodeObject> nodes) {
        items.clear();
        items.addAll(nodes);
        notifyDataSetChanged();
    }

    @Override public int getCount() {
        return items.size();
    }

    @Override public CharSequence getPageTitle(int position) {
        return items.get(position).getName();
    }

    /**
     * Looks up the page's "key_node_object" argument by node id in the current items. For example,
     * if the old items are [A, B, C] and the new ones are [A, C], page C returns 1 and page B
     * returns POSITION_NONE. A page with no node argument also returns POSITION_NONE.
     */
    @Override public int getItemPosition(Object object) {
        NodeObject nodeObject = ((PaikeNodeFragment) object).getArguments()
            .getParcelable("key_node_object");
        int index = POSITION_NONE;
        for (int i = 0; i < items.size(); i++) {
            if (nodeObject == null) break;
            if (TextUtils.equals(items.get(i).getNodeId(), nodeObject.getNodeId())) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override public int getChannelPosition(String channelName) {
        // Any channel name maps to position 0.
        return 0;
    }

    @Override public Fragment getItem(int position) {
        // Each page gets its node and false as its second argument.
        return PaikeNodeFragment.newInstance(items.get(position), false);
    }
}
