/*
 * Supplies the live pager's hall page as a NewsHallFragment built from the content id and live
 * page data, while the constructor passes the fragment manager, content id and comment list to
 * LivePagerAdapter unchanged.
 */
package cn.daltefen.paper.ui.post.live.tab.adpter.content.news;

import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.post.live.tab.adpter.LivePagerAdapter;
import cn.daltefen.paper.ui.post.live.tab.hall.content.news.NewsHallFragment;

public class NewsPagerAdapter extends LivePagerAdapter {

    public NewsPagerAdapter(FragmentManager fm, String contId, CommentList commentList) {
        super(fm, contId, commentList);
    }

    @Override
    protected NewsHallFragment createHallFragment(String contId, LiveDetailPage data) {
        return NewsHallFragment.newInstance(contId, data);
    }
}
