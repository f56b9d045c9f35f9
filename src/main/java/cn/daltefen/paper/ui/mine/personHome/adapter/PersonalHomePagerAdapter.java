/*
 * Pager that shows one PersonalHomeContFragment per node, each built with the same userInfo and
 * titled by its node's name. It remembers the fragment last set as primary that implements
 * PageStateListener, so that refreshCurrentPage can call onShow on the visible page. Before any
 * such page has become primary, a refresh does nothing.
 */
package cn.daltefen.paper.ui.mine.personHome.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.base.PageStateListener;
import cn.daltefen.paper.ui.mine.personHome.content.PersonalHomeContFragment;

import java.util.ArrayList;

public class PersonalHomePagerAdapter extends SafeFragmentStatePagerAdapter {
    private final UserInfo userInfo;
    /**
     * Holds the latest primary page that implements PageStateListener. A later primary page that
     * does not implement it leaves the old value in place.
     */
    private PageStateListener currentFragment;
    private final ArrayList<NodeObject> nodes;

    public PersonalHomePagerAdapter(FragmentManager fm, UserInfo userInfo, ArrayList<NodeObject> nodes) {
        super(fm);
        this.userInfo = userInfo;
        // The list is kept by reference, so getCount and getPageTitle read it as it is at each
        // call.
        this.nodes = nodes;
    }

    @Override
    public Fragment getItem(int position) {
        return PersonalHomeContFragment.newInstance(nodes.get(position), userInfo);
    }

    @Override
    public int getCount() {
        return nodes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return nodes.get(position).getName();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // setPrimaryItem is called again on every page change, so the field follows the visible
        // page.
        if (object instanceof PageStateListener) {
            currentFragment = (PageStateListener) object;
        }
    }

    public void refreshCurrentPage() {
        if (currentFragment != null) {
            currentFragment.onShow();
        }
    }
}
