/*
 * Pages one fragment per node. Subscribe nodes get a SubscribeFragment and a titled string
 * resource; other nodes get a SectionOrderFragment titled by the node name. setNodes swaps in a
 * new list and notifies the pager. getItemPosition then finds each live fragment's node by id in
 * that list, or returns POSITION_NONE so the pager rebuilds the fragment.
 */
package cn.daltefen.paper.ui.main.section.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.section.order.SectionOrderFragment;
import cn.daltefen.paper.ui.main.section.order.subscribe.SubscribeFragment;
import cn.daltefen.paper.util.NodeUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class SectionPagerAdapter extends SafeFragmentStatePagerAdapter {

    ArrayList<NodeObject> nodes = new ArrayList<>();

    public SectionPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setNodes(ArrayList<NodeObject> nodes) {
        if (!this.nodes.equals(nodes)) {
            // The given list itself is kept, not copied.
            this.nodes = nodes;
            notifyDataSetChanged();
        }
    }

    @Override
    public Fragment getItem(int position) {
        NodeObject node = nodes.get(position);
        return NodeUtils.isSubscribeNode(node)
                ? SubscribeFragment.newInstance(node)
                : SectionOrderFragment.newInstance(node);
    }

    //只有在强制调用notifyDataSetChanged，会回调，找不到对应的node时返回-2，要求其刷新
    @Override
    public int getItemPosition(Object object) {
        BaseFragment base = (BaseFragment) object;
        // The fragment's node is read back from its arguments under "key_node_object" and matched
        // by id, not by object identity.
        NodeObject nodeObject = (NodeObject) base.getArguments().get("key_node_object");
        if (nodeObject != null) {
            for (NodeObject o : nodes) {
                if (TextUtils.equals(nodeObject.getNodeId(), o.getNodeId())) {
                    return nodes.indexOf(o);
                }
            }
        }
        // Fragments whose node is gone, or that carry no node, are dropped and recreated.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return nodes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        NodeObject node = nodes.get(position);
        return NodeUtils.isSubscribeNode(node)
                ? PaperApp.appContext.getString(R.string.subscribe)
                : node.getName();
    }

    public int indexOfNodeId(String nodeId) {
        if (nodes != null) {
            for (int i = 0; i < nodes.size(); i++) {
                if (StringUtils.equals(nodeId, nodes.get(i).getNodeId())) {
                    return i;
                }
            }
        }
        // An id that matches nothing falls back to the first page.
        return 0;
    }

    public int getNodeColor(int pos) {
        String color = nodes.get(pos).getColor();
        // A null or empty color becomes black; any other text goes straight to Color.parseColor,
        // which throws on a string it cannot parse.
        color = TextUtils.isEmpty(color) ? "#000000" : color;
        return Color.parseColor(color);
    }

    //判断是否为订阅
    public boolean isSubscribePosition(int pos) {
        // A position at or past the end gives false instead of an exception.
        return nodes.size() > pos && NodeUtils.isSubscribeNode(nodes.get(pos));
    }
}
