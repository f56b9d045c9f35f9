/*
 * Pager adapter for the media floor with one page per title supplied by the caller. Page 0 is
 * AllPengPaiHaoMediaFragment, and every other index gets a MediaSearchFragment.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.media.orderList;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.ui.main.content.fragment.home.content.media.search.MediaSearchFragment;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.media.AllPengPaiHaoMediaFragment;

/** The media floor's pages: the media accounts followed, then the media-account search. */
public class MediaOrderListAdapter extends SafeFragmentStatePagerAdapter {
    private final String[] titles;

    public MediaOrderListAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is created on each call. With more than two titles, every index from 1 up
        // gets a search page.
        return position == 0 ? AllPengPaiHaoMediaFragment.newInstance() : MediaSearchFragment.newInstance();
    }
}
