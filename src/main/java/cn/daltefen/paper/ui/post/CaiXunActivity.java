/*
 * Shows CaiXunFragment as the page's only fragment: createFragment builds a new instance with no
 * arguments, and getFragmentClass gives the same type to the base class.
 */
package cn.daltefen.paper.ui.post;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.caiXun.CaiXunFragment;

/**
 * 财讯: hosts the finance flash-news list.
 */
public class CaiXunActivity extends SingleFragmentActivity<CaiXunFragment> {
    @Override
    protected CaiXunFragment createFragment() {
        return CaiXunFragment.newInstance();
    }

    @Override
    protected Class<CaiXunFragment> getFragmentClass() {
        return CaiXunFragment.class;
    }
}
