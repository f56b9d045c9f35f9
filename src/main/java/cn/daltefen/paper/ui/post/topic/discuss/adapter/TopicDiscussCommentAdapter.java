/*
 * Pager adapter for the topic discussion's comment tabs. It builds a DiscussCommentFragment for
 * each page and remembers the page that is currently primary. The page count and titles come from
 * the titles array, and the two fragments differ only in the type string they receive.
 */
package cn.daltefen.paper.ui.post.topic.discuss.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.ui.base.PageStateListener;
import cn.daltefen.paper.ui.post.topic.discuss.comment.DiscussCommentFragment;

import java.util.ArrayList;

public class TopicDiscussCommentAdapter extends SafeFragmentStatePagerAdapter {

    /**
     * Set in setPrimaryItem only when the primary page implements PageStateListener; otherwise it
     * keeps the previous page.
     */
    private PageStateListener current;

    private String[] titles;
    private TopicInfo topicInfo;
    private CommentList commentList;
    private ArrayList<TopicInfo> topics;
    private String topicTag;

    public TopicDiscussCommentAdapter(FragmentManager fm, String[] titles, TopicInfo topicInfo,
            CommentList commentList, ArrayList<TopicInfo> topics, String topicTag) {
        super(fm);
        this.titles = titles;
        this.topicInfo = topicInfo;
        this.commentList = commentList;
        this.topics = topics;
        this.topicTag = topicTag;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                // Position 0 passes type "0" and position 1 passes type "1"; all other arguments
                // are the same for both pages.
                return DiscussCommentFragment.newInstance(topicInfo, "0",
                        null, topics, topicTag);
            case 1:
                return DiscussCommentFragment.newInstance(topicInfo, "1",
                        null, topics, topicTag);
        }
        // Any position past 1 gets null, so titles must hold no more than two entries.
        return null;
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
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof PageStateListener) {
            current = (PageStateListener) object;
        }
    }

    public void refreshCurrent() {
        // Does nothing until some page has become primary; after that it calls onHide on that
        // page.
        if (this.current != null) {
            this.current.onHide();
        }
    }
}
