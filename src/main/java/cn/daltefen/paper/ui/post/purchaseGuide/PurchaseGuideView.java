package cn.daltefen.paper.ui.post.purchaseGuide;

import cn.daltefen.paper.base.BaseStateView;

/**
 * View contract for the purchase guide. It adds nothing beyond BaseStateView.
 */
public interface PurchaseGuideView extends BaseStateView {
}
