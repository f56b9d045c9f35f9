/*
 * Pager adapter for exactly two pages. Each page is a content fragment whose type argument is its
 * index as a string, "0" or "1". getItem keeps the fragment it creates for each position so the
 * host can ask either page to refresh. Titles come from string resources, and any position other
 * than 0 gets the submitted title.
 */
package cn.daltefen.paper.ui.mine.inventory.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.ui.mine.inventory.content.MyInventoryContFragment;

public class MyInventoryAdapter extends FragmentStatePagerAdapter {
    private MyInventoryContFragment canSubmitFragment;
    private MyInventoryContFragment submittedFragment;

    public MyInventoryAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Each time the pager recreates a page, the stored reference is overwritten so it points
        // at the latest instance; it stays null until that page is first created.
        MyInventoryContFragment fragment = MyInventoryContFragment.newInstance(String.valueOf(position));
        if (position == 0) {
            canSubmitFragment = fragment;
        } else if (position == 1) {
            submittedFragment = fragment;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return PaperApp.appContext.getString(position == 0 ? R.string.can_submit : R.string.submitted);
    }

    public MyInventoryContFragment getCanSubmitFragment() {
        return canSubmitFragment;
    }

    public MyInventoryContFragment getSubmittedFragment() {
        return submittedFragment;
    }
}
