/*
 * Supplies one pager page per node: the node id picks the page fragment ("1" news list, "2" ask
 * list, "3" hot search list) and the node name becomes the tab title. It keeps its own reference
 * to the list it hands to ChannelPagerAdapter, so count and titles follow that list. Share and
 * tab-reselect requests from the fragment are routed to the matching page.
 */
package cn.daltefen.paper.ui.post.today.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.base.ChannelPagerAdapter;
import cn.daltefen.paper.ui.post.today.askList.AskListFragment;
import cn.daltefen.paper.ui.post.today.hotSearchList.HotSearchListFragment;
import cn.daltefen.paper.ui.post.today.newsList.TodayHotNewsListFragment;

import java.util.ArrayList;

public class HotListNodeAdapter extends ChannelPagerAdapter<NodeObject> {

    private ArrayList<NodeObject> nodes;
    private String openFrom;

    public HotListNodeAdapter(FragmentManager fm, ArrayList<NodeObject> allNodes, String openFrom) {
        super(fm, allNodes);
        this.nodes = allNodes;
        this.openFrom = openFrom;
    }

    @Override
    public Fragment getItem(int position) {
        // Ids other than "1", "2" and "3" fall through to a null page, and a null id throws
        // NullPointerException from the string switch.
        switch (nodes.get(position).getNodeId()) {
            case "1":
                return TodayHotNewsListFragment.newInstance(openFrom);
            case "2":
                // This page gets a fixed source label and true instead of openFrom.
                return AskListFragment.newInstance("问吧榜-卡片点击", true);
            case "3":
                return HotSearchListFragment.newInstance(openFrom);
            default:
                break;
        }
        return null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return nodes.get(position).getName();
    }

    @Override
    public int getCount() {
        return nodes.size();
    }

    /** A tap on the selected tab refreshes the page it shows. */
    public void notifyTabReselected() {
        // Does nothing while ChannelPagerAdapter has no currentPage.
        if (currentPage != null) {
            currentPage.onHide();
        }
    }

    public void shareItem(int currentItem) {
        // A null lookup or an unrecognised page type matches no branch, so nothing is shared.
        Fragment item = getFragment(currentItem);
        if (item instanceof TodayHotNewsListFragment) {
            ((TodayHotNewsListFragment) item).share();
        } else if (item instanceof AskListFragment) {
            ((AskListFragment) item).share();
        } else if (item instanceof HotSearchListFragment) {
            ((HotSearchListFragment) item).share();
        }
    }

    @Override
    public int getChannelPosition(String channelName) {
        // Returns 0 for any channel name.
        return 0;
    }
}
