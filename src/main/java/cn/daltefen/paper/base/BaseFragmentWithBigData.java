/*
 * Gives a fragment an optional helper of type BDH. onCreate creates and initializes the helper,
 * and each visibility change reaches it through onSupportVisible and onSupportInvisible. If
 * enableBigData returns false or the factory returns null, the field stays null and both callbacks
 * skip it.
 */
package cn.daltefen.paper.base;

import android.os.Bundle;

import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

public abstract class BaseFragmentWithBigData<BDH extends BigDataHelper> extends BaseFragment {

    protected BDH mBigDataHelper;

    protected abstract BigDataHelper createBigDataHelper();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (enableBigData()) {
            // The cast is unchecked because of type erasure, so a helper of another type fails
            // only where a subclass uses the field as BDH.
            mBigDataHelper = (BDH) createBigDataHelper();
            if (mBigDataHelper!=null) {
                mBigDataHelper.init();
            }
        }
    }

    /**
     * Override to return false when no helper should be created; createBigDataHelper is then never
     * called.
     */
    protected boolean enableBigData() {
        return true;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (mBigDataHelper != null) {
            mBigDataHelper.onInvisible();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mBigDataHelper != null) {
            mBigDataHelper.onVisible();
        }
    }
}
