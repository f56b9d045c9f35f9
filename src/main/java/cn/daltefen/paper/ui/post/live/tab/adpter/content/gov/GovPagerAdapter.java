/*
 * Supplies the live pager's hall page as a GovHallFragment built from the content id and live page
 * data, while the constructor passes the fragment manager, content id and comment list to
 * LivePagerAdapter unchanged.
 */
package cn.daltefen.paper.ui.post.live.tab.adpter.content.gov;

import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.post.live.tab.adpter.LivePagerAdapter;
import cn.daltefen.paper.ui.post.live.tab.hall.content.gov.GovHallFragment;

public class GovPagerAdapter extends LivePagerAdapter {

    public GovPagerAdapter(FragmentManager fm, String contId, CommentList commentList) {
        super(fm, contId, commentList);
    }

    @Override
    protected GovHallFragment createHallFragment(String contId, LiveDetailPage data) {
        return GovHallFragment.newInstance(contId, data);
    }
}
