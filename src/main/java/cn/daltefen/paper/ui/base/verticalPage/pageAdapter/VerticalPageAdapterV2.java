/*
 * Base pager adapter for the vertical pages that keeps the body it was built from. updateBody and
 * appendBody do nothing here, so subclasses override them to take in new data.
 */
package cn.daltefen.paper.ui.base.verticalPage.pageAdapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.network.response.body.Body;

public abstract class VerticalPageAdapterV2<B extends Body> extends SafeFragmentStatePagerAdapter {
    protected Body body;

    public VerticalPageAdapterV2(FragmentManager fm, Body body) {
        super(fm);
        this.body = body;
    }

    public void updateBody(B body) {
    }

    public void appendBody(B body) {
    }
}
