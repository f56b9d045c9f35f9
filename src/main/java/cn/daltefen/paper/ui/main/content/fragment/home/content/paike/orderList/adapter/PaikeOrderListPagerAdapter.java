/*
 * Supplies pages to the order-list ViewPager: page count and titles come from the array given at
 * construction, and each position maps to a new child fragment. The page the pager marks as
 * primary is remembered so refresh can reload it. currentPage only changes when the primary object
 * is a RefreshableFragment, so a non-refreshable page leaves the previous one recorded.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.orderList.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.base.RefreshableFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.orderList.morePaike.PaikeMorePaikeFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.orderList.orderUsersList.PaikeOrderUsersListFragment;

public class PaikeOrderListPagerAdapter extends SafeFragmentStatePagerAdapter {
    private String[] titles;
    /**
     * Null until setPrimaryItem first receives a RefreshableFragment.
     */
    private RefreshableFragment currentPage;

    public PaikeOrderListPagerAdapter(FragmentManager supportFragmentManager, String[] titles) {
        super(supportFragmentManager);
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
        switch (position){
            // default falls through to case 0, so any position other than 1 yields the users list;
            // with three titles, position 2 would also be a users list.
            default:
            case 0:
                return PaikeOrderUsersListFragment.newInstance();
            case 1:
                return PaikeMorePaikeFragment.newInstance();
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof RefreshableFragment) {
            currentPage = (RefreshableFragment) object;
        }
    }

    public void refresh() {
        // Before any page has been recorded as primary, refresh does nothing.
        if (currentPage != null) {
            currentPage.refresh();
        }
    }
}
