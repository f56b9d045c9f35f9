/*
 * Supplies the pages of the search pager, mapping each tab position to a new content fragment and
 * taking the tab count and titles from a string array resource. As the pager changes its shown
 * page, setPrimaryItem records that fragment in the field for its kind. updateKeyword then passes
 * a new keyword to every fragment returned by getFragments(). Only a fragment equal to its kind's
 * recorded instance gets true as the second argument; all others get false.
 */
package cn.daltefen.paper.ui.home.search.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.ui.home.search.content.ask.SearchContentAskFragment;
import cn.daltefen.paper.ui.home.search.content.base.ContentFragment;
import cn.daltefen.paper.ui.home.search.content.common.SearchContentFragment;
import cn.daltefen.paper.ui.home.search.content.pengPaiHao.SearchContentPengPaiHaoFragment;
import cn.daltefen.paper.ui.home.search.content.pengyouInventory.SearchContentPengyouInventoryFragment;
import cn.daltefen.paper.ui.home.search.content.pengyouInventoryCollection.SearchContentPengyouInventoryCollectionFragment;
import cn.daltefen.paper.ui.home.search.content.topic.SearchContentTopicFragment;
import cn.daltefen.paper.ui.home.search.content.user.SearchContentUserFragment;

public class SearchAdapter extends SafeFragmentStatePagerAdapter {

    /**
     * Last ContentFragment passed to setPrimaryItem. updateKeyword compares against it by identity
     * to decide which content page gets true.
     */
    protected ContentFragment generalFragment;

    /**
     * 问吧
     */
    protected SearchContentAskFragment askFragment;

    /**
     * 用户
     */
    protected SearchContentUserFragment userFragment;

    /**
     * 话题
     */
    protected SearchContentTopicFragment topicFragment;

    /**
     * 澎友库
     */
    protected SearchContentPengyouInventoryFragment pengyouInventoryFragment;

    /**
     * 澎友库合集
     */
    protected SearchContentPengyouInventoryCollectionFragment pengyouInventoryCollectionFragment;

    /**
     * 标题
     */
    protected String[] titles;

    /**
     * Passed unchanged to the topic page created for position 8.
     */
    protected boolean showTopic;

    public SearchAdapter(FragmentManager fm, boolean showTopic) {
        super(fm);
        // Titles are read through the application context, so getCount and getPageTitle both
        // depend only on this array's length and order.
        titles = PaperApp.appContext
                .getResources()
                .getStringArray(R.array.home_search);
        this.showTopic = showTopic;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 8 each map to a fixed page type, and the string arguments are passed
        // through as they stand. Any other position falls back to the same page as position 0. For
        // example, if the array held ten titles, position 9 would show a second copy of the first
        // page.
        switch (position) {
            case 0:
                return SearchContentFragment.newInstance("1");
            case 1:
                return SearchContentFragment.newInstance("2");
            case 2:
                return SearchContentFragment.newInstance("3");
            case 3:
                // 问吧
                return SearchContentAskFragment.newInstance();
            case 4:
                return SearchContentPengPaiHaoFragment.newInstance("6");
            case 5:
                // 澎友库
                return SearchContentPengyouInventoryFragment.newInstance();
            case 6:
                // 澎友库合集
                return SearchContentPengyouInventoryCollectionFragment.newInstance();
            case 7:
                // 用户
                return SearchContentUserFragment.newInstance("7");
            case 8:
                // 话题
                return SearchContentTopicFragment.newInstance(showTopic);
        }
        return SearchContentFragment.newInstance("1");
    }

    @Override
    public int getCount() {
        // The tab count is the array length. With fewer than nine titles the higher cases are
        // never requested; with more, the extra tabs use the fallback page.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There is no bounds check. This relies on the pager asking only for positions below
        // getCount().
        return titles[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The base class runs first. Each call overwrites only the field of the matching kind, and
        // the first matching instanceof check wins. Fields of other kinds keep whatever page was
        // primary for them earlier.
        super.setPrimaryItem(container, position, object);
        if (object instanceof ContentFragment) {
            generalFragment = (ContentFragment) object;
        } else if (object instanceof SearchContentAskFragment) {
            askFragment = (SearchContentAskFragment) object;
        } else if (object instanceof SearchContentUserFragment) {
            userFragment = (SearchContentUserFragment) object;
        } else if (object instanceof SearchContentTopicFragment) {
            topicFragment = (SearchContentTopicFragment) object;
        } else if (object instanceof SearchContentPengyouInventoryFragment) {
            pengyouInventoryFragment = (SearchContentPengyouInventoryFragment) object;
        } else if (object instanceof SearchContentPengyouInventoryCollectionFragment) {
            pengyouInventoryCollectionFragment = (SearchContentPengyouInventoryCollectionFragment) object;
        }
    }

    /**
     * Every fragment in the held list receives the keyword. The boolean is true only for the
     * instance currently stored in its kind's field. Those fields are never cleared, so a page of
     * another kind that was primary earlier also receives true.
     */
    public void updateKeyword(String keyword) {
        for (Fragment fragment : getFragments()) {
            if (fragment instanceof ContentFragment) {
                ContentFragment page = (ContentFragment) fragment;
                page.updateSearchWord(keyword, page == generalFragment);
            } else if (fragment instanceof SearchContentAskFragment) {
                SearchContentAskFragment page = (SearchContentAskFragment) fragment;
                page.search(keyword, page == askFragment);
            } else if (fragment instanceof SearchContentUserFragment) {
                SearchContentUserFragment page = (SearchContentUserFragment) fragment;
                page.setKeyword(keyword, page == userFragment);
            } else if (fragment instanceof SearchContentTopicFragment) {
                SearchContentTopicFragment page = (SearchContentTopicFragment) fragment;
                page.search(keyword, page == topicFragment);
            } else if (fragment instanceof SearchContentPengyouInventoryFragment) {
                SearchContentPengyouInventoryFragment page = (SearchContentPengyouInventoryFragment) fragment;
                page.search(keyword, page == pengyouInventoryFragment);
            } else if (fragment instanceof SearchContentPengyouInventoryCollectionFragment) {
                SearchContentPengyouInventoryCollectionFragment page = (SearchContentPengyouInventoryCollectionFragment) fragment;
                page.search(keyword, page == pengyouInventoryCollectionFragment);
            }
        }
    }
}
