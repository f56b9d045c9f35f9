/*
 * Supplies the pages of a standard news detail container. The base adapter's two factory hooks,
 * one for the full detail page and one for the comment-only page, are answered with new
 * NewsNormFragment and NewsNormOnlyCommentFragment instances. Each new instance gets the given
 * bundle as its arguments.
 */
package cn.daltefen.paper.ui.post.news.norm.adapter;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.ui.post.news.base.NormDetailsFragment;
import cn.daltefen.paper.ui.post.news.base.NormDetailsOnlyCommentFragment;
import cn.daltefen.paper.ui.post.news.base.adapter.NormDetailsPagerAdapter;
import cn.daltefen.paper.ui.post.news.norm.NewsNormFragment;
import cn.daltefen.paper.ui.post.news.norm.NewsNormOnlyCommentFragment;

public class NewsNormPagerAdapter extends NormDetailsPagerAdapter {

    public NewsNormPagerAdapter(FragmentManager fm, Bundle bundle) {
        super(fm, bundle);
    }

    public NewsNormFragment createNormFragment(Bundle bundle) {
        return NewsNormFragment.newInstance(bundle);
    }

    public NewsNormOnlyCommentFragment newCommentOnlyFragment(Bundle bundle) {
        return NewsNormOnlyCommentFragment.newInstance(bundle);
    }

    @Override
    public NormDetailsFragment createDetailsFragment(Bundle bundle) {
        return createNormFragment(bundle);
    }

    @Override
    public NormDetailsOnlyCommentFragment createCommentFragment(Bundle bundle) {
        // The comment-only page is built through its own factory, so its initData reads the
        // offline keys from this same bundle.
        return newCommentOnlyFragment(bundle);
    }
}
