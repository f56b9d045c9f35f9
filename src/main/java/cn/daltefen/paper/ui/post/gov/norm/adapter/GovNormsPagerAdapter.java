/*
 * Builds the two pages of a gov article for the shared NormDetailsPagerAdapter. The constructor
 * packs the content id into one Bundle under key_cont_id, and each create method reads its
 * arguments from a Bundle.
 */
package cn.daltefen.paper.ui.post.gov.norm.adapter;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.ui.post.news.base.adapter.NormDetailsPagerAdapter;
import cn.daltefen.paper.ui.post.news.gov.GovNormFragment;
import cn.daltefen.paper.ui.post.news.norm.NewsNormOnlyCommentFragment;

/**
 * The gov article's two pages: the article, then its comments.
 */
public class GovNormsPagerAdapter extends NormDetailsPagerAdapter<GovNormFragment, NewsNormOnlyCommentFragment> {

    public GovNormsPagerAdapter(FragmentManager fm, String contId) {
        // contIdBundle is static because Java allows no instance method calls before super
        // returns.
        super(fm, contIdBundle(contId));
    }

    private static Bundle contIdBundle(String contId) {
        Bundle bundle = new Bundle();
        bundle.putString("key_cont_id", contId);
        return bundle;
    }

    @Override
    public GovNormFragment createDetailsFragment(Bundle args) {
        // Only the id is taken from args; the other options are passed as null or false.
        return GovNormFragment.newInstance(args.getString("key_cont_id"), null, false, false, null);
    }

    @Override
    public NewsNormOnlyCommentFragment createCommentFragment(Bundle args) {
        // The comment page gets the whole Bundle, so it sees the same key_cont_id.
        return NewsNormOnlyCommentFragment.newInstance(args);
    }
}
