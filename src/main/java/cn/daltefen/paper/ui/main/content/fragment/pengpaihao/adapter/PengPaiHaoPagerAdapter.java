/*
 * Provides one fragment page per node and rebuilds its pages when setNodes replaces the list.
 * getItemPosition maps existing page fragments back to positions by node id. After
 * notifyDataSetChanged, pages whose node remains move to its new index and the others are removed.
 * The adapter also remembers the current primary page when it implements PageStateListener, and
 * refreshPrimary calls onHide on that page.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.PageStateListener;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.PaikeContFragment;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.PengPaiHaoContFragment;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class PengPaiHaoPagerAdapter extends SafeFragmentStatePagerAdapter {
    protected PageStateListener primaryFragment;
    private ArrayList<NodeObject> nodes;

    public PengPaiHaoPagerAdapter(FragmentManager fm, ArrayList<NodeObject> nodes) {
        super(fm);
        this.nodes = nodes;
    }

    public void setNodes(ArrayList<NodeObject> nodes) {
        this.nodes = nodes;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        NodeObject nodeObject = nodes.get(position);
        // Node id -15 is the only one built as a PaikeContFragment. Both page kinds receive the
        // node and false.
        if (StringUtils.equals(nodeObject.getNodeId(), "-15")) {
            return PaikeContFragment.newInstance(nodeObject, false);
        }
        return PengPaiHaoContFragment.newInstance(nodeObject, false);
    }

    @Override
    public int getCount() {
        return nodes.size();
    }

    @Override
    public int getItemPosition(Object any) {
        // Reads the node stored under key_node_object in the page's arguments. For example, old
        // ids [a, b, c] and new ids [b, c] give page b position 0 and page a POSITION_NONE.
        NodeObject nodeObject = (NodeObject) ((BaseFragment) any).getArguments().get("key_node_object");
        if (nodeObject != null) {
            for (NodeObject node : nodes) {
                if (TextUtils.equals(nodeObject.getNodeId(), node.getNodeId())) {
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
        // A page that does not implement PageStateListener leaves the previous primary reference
        // in place.
        if (object instanceof PageStateListener) {
            primaryFragment = (PageStateListener) object;
        }
    }

    public void refreshPrimary() {
        // Does nothing until a primary page has been recorded.
        if (primaryFragment != null) {
            primaryFragment.onHide();
        }
    }
}
