package cn.daltefen.paper.ui.post.news.live.adapter;

import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.post.live.tab.adpter.content.news.NewsPagerAdapter;
import cn.daltefen.paper.ui.post.live.tab.comment.LiveCommentFragment;

/**
 * The tabs of the news live page (NewsLiveFragment): the news live's hall and comment tabs made from the live's
 * detail page; the comment tab loads its first page itself.
 */
public class NewsLivePagerAdapter extends NewsPagerAdapter {

    public NewsLivePagerAdapter(FragmentManager fm, LiveDetailPage liveDetail, String contId) {
        super(fm, contId, pageOf(liveDetail));
    }

    private static CommentList pageOf(LiveDetailPage liveDetail) {
        CommentList list = new CommentList();
        list.setLiveDetailPage(liveDetail);
        return list;
    }

    @Override
    protected LiveCommentFragment createCommentFragment(String contId, CommentList commentList) {
        return super.createCommentFragment(contId, null);
    }

    /** The shown tab goes back to its top. */
    public void scrollToTop() {
        refreshCurrent();
    }
}
