/*
 * Builds one SearchResultFragment per tab title and remembers the last keyword and the fragment in
 * front. It pushes each new keyword to the tabs already built. A tab created after a keyword was
 * set receives it at creation without searching, and fetches it when first shown.
 */
package cn.daltefen.paper.ui.politics.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.ui.politics.search.content.SearchResultFragment;
import cn.daltefen.paper.ui.politics.search.content.detail.DetailFragment;
import cn.daltefen.paper.ui.politics.search.content.mark.MarkFragment;
import cn.daltefen.paper.ui.politics.search.content.title.TitleFragment;

/**
 * The gov search's result tabs: titles, questions and gov accounts.
 */
public class SearchPagerAdapter extends SafeFragmentStatePagerAdapter {

    private final String[] titles;
    /**
     * Set in setPrimaryItem, so it is the fragment in front. It is null until the pager first
     * shows a page.
     */
    private Fragment current;
    private String keyword;

    public SearchPagerAdapter(FragmentManager fm) {
        super(fm);
        // The tab count comes from this array. Positions past 2 fall to the default case and get
        // another titles tab.
        titles = PaperApp.appContext.getResources().getStringArray(R.array.gov_search_tabs);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0, and any position not matched, give the titles tab.
        switch (position) {
            case 1:
                return withKeyword(DetailFragment.newInstance());
            case 2:
                return withKeyword(MarkFragment.newInstance());
            default:
                return withKeyword(TitleFragment.newInstance());
        }
    }

    private SearchResultFragment withKeyword(SearchResultFragment fragment) {
        if (keyword != null) {
            // Passes false, so the new tab only stores the keyword and searches it when it comes
            // into view.
            fragment.search(keyword, false);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void setPrimaryItem(android.view.ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        current = (Fragment) object;
    }

    /** Every tab takes the keyword; the tab shown searches it at once, the others when they come into view. */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Fragments not returned here receive the stored keyword later, when getItem builds them.
        for (Fragment fragment : getFragments()) {
            if (fragment instanceof SearchResultFragment) {
                ((SearchResultFragment) fragment).search(keyword, fragment == current);
            }
        }
    }
}
