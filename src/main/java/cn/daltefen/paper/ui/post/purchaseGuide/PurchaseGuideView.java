package cn.daltefen.paper.ui.post.purchaseGuide;

import cn.daltefen.paper.base.BaseView2;

/**
 * View contract for the purchase guide. It adds nothing beyond BaseView2.
 */
public interface PurchaseGuideView extends BaseView2 {
}
