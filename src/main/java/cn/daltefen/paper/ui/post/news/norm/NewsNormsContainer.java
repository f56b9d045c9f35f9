/*
 * Hosts the standard news detail pages; the launching intent's extras become the container's
 * arguments, and createPagerAdapter returns a NewsNormPagerAdapter built from the bundle it is
 * given.
 */
package cn.daltefen.paper.ui.post.news.norm;

import android.content.Intent;
import android.os.Bundle;

import cn.daltefen.paper.ui.post.news.base.NormDetailsContainer;
import cn.daltefen.paper.ui.post.news.base.adapter.NormDetailsPagerAdapter;
import cn.daltefen.paper.ui.post.news.norm.adapter.NewsNormPagerAdapter;

public class NewsNormsContainer extends NormDetailsContainer {

    @Override
    protected NormDetailsPagerAdapter createPagerAdapter(Bundle bundle) {
        return newPagerAdapter(bundle);
    }

    public static NewsNormsContainer newInstance(Intent intent) {
        // getExtras returns null for an intent without extras, which leaves the container with no
        // arguments.
        final Bundle bundle = intent.getExtras();
        final NewsNormsContainer instance = new NewsNormsContainer();
        instance.setArguments(bundle);
        return instance;
    }

    protected NewsNormPagerAdapter newPagerAdapter(Bundle bundle) {
        // Because the child fragment manager is used, this container is the parent of each page,
        // and NewsNormFragment checks for that before attaching its share helper.
        return new NewsNormPagerAdapter(getChildFragmentManager(), bundle);
    }
}
