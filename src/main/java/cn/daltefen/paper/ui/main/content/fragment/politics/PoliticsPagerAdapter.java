package cn.daltefen.paper.ui.main.content.fragment.politics;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import java.util.ArrayList;

import cn.daltefen.paper.ui.base.PageStateListener;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.AllPengPaiHaoPoliticsFragment;

// PoliticsFragment's tabs: each shows the gov accounts by province (the gov page the app builds).
public class PoliticsPagerAdapter extends SafeFragmentStatePagerAdapter {
    private final ArrayList<String> tabs;
    private int initPrimaryItemPosition;
    private Object primaryItem;

    public PoliticsPagerAdapter(FragmentManager fm, ArrayList<String> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    /** The tab shown first. */
    public void setInitPrimaryItemPosition(int position) {
        initPrimaryItemPosition = position;
    }

    @Override
    public Fragment getItem(int position) {
        return AllPengPaiHaoPoliticsFragment.newInstance();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        primaryItem = object;
    }

    /** The shown tab was tapped again: its page hides its state, as the media-account tabs do. */
    public void notifyTabReselected() {
        if (primaryItem instanceof PageStateListener) {
            ((PageStateListener) primaryItem).onHide();
        }
    }

    /** The main bottom tab of this page was tapped again. */
    public void notifyMainTabReselected() {
        notifyTabReselected();
    }
}
