/*
 * Supplies pager pages: one leading subscribe page, plus one page per node whose class depends on
 * the node's user type. The adapter also remembers the current primary page, so that
 * refreshCurrentView can call onHide on it.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.PageStateListener;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.attention.AllPengPaiHaoAttentionFragment;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.media.AllPengPaiHaoMediaFragment;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.paike.AllPengPaiHaoPaikeFragment;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.AllPengPaiHaoPoliticsFragment;

import java.util.ArrayList;

public class AllPengPaiHaoAdapter extends SafeFragmentStatePagerAdapter {
    protected PageStateListener currentView;
    private ArrayList<NodeObject> nodes;

    public AllPengPaiHaoAdapter(FragmentManager fragmentManager, ArrayList<NodeObject> nodes) {
        super(fragmentManager);
        this.nodes = nodes;
    }

    @Override
    public int getCount() {
        // The extra page is the subscribe tab, so 4 nodes give 5 pages.
        return this.nodes.size() + 1;
    }

    @Override
    public Fragment getItem(int i) {
        int type;
        if (i == 0) {
            return AllPengPaiHaoAttentionFragment.newInstance();
        }
        // page 0 is the subscribe tab, node pages start at 1
        String userType = this.nodes.get(i - 1).getUserType();
        // User type "0" maps to 2, "1" maps to 1, "2" maps to 0, and any other value maps to -1.
        switch (userType) {
            case "0":
                type = 2;
                break;
            case "1":
                type = 1;
                break;
            case "2":
                type = 0;
                break;
            default:
                type = -1;
                break;
        }
        // Type 0 gives the politics page and type 1 gives the media page. Types 2 and -1 both give
        // the paike page.
        return type != 0 ? type != 1 ? type != 2 ? AllPengPaiHaoPaikeFragment.newInstance() : AllPengPaiHaoPaikeFragment.newInstance() : AllPengPaiHaoMediaFragment.newInstance() : AllPengPaiHaoPoliticsFragment.newInstance();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        if (i == 0) {
            return PaperApp.appContext.getString(R.string.subscribe);
        }
        // Node pages are shifted by one, so page 1 shows the name of the first node.
        return this.nodes.get(i - 1).getName();
    }

    public void refreshCurrentView() {
        PageStateListener pageStateListener = this.currentView;
        if (pageStateListener != null) {
            // Before any listener page has become primary, this does nothing.
            pageStateListener.onHide();
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        // Only pages that implement PageStateListener are remembered. If a new primary page does
        // not implement it, the previous reference is kept.
        super.setPrimaryItem(viewGroup, i, obj);
        if (obj instanceof PageStateListener) {
            this.currentView = (PageStateListener) obj;
        }
    }
}
