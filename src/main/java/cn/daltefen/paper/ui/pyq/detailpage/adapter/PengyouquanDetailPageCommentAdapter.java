/*
 * Pages a card's comments in two fixed tabs, each a PengyouquanCommentFragment for the same card.
 * Position 0 requests type "1" and position 1 requests type "2". The adapter remembers the current
 * primary page so refreshCurrent can forward a refresh to it.
 */
package cn.daltefen.paper.ui.pyq.detailpage.adapter;

import cn.daltefen.paper.base.RefreshableFragment;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.bean.PyqCardBody;
import cn.daltefen.paper.ui.pyq.detailpage.comment.PengyouquanCommentFragment;

import com.calnolor.paper.R;

public class PengyouquanDetailPageCommentAdapter extends SafeFragmentStatePagerAdapter {

    private final String cardId;
    private final PyqCardBody cardBody;

    private final Context context;

    /**
     * Set only by setPrimaryItem. It is null until the pager first reports a RefreshableFragment
     * as primary.
     */
    protected RefreshableFragment currentPage;

    public PengyouquanDetailPageCommentAdapter(FragmentManager fm, String cardId, Context context, PyqCardBody cardBody) {
        super(fm);
        this.cardId = cardId;
        this.context = context;
        this.cardBody = cardBody;
    }

    @Override
    public int getCount() {
        // getItem and getPageTitle test position > 0, so these two positions map to the two tabs.
        return 2;
    }

    /**
     * Does nothing until a primary page that implements RefreshableFragment has been seen.
     */
    public void refreshCurrent(){
        if (currentPage != null) {
            currentPage.refresh();
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Any position above 0 requests type "2", and position 0 requests type "1". Every page
        // gets the same cardId and cardBody.
        return PengyouquanCommentFragment.newInstance(cardId,position>0?"2":"1",cardBody);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position>0? R.string.a6: R.string.Md);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Pages that are not RefreshableFragment leave the previous reference in place.
        if (object instanceof RefreshableFragment) {
            currentPage = (RefreshableFragment) object;
        }
    }
}
