/*
 * Supplies a two-page label view: both pages are LabelDetailContFragment for the same label, the
 * first built with flag "1" and the second with "0", each titled from a string resource. The pager
 * reports the showing page through setPrimaryItem, and the adapter keeps that fragment so
 * refreshCurrentPage refreshes the visible page.
 */
package cn.daltefen.paper.ui.pyq.label.adatper;

import cn.daltefen.paper.base.RefreshableFragment;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.daltefen.paper.app.App;
import cn.daltefen.paper.ui.pyq.label.content.LabelDetailContFragment;

import com.calnolor.paper.R;

public class LabelPagerAdapter extends FragmentStatePagerAdapter {

    private final String labelId;
    /**
     * Null until the pager first sets a primary item that is a RefreshableFragment; until then
     * refreshCurrentPage does nothing.
     */
    private RefreshableFragment currentFragment;

    public LabelPagerAdapter(FragmentManager fm, String labelId) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.labelId = labelId;
    }

    public void refreshCurrentPage() {
        if (currentFragment != null) {
            currentFragment.refresh();
        }
    }

    @Override
    public Fragment getItem(int position) {
        return LabelDetailContFragment.newInstance(labelId, position == 0 ? "1" : "0");
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return App.get().getString(position == 0 ? R.string.Md : R.string.Nd);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // A primary item that is not a RefreshableFragment leaves the previous reference in place.
        if (object instanceof RefreshableFragment) {
            currentFragment = (RefreshableFragment) object;
        }
    }
}
