/*
 * Builds a two-page pager for one content id, each page a LabelDetailContFragment list. It
 * remembers the page the pager last made primary, so refreshCurrentPage can notify that page
 * through PageStateListener.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.adatper;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.ui.base.PageStateListener;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.content.LabelDetailContFragment;

public class LabelPagerAdapter extends FragmentStatePagerAdapter {

    private String contId;// content id

    public LabelPagerAdapter(FragmentManager fm, String contId) {
        super(fm);
        this.contId = contId;
    }

    private PageStateListener currentFragment;

    @Override
    public Fragment getItem(int i) {
        // Page 0 gets the flag "1" and page 1 gets "0". getCount limits positions to these two.
        return LabelDetailContFragment.newInstance(contId, i == 0 ? "1" : "0");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return PaperApp.appContext.getString(position == 0 ? R.string.topic_user_hotest : R.string.topic_user_new);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof PageStateListener) {
            currentFragment = (PageStateListener) object;
        }
    }

    /**
     * Does nothing until setPrimaryItem has stored a page that implements PageStateListener.
     * Otherwise it calls onHide on the stored page.
     */
    public void refreshCurrentPage() {
        if (currentFragment != null) {
            currentFragment.onHide();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

}
