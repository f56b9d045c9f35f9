/*
 * Feeds a two-page live pager: a hall page at position 0 and a comment page at position 1, both
 * created once in the constructor from the content id and comment list. Subclasses choose the hall
 * fragment type and may replace the comment fragment. It also remembers the page last made
 * primary, so refreshCurrent can call onShow on it.
 */
package cn.daltefen.paper.ui.post.live.tab.adpter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.base.PageStateListener;
import cn.daltefen.paper.ui.post.live.tab.comment.LiveCommentFragment;
import cn.daltefen.paper.ui.post.live.tab.hall.LiveHallFragment;

public abstract class LivePagerAdapter<H extends LiveHallFragment>
        extends FragmentStatePagerAdapter {

    protected H hallFragment;
    protected LiveCommentFragment commentFragment;

    private PageStateListener currentFragment;

    public LivePagerAdapter(FragmentManager fm, String contId, CommentList commentList) {
        super(fm);
        // createHallFragment runs inside this constructor, so an override must not depend on
        // subclass fields set in the subclass constructor.
        hallFragment = createHallFragment(contId, commentList.getLiveDetailPage());
        commentFragment = createCommentFragment(contId, commentList);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? hallFragment : commentFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? PaperApp.appContext.getString(R.string.live_hall) :
                PaperApp.appContext.getString(R.string.post_comment);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed whenever notifyDataSetChanged
        // is called.
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // A primary page that is not a PageStateListener leaves currentFragment unchanged, so
        // refreshCurrent still targets the previous listener.
        if (!(object instanceof PageStateListener)) {
            return;
        }
        currentFragment = (PageStateListener) object;
    }

    public void refreshCurrent() {
        // Does nothing until some PageStateListener page has become primary.
        if (currentFragment != null) {
            currentFragment.onShow();
        }
    }

    public LiveCommentFragment getCommentFragment() {
        return commentFragment;
    }

    public LiveHallFragment getHallFragment() {
        return hallFragment;
    }

    protected LiveCommentFragment createCommentFragment(String contId, CommentList commentList) {
        return LiveCommentFragment.newInstance(contId, commentList);
    }

    protected abstract H createHallFragment(String contId, LiveDetailPage detailPage);
}
