/*
 * Supplies the two pages of a topic's reply pager, both TopicReplyFragment instances sharing the
 * topic id, topic list and source fields. Page 0 gets type "0" with the preloaded qaList, and page
 * 1 gets type "1" through the overload without a list. The titles decide the page count, while
 * getItem handles positions 0 and 1 only.
 */
package cn.daltefen.paper.ui.post.topic.norm.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.TopicQaList;
import cn.daltefen.paper.ui.base.PageStateListener;
import cn.daltefen.paper.ui.post.topic.reply.TopicReplyFragment;

import java.util.ArrayList;

/**
 * 回帖适配器
 */
public class TopicNormReplyAdapter extends SafeFragmentStatePagerAdapter {

    private String[] titles;
    private String topicId;
    private TopicQaList qaList;
    private ArrayList<TopicInfo> topicInfos;
    /**
     * Page most recently reported as primary by the pager, used by refreshCurrentPage.
     */
    private PageStateListener currentFragment;

    private String sourceId;
    private String sourceType;

    public TopicNormReplyAdapter(
            FragmentManager fm, String[] titles, String topicId, TopicQaList qaList,
            ArrayList<TopicInfo> topicInfos, String sourceId, String sourceType) {
        super(fm);
        this.titles = titles;
        this.topicId = topicId;
        this.qaList = qaList;
        this.topicInfos = topicInfos;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return TopicReplyFragment.newInstance(topicId, "0", qaList, topicInfos, sourceId, sourceType);
            case 1:
                return TopicReplyFragment.newInstance(topicId, "1", topicInfos, sourceId, sourceType);
            default:
                return null;
        }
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
        // A primary page that is not a PageStateListener leaves the previously tracked page in
        // place.
        if (object instanceof PageStateListener) {
            currentFragment = (PageStateListener) object;
        }
    }

    /**
     * Hides the current page through onHide; before any page becomes primary there is nothing to
     * call.
     */
    public void refreshCurrentPage() {
        if (currentFragment != null) {
            currentFragment.onHide();
        }
    }
}
