/*
 * Callback that receives a card's subscription state as one boolean.
 */
package cn.daltefen.paper.ui.base.order.callback;

public interface OnCardOrderListener {

    void onCardOrdered(boolean ordered);
}
