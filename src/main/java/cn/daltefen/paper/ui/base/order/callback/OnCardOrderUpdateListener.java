/*
 * Callback that receives a card's subscription state plus the resetNode flag that produced it.
 */
package cn.daltefen.paper.ui.base.order.callback;

public interface OnCardOrderUpdateListener {

    void onCardOrdered(boolean ordered, boolean update);
}
