/*
 * Single-fragment activity whose initSwipeBack runs the base setup first and then turns swipe-back
 * off, so the disable is the last setting that call applies.
 */
package cn.daltefen.paper.ui.base.ui;

import android.os.Bundle;

import cn.daltefen.paper.base.BaseFragment;

/**
 * 特殊的固定页面类型，不支持滑动返回
 *
 * @param <FF> fragment的类型
 */
public abstract class NoSwipeBackSingleFragmentActivity<FF extends BaseFragment> extends BaseSingleFragmentActivity<FF> {

    @Override
    protected void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        setSwipeBackEnable(false);
    }

}
