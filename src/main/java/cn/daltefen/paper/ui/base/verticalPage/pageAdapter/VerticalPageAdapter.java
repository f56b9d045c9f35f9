/*
 * Base for vertical pager adapters that hold one info item of type B from the constructor, with
 * empty hooks subclasses override when an item is selected or removed.
 */
package cn.daltefen.paper.ui.base.verticalPage.pageAdapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.bean.BaseInfo;

public abstract class VerticalPageAdapter<B extends BaseInfo> extends SafeFragmentStatePagerAdapter {
    protected B info;

    public VerticalPageAdapter(FragmentManager fm, B info) {
        super(fm);
        this.info = info;
    }

    public void onInfoSelected(B newInfo) {
    }

    public void onInfoRemoved(B info) {
    }
}
