/*
 * Hosts Pengpaihao detail pages. Its arguments are the launching intent's extras, and
 * createPagerAdapter returns a PengpaihaoNormPagerAdapter built on the child fragment manager from
 * the given bundle.
 */
package cn.daltefen.paper.ui.post.news.pengpaihao;

import android.content.Intent;
import android.os.Bundle;

import cn.daltefen.paper.ui.post.news.base.NormDetailsContainer;
import cn.daltefen.paper.ui.post.news.base.adapter.NormDetailsPagerAdapter;
import cn.daltefen.paper.ui.post.news.pengpaihao.adapter.PengpaihaoNormPagerAdapter;

/**
 * 澎派号详情
 */
public class PengpaihaoNormsContainer extends NormDetailsContainer {

    @Override
    protected NormDetailsPagerAdapter createPagerAdapter(Bundle bundle) {
        return newPagerAdapter(bundle);
    }

    public static PengpaihaoNormsContainer newInstance(Intent intent) {
        // An intent without extras yields null here, so the container then has no arguments.
        final Bundle bundle = intent.getExtras();
        final PengpaihaoNormsContainer instance = new PengpaihaoNormsContainer();
        instance.setArguments(bundle);
        return instance;
    }

    protected PengpaihaoNormPagerAdapter newPagerAdapter(Bundle bundle) {
        // Pages built on the child fragment manager have this container as their parent fragment.
        return new PengpaihaoNormPagerAdapter(getChildFragmentManager(), bundle);
    }
}
