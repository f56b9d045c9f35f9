/*
 * Hosts the bought-courses page as its single fragment: the base activity gets a
 * HaveBoughtContentFragment from createFragment, built through newInstance, and getFragmentClass
 * reports that same class.
 */
package cn.daltefen.paper.ui.post.haveBought;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * 已购: hosts the bought-courses page (the route "/post/HaveBoughtContentActivity").
 */
public class HaveBoughtContentActivity extends SingleFragmentActivity<HaveBoughtContentFragment> {
    @Override
    protected HaveBoughtContentFragment createFragment() {
        return HaveBoughtContentFragment.newInstance();
    }

    @Override
    protected Class<HaveBoughtContentFragment> getFragmentClass() {
        return HaveBoughtContentFragment.class;
    }
}
