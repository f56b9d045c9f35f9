package cn.daltefen.paper.ui.base.praise.base;

import cn.daltefen.paper.bean.PraiseResult;

/**
 * Listener of a BasePostPraiseView: every click, a click on an already praised view, and a
 * successful praise.
 */
public interface PostPraiseChangeListener {
    /** Every click that passes the fast-click guard; closed is true when praise is closed. */
    default void onPraiseClick(boolean closed) {
    }

    /** A click on a view that is already praised. */
    default void onPraisedClick() {
    }

    /** A praise the server accepted. */
    void onPraiseSuccess(PraiseResult praiseResult);
}
