/*
 * Feeds the cover pager one CoverContentFragment per ad, in list order, and takes the page count
 * from the list size.
 */
package cn.daltefen.paper.ui.mine.setting.cover.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.ui.mine.setting.cover.content.CoverContentFragment;

import java.util.List;

public class CoverStoryAdapter extends SafeFragmentStatePagerAdapter {


    /**
     * Stored by reference, so this is the same filtered list the host fragment built, and any
     * change to it changes the page count.
     */
    private List<AdInfo> ads;

    public CoverStoryAdapter(FragmentManager fm, List<AdInfo> ads) {
        super(fm);
        this.ads = ads;
    }

    @Override
    public Fragment getItem(int position) {
        return CoverContentFragment.newInstance(ads.get(position));
    }

    @Override
    public int getCount() {
        return ads.size();
    }
}
