/*
 * Adds an optional helper to the page fragment. onCreate creates and initializes it after the
 * presenter exists, visibility changes are passed on to it, and pushBigData hands it objects. When
 * enableBigData returns false the field stays null, so the visibility callbacks and pushBigData do
 * nothing.
 */
package cn.daltefen.paper.base.pagedetail;

import android.os.Bundle;

import cn.daltefen.paper.lib.newbigdata.BigDataHelper;
import cn.daltefen.paper.base.BasePresenter;

/**
 * 如果有使用大数据的需求，继承这个类，否则继承{@link BasePageFragment}
 */
public abstract class BasePageFragmentWithBigData<B, P extends BasePresenter, BDH extends BigDataHelper> extends BasePageFragment<B, P> implements PageView {

    protected BigDataHelper bigDataHelper;

    protected abstract BigDataHelper createBigDataHelper();

    protected boolean enableBigData() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (enableBigData()) {
            // The factory result is used directly, so a subclass that keeps enableBigData true
            // must return a helper here.
            bigDataHelper = createBigDataHelper();
            bigDataHelper.init();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (bigDataHelper != null) {
            bigDataHelper.onInvisible();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (bigDataHelper != null) {
            bigDataHelper.onVisible();
        }
    }

    @Override
    public void pushBigData(Object object) {
        if (bigDataHelper != null) {
            bigDataHelper.pushData(object);
        }
    }
}
