/*
 * Feeds a fragment pager with one page per home channel node and picks the fragment class by node
 * id. The node list is copied in the constructor and in setNodes. The copy is also stored in a
 * static field, so findNodeName and containsNodeId answer without an adapter, using the list of
 * the adapter most recently constructed or updated. getItemPosition matches existing fragments to
 * nodes by id when the list changes. setPrimaryItem tracks the current page for refreshPrimary and
 * getPrimaryFragment.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.PageStateListener;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.AttentionContFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.location.LocationContFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.normal.HomeNormContFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.PaikeContFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.recommend.HomeYaowContFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.subject.SubjectContFragment;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.PengPaiHaoContFragment;
import cn.daltefen.paper.ui.main.content.fragment.video.content.VideoContFragment;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;

public class HomePagerAdapter extends SafeFragmentStatePagerAdapter {

    private ArrayList<NodeObject> nodes;
    /**
     * Shared by all instances; it holds the list of whichever adapter was constructed or updated
     * last.
     */
    private static ArrayList<NodeObject> cachedNodes;
    /**
     * 当前主要Fragment
     * */
    protected PageStateListener primaryFragment;

    public HomePagerAdapter(FragmentManager fm, ArrayList<NodeObject> nodes) {
        super(fm);
        this.nodes = new ArrayList<>(nodes);
        cachedNodes = this.nodes;
    }

    public void setNodes(ArrayList<NodeObject> nodes) {
        this.nodes = new ArrayList<>(nodes);
        cachedNodes = this.nodes;
        // notifyDataSetChanged makes the pager call getItemPosition for each existing fragment,
        // and that decides which pages are kept.
        notifyDataSetChanged();
    }

    public ArrayList<NodeObject> getNodes() {
        return nodes;
    }

    /** The name of the home channel with this id, or "" when no home channel has it. */
    public static String findNodeName(String nodeId) {
        if (cachedNodes != null) {
            for (NodeObject node : cachedNodes) {
                if (TextUtils.equals(nodeId, node.getNodeId())) {
                    // A matching node whose name is null also yields "".
                    return node.getName() == null ? "" : node.getName();
                }
            }
        }
        return "";
    }

    public static boolean containsNodeId(String nodeId) {
        if (cachedNodes == null || cachedNodes.isEmpty()) {
            return false;
        }
        for (NodeObject node:
        cachedNodes) {
            if (TextUtils.equals(nodeId, node.getNodeId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Fragment getItem(int position) {
        NodeObject node = nodes.get(position);
        String nodeId = node.getNodeId();
        // Special ids pick dedicated fragments, and "-14" and "-16" share one. Any other id,
        // "25949" excepted, gets HomeNormContFragment.
        switch (nodeId) {
            case "-4":
                return VideoContFragment.newInstance(node, false);
            case "-7":
                return PaikeContFragment.newInstance(node, true);
            case "-5":
                return SubjectContFragment.newInstance(node);
            case "-14":
            case "-16":
                return PengPaiHaoContFragment.newInstance(node, true);
            case "25949":
                return HomeYaowContFragment.newInstance(node);
            case "-1":
                return AttentionContFragment.newInstance(node);
            case "-8":
                return LocationContFragment.newInstance(node);
            default:
                return HomeNormContFragment.newInstance(node);
        }
    }

    @Override
    public int getCount() {
        return nodes.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Each page fragment carries its node under "key_node_object", and matching by id keeps a
        // fragment when pages are reordered. Example: replacing A,B,C with C,A gives A's fragment
        // position 1 and B's POSITION_NONE, so B's page is dropped.
        Bundle bundle = ((BaseFragment) object).getArguments();
        NodeObject bundleNode = (NodeObject) bundle.get("key_node_object");
        if (bundleNode != null) {
            for (NodeObject node :
                    nodes) {
                if (TextUtils.equals(bundleNode.getNodeId(), node.getNodeId())) {
                    return nodes.indexOf(node);
                }
            }
        }
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return nodes.get(position).getName();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Only fragments that implement PageStateListener are recorded; for any other fragment,
        // the earlier primary stays.
        if (object instanceof PageStateListener) {
            primaryFragment = (PageStateListener) object;
        }
    }

    public void refreshPrimary() {
        if (primaryFragment != null) {
            // This only calls onHide on the current page.
            primaryFragment.onHide();
        }
    }

    public BaseFragment getPrimaryFragment() {
        return primaryFragment != null ? (BaseFragment) primaryFragment : null;
    }

    /**
     * 获取首个满足 isNodeMinusEight 的栏目
     * */
    public NodeObject findFirstSpecialNode() {
        ArrayList<NodeObject> nodeObjectList = getNodes();
        if (nodeObjectList != null) {
            for (NodeObject nodeObject :
                    nodeObjectList) {
                // The scan runs in page order, so the leftmost matching channel is returned, or
                // null if none matches.
                if (PaperCheckUtils.isNodeMinusEight(nodeObject)) {
                    return nodeObject;
                }
            }
        }
        return null;
    }
}
