/*
 * Builds the pages of a gov account screen from a title array: page 0 is the answered-question tab
 * and every later position is the newest-question tab, all for the same unityId. The number of
 * pages equals the number of titles, so a one-title array gives only the answered tab.
 * setPrimaryItem keeps the page that is currently shown, and onReselected uses it to scroll that
 * page back to the top.
 */
package cn.daltefen.paper.ui.politics.unity.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.bean.GovContList;
import cn.daltefen.paper.ui.politics.allandmoreotherquestion.allquestion.GovNewQuestionFragment;
import cn.daltefen.paper.ui.politics.allandmoreotherquestion.moreotherquestion.GovAnswerTabFragment;

/** The tabs of a gov account's page (GovUnityFragment): its answered questions, then the newest questions asked. */
public class GovUnityPagerAdapter extends SafeFragmentStatePagerAdapter {

    private final String[] titles;
    private final String unityId;
    private GovNewQuestionFragment current;

    public GovUnityPagerAdapter(FragmentManager fm, String[] titles, String unityId, GovContList govContList) {
        super(fm);
        this.titles = titles;
        this.unityId = unityId;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? GovAnswerTabFragment.newInstance(unityId) : GovNewQuestionFragment.newInstance(unityId);
    }

    @Override
    public int getCount() {
        // The titles decide the page count, so GovUnityPresenter.getTabTitles with closeAsk set
        // leaves only position 0.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The primary page is kept so that onReselected acts on the page that is showing now.
        current = (GovNewQuestionFragment) object;
    }

    /** A tapped tab that is already selected scrolls its list back to the top. */
    public void onReselected() {
        // Before any page has been made primary there is nothing to scroll, and the tap does
        // nothing.
        if (current != null) {
            current.scrollToTop();
        }
    }
}
