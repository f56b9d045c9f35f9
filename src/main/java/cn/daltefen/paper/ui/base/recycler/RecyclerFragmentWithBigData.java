/*
 * A recycler fragment that, when enableBigData allows, creates and starts a data-recording helper
 * in onCreate. It then forwards visibility changes, pushed content and each loaded list page to
 * that helper before the base handling runs.
 */
package cn.daltefen.paper.ui.base.recycler;

import android.os.Bundle;

import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

public abstract class RecyclerFragmentWithBigData<B, A extends RecyclerAdapter<B>, P extends RecyclerPresenter, BDH extends BigDataHelper>
        extends RecyclerFragment<B, A, P> {
    /**
     * Stays null when enableBigData returns false, which is why every forwarding method checks it
     * first.
     */
    protected BigDataHelper bigDataHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (enableBigData()) {
            // Created and started once per fragment creation; subclasses must return a non-null
            // helper from createBigDataHelper when big data is enabled.
            bigDataHelper = createBigDataHelper();
            bigDataHelper.start();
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

    protected abstract BigDataHelper createBigDataHelper();

    protected boolean enableBigData() {
        return true;
    }

    @Override
    public void pushBigData(Object obj) {
        if (bigDataHelper != null) {
            bigDataHelper.recordContent(obj);
        }
        super.pushBigData(obj);
    }

    @Override
    protected void onListDataLoaded(boolean refresh, Object bigDataBean) {
        // Records the loaded page, with its refresh flag, before the base class processes the same
        // result.
        if (bigDataHelper != null) {
            bigDataHelper.recordListData(refresh, bigDataBean);
        }
        super.onListDataLoaded(refresh, bigDataBean);
    }
}
