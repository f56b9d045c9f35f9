/*
 * Page adapter whose page count follows the titles list. Position 0 is a new TopicFragment and
 * every other position a new MyCreationTopicFragment. setPrimaryItem records the page in front,
 * and onReselected asks that page to onShow when it is a RecyclerFragment.
 */
package cn.daltefen.paper.ui.mine.topic.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.mine.attention.topic.TopicFragment;
import cn.daltefen.paper.ui.mine.myCreationTopic.MyCreationTopicFragment;

import java.util.List;

/**
 * My topics' two pages under their titles: the topics the user follows, then those the user created. A tab
 * tapped again brings its page back to the top.
 */
public class MyTopicPagerAdapter extends FragmentStatePagerAdapter {
    private final List<String> titles;
    private Fragment current;

    public MyTopicPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields a creation-topic page, so a third title would show
        // another one.
        return position == 0 ? TopicFragment.newInstance() : MyCreationTopicFragment.newInstance();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls this with the page now in front, so current tracks the visible fragment
        // for onReselected.
        current = (Fragment) object;
    }

    public void onReselected() {
        // Does nothing while current is null (no page made primary yet) or when the page is not a
        // RecyclerFragment.
        if (current instanceof RecyclerFragment) {
            ((RecyclerFragment<?, ?, ?>) current).onShow();
        }
    }
}
