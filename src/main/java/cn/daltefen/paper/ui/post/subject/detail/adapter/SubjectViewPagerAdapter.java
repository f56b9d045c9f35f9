/*
 * Backs a ViewPager with one page per NodeObject: the page count and tab titles come from the node
 * list, while every page is a new BlankFragment created with argument "1". setPrimaryItem
 * remembers the current primary page when it implements PageStateListener.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.PageStateListener;
import cn.daltefen.paper.ui.main.content.fragment.home.content.common.BlankFragment;

import java.util.ArrayList;

public class SubjectViewPagerAdapter extends SafeFragmentStatePagerAdapter{

    /**
     * Must be non-null; getCount and getPageTitle read it directly.
     */
    private ArrayList<NodeObject> nodes;
    private PageStateListener currentFragment;

    public SubjectViewPagerAdapter(FragmentManager fm, ArrayList<NodeObject> nodes) {
        super(fm);
        this.nodes = nodes;
    }

    @Override
    public Fragment getItem(int position) {
        return BlankFragment.newInstance("1");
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
        // A primary object that does not implement PageStateListener leaves the previously stored
        // page in place.
        if (object instanceof PageStateListener) {
            currentFragment = ((PageStateListener) object);
        }
    }

}
