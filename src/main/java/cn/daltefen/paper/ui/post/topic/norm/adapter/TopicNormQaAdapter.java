/*
 * Supplies the two pages of a topic's QA pager, both TopicQaFragment instances sharing the topic
 * id, topic list and source fields. Page 0 is created with type "1" and the preloaded qaList, page
 * 1 with type "0" and no list. The page count comes from the titles array, while getItem builds
 * pages for positions 0 and 1 only.
 */
package cn.daltefen.paper.ui.post.topic.norm.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.TopicQaList;
import cn.daltefen.paper.ui.base.PageStateListener;
import cn.daltefen.paper.ui.post.topic.qa.TopicQaFragment;

import java.util.ArrayList;

/**
 * 观点适配器
 */
public class TopicNormQaAdapter extends SafeFragmentStatePagerAdapter {

    private String[] titles;
    private String topicId;
    private TopicQaList qaList;
    private ArrayList<TopicInfo> topicInfos;
    private PageStateListener currentFragment;

    private String sourceId;
    private String sourceType;

    public TopicNormQaAdapter(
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
                return TopicQaFragment.newInstance(topicId, "1", qaList, topicInfos, sourceId, sourceType);
            case 1:
                return TopicQaFragment.newInstance(topicId, "0", null, topicInfos, sourceId, sourceType);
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
        // Only pages implementing PageStateListener are tracked; for any other page the previously
        // tracked one stays current.
        if (object instanceof PageStateListener) {
            currentFragment = (PageStateListener) object;
        }
    }

    /**
     * Calls onHide on the page last set as primary; nothing happens before any page has been made
     * primary.
     */
    public void refreshCurrentPage() {
        if (currentFragment != null) {
            currentFragment.onHide();
        }
    }
}
