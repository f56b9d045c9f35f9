package cn.daltefen.paper.ui.politics.allandmoreotherquestion.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.ui.politics.allandmoreotherquestion.moreotherquestion.GovMoreQuestionFragment;
import cn.daltefen.paper.ui.politics.allandmoreotherquestion.moreotherquestion.GovOtherQuestionFragment;

/**
 * The two tabs of GovMoreOtherQuestionFragment (array politics_more_other_question): all the questions asked to the
 * gov account (GovOtherQuestionFragment), then its answered ones (GovMoreQuestionFragment); each newest or hottest first.
 */
public class GovQuestionPagerAdapter extends SafeFragmentStatePagerAdapter {

    public GovOtherQuestionFragment firstFragment;
    public GovMoreQuestionFragment secondFragment;
    private final String[] titles;

    public GovQuestionPagerAdapter(FragmentManager fm, String[] titles, String govId) {
        super(fm);
        this.titles = titles;
        firstFragment = GovOtherQuestionFragment.newInstance(govId);
        secondFragment = GovMoreQuestionFragment.newInstance(govId);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? firstFragment : secondFragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /** A tapped tab that is already selected scrolls its page's lists back to the top. */
    public void onTabReselected(int position) {
        if (position == 0) {
            firstFragment.firstTab.scrollToTop();
            firstFragment.secondTab.scrollToTop();
        } else {
            secondFragment.listFragment.scrollToTop();
            secondFragment.affairFragment.scrollToTop();
        }
    }
}
