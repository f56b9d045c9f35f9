/*
 * Exposes exactly two pages: a details fragment and a comment-only fragment, both built once in
 * the constructor from the same argument bundle. Subclasses choose the concrete fragment types
 * through the two create methods. The constructor calls those methods before any subclass
 * constructor body has run, so they must not rely on subclass fields.
 */
package cn.daltefen.paper.ui.post.news.base.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.ui.base.PageStateListener;
import cn.daltefen.paper.ui.post.news.base.NormDetailsFragment;
import cn.daltefen.paper.ui.post.news.base.NormDetailsOnlyCommentFragment;

public abstract class NormDetailsPagerAdapter<F extends NormDetailsFragment, G extends NormDetailsOnlyCommentFragment>
        extends SafeFragmentStatePagerAdapter {

    /**
     * Both fragments are created eagerly and kept for the adapter's lifetime, so getItem hands
     * back the same instances every time.
     */
    private F detailsFragment;
    private G commentFragment;
    private PageStateListener primaryItem;

    public NormDetailsPagerAdapter(FragmentManager fm, Bundle bundle) {
        super(fm);
        detailsFragment = createDetailsFragment(bundle);
        // The clone keeps key_only_comment, set to true, out of the bundle that was already handed
        // to createDetailsFragment.
        Bundle commentBundle = (Bundle) bundle.clone();
        commentBundle.putBoolean("key_only_comment", true);
        commentFragment = createCommentFragment(commentBundle);
    }


    @Override
    public Fragment getItem(int position) {
        // Every position other than 0, even an out-of-range one, maps to the comment fragment;
        // getCount keeps callers to 0 and 1.
        if (position == 0) {
            return detailsFragment;
        } else {
            return commentFragment;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Only pages that implement PageStateListener are remembered; otherwise primaryItem keeps
        // the previous page.
        if (object instanceof PageStateListener) {
            primaryItem = (PageStateListener) object;
        }
    }

    public NormDetailsFragment getDetailsFragment() {
        return detailsFragment;
    }

    public NormDetailsOnlyCommentFragment getCommentFragment() {
        return commentFragment;
    }

    public abstract F createDetailsFragment(Bundle args);

    /**
     * Receives a copy of the caller's bundle with key_only_comment set to true.
     */
    public abstract G createCommentFragment(Bundle args);

}
