/*
 * Supplies the Pengpaihao fragment types to the base pager adapter. Each of the two overridden
 * factory methods passes its Bundle to a public build method, which hands the same Bundle to the
 * matching fragment's newInstance. A subclass can override the build methods to swap in other
 * fragment types without touching the factory overrides.
 */
package cn.daltefen.paper.ui.post.news.pengpaihao.adapter;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.ui.post.news.base.NormDetailsFragment;
import cn.daltefen.paper.ui.post.news.base.NormDetailsOnlyCommentFragment;
import cn.daltefen.paper.ui.post.news.base.adapter.NormDetailsPagerAdapter;
import cn.daltefen.paper.ui.post.news.pengpaihao.PengpaihaoNormFragment;
import cn.daltefen.paper.ui.post.news.pengpaihao.PengpaihaoOnlyCommentNormFragment;

public class PengpaihaoNormPagerAdapter extends NormDetailsPagerAdapter {

    public PengpaihaoNormPagerAdapter(FragmentManager fm, Bundle data) {
        super(fm, data);
    }

    public PengpaihaoNormFragment buildNormFragment(Bundle data) {
        return PengpaihaoNormFragment.newInstance(data);
    }

    public PengpaihaoOnlyCommentNormFragment buildOnlyCommentFragment(Bundle data) {
        return PengpaihaoOnlyCommentNormFragment.newInstance(data);
    }

    /**
     * The declared return type is the base NormDetailsFragment, so PengpaihaoNormFragment must be
     * a subtype of it.
     */
    @Override
    public NormDetailsFragment createDetailsFragment(Bundle data) {
        return buildNormFragment(data);
    }

    /**
     * The declared return type is the base only-comment fragment, so
     * PengpaihaoOnlyCommentNormFragment must be a subtype of it.
     */
    @Override
    public NormDetailsOnlyCommentFragment createCommentFragment(Bundle data) {
        return buildOnlyCommentFragment(data);
    }
}
