/*
 * Pager adapter that builds one node fragment per channel node and keeps hold of the current
 * primary page so it can be refreshed. It also builds tab views that show an icon for four known
 * column titles and plain text for any other title. Page count, fragment creation and node lookup
 * all read the node list handed to the constructor by index.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.pphPaike.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.pphPaike.tab.PaikeTabItem;
import cn.daltefen.paper.ui.pph.paike.node.PaikeNodeFragment;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.text.StringUtil;

import java.util.ArrayList;

import cn.daltefen.paper.base.RefreshableFragment;

public class PaikeContViewPagerAdapter extends SafeFragmentStatePagerAdapter {
    private final ArrayList<NodeObject> nodes;
    private final boolean isPaike;
    private final boolean isSingle;
    private final int sourceType;

    public PaikeContViewPagerAdapter(FragmentManager fm, ArrayList<NodeObject> list, boolean isPaike, boolean isSingle, int sourceType) {
        super(fm);
        this.nodes = list;
        this.isPaike = isPaike;
        this.isSingle = isSingle;
        this.sourceType = sourceType;
    }

    /**
     * Last primary page that is a RefreshableFragment; null until setPrimaryItem has seen one, and
     * left unchanged when the primary page is some other fragment type.
     */
    protected RefreshableFragment currentFragment;

    /**
     * Does nothing before any refreshable page has become primary.
     */
    public void refreshCurrent() {
        if (this.currentFragment != null) {
            currentFragment.refresh();
        }
    }

    /**
     * Linear search by node id. An empty id, a null list or an id with no match all return 0, the
     * same as a match on the first page, so callers land on the first tab by default.
     */
    public int indexOfNode(String nodeId) {
        if (nodes != null && !StringUtil.isEmpty(nodeId)) {
            for (int i = 0; i < getCount(); i++) {
                if (nodeId.equals(nodes.get(i).getNodeId())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * The tab layout is inflated with no parent. For the four titles matched below, the text stays
     * hidden and only an icon selector is shown; any other title is shown as text.
     */
    public View createTabView(Context context, String title) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context)
                .inflate(R.layout.paike_column_tab_title, null);
        PaikeTabItem tab = view.findViewById(R.id.tab_item);
        tab.setTitleVisible(false);
        switch (title) {
            case "有数":
                tab.setIconResource(R.drawable.selector_you_shu);
                break;
            case "眼光":
                tab.setIconResource(R.drawable.selector_yan_guang);
                break;
            case "众声":
                tab.setIconResource(R.drawable.selector_zhong_sheng);
                break;
            case "镜像":
                tab.setIconResource(R.drawable.selector_jing_xiang);
                break;
            default:
                tab.setTitleVisible(true);
                tab.setTitleText(title);
                break;
        }
        return view;
    }

    @Override
    public int getCount() {
        return nodes.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each call creates a fresh fragment from the node at that index, using the adapter-wide
        // flags and source type.
        return PaikeNodeFragment.newInstance(nodes.get(position), isPaike, isSingle, sourceType);
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof RefreshableFragment) {
            this.currentFragment = (RefreshableFragment) object;
        }
    }


}
