package cn.daltefen.paper.ui.base.order.callback;

// Told when the user orders or unorders the shown card (PengyouquanDetailPageFragment).
public interface CardListener {
    void onOrderChanged(boolean isOrdered);
}
