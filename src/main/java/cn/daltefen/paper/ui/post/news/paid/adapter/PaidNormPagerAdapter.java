/*
 * Supplies the two page kinds the shared pager adapter asks for: a full paid detail page and a
 * comment-only page. Each is created through its own newInstance, with the given bundle attached
 * as its arguments.
 */
package cn.daltefen.paper.ui.post.news.paid.adapter;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.ui.post.news.base.adapter.NormDetailsPagerAdapter;
import cn.daltefen.paper.ui.post.news.paid.PaidNormFragment;
import cn.daltefen.paper.ui.post.news.paid.PaidOnlyCommentNormFragment;

public class PaidNormPagerAdapter extends NormDetailsPagerAdapter<PaidNormFragment, PaidOnlyCommentNormFragment> {
    public PaidNormPagerAdapter(FragmentManager fragmentManager, Bundle bundle) {
        super(fragmentManager, bundle);
    }

    @Override
    public PaidNormFragment createDetailsFragment(Bundle bundle) {
        return PaidNormFragment.newInstance(bundle);
    }

    @Override
    public PaidOnlyCommentNormFragment createCommentFragment(Bundle bundle) {
        return PaidOnlyCommentNormFragment.newInstance(bundle);
    }
}
