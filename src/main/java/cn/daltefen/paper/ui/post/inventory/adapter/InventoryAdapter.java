/*
 * Supplies a three-page fragment pager. Positions 0 and 1 show content lists built from their own
 * position, and position 2 shows a set list with no arguments. The adapter remembers the page the
 * pager last made primary, if that page implements PageStateListener, so that refreshCurrentPage
 * can reach it.
 */
package cn.daltefen.paper.ui.post.inventory.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.ui.base.PageStateListener;
import cn.daltefen.paper.ui.post.inventory.content.cont.InventoryContFragment;
import cn.daltefen.paper.ui.post.inventory.content.set.InventorySetFragment;

public class InventoryAdapter extends FragmentStatePagerAdapter {

    private PageStateListener primaryFragment;

    public InventoryAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 and 1 pass their index on as the content type. Any other position gets a set
        // fragment built from a null Intent, so it opens in its general mode.
        return position == 0 || position == 1 ? InventoryContFragment.newInstance(position)
                : InventorySetFragment.newInstance(null);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // A primary page that does not implement the listener leaves the earlier reference in
        // place.
        if (object instanceof PageStateListener) {
            primaryFragment = (PageStateListener) object;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int id = position == 0 ? R.string.topic_user_new
                : position == 1 ? R.string.topic_user_hotest
                : R.string.intersection;
        return PaperApp.appContext.getString(id);
    }

    /**
     * Calls onHide on the remembered page. Before any page has become primary, it does nothing.
     */
    public void refreshCurrentPage() {
        if (primaryFragment != null) {
            primaryFragment.onHide();
        }
    }

    @Override
    public int getCount() {
        // The count must agree with the branches in getItem and getPageTitle, which treat every
        // position above 1 as the third page.
        return 3;
    }
}
