package cn.daltefen.paper.ui.home.search;

import cn.daltefen.paper.event.NameHolder;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts the search page, built from the intent extras.
 */
public class SearchActivity extends SingleFragmentActivity<SearchFragment> {
    @Override
    protected SearchFragment createFragment() {
        return SearchFragment.newInstance(getIntent());
    }

    @Override
    protected Class<SearchFragment> getFragmentClass() {
        return SearchFragment.class;
    }

    /** A history or hot word tapped in the search page: the page searches it. */
    public void selectSearchWord(String word) {
        if (fragment != null) {
            fragment.closeFragment(new NameHolder(word));
        }
    }
}
