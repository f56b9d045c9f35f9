/*
 * Base pager adapter for channel tabs. It holds the tab items and remembers which page the pager
 * last made primary, then forwards show and hide calls to that page when the whole channel screen
 * becomes visible or hidden.
 */
package cn.daltefen.paper.ui.main.base;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.ui.base.PageStateListener;

import java.util.ArrayList;

/**
 * 首页频道页面的 ViewPager 适配器基类
 */
public abstract class ChannelPagerAdapter<T> extends SafeFragmentStatePagerAdapter {

    public ArrayList<T> items;
    /**
     * Set in setPrimaryItem and stays null until the pager has made a page primary, so the methods
     * below do nothing before then.
     */
    protected PageStateListener currentPage;

    public void setItems(ArrayList<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public ChannelPagerAdapter(FragmentManager fm, ArrayList<T> tabs) {
        super(fm);
        this.items = tabs;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Only pages that implement PageStateListener are tracked; for any other page the previous
        // listener is kept.
        if (object instanceof PageStateListener) {
            currentPage = ((PageStateListener) object);
        }
    }

    public abstract int getChannelPosition(String channelId);

    public void onPageVisible() {
        if (currentPage != null) {
            currentPage.onShow();
        }
    }

    public void onPageInvisible() {
        if (currentPage != null) {
            currentPage.onHide();
        }
    }

    public Fragment getCurrentFragment() {
        if (currentPage != null && currentPage instanceof Fragment) {
            return ((Fragment) currentPage);
        } else {
            return null;
        }
    }

}
