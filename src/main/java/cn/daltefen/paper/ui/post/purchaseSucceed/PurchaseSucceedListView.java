/*
 * Marks the view side of the purchase success screen as a recycler data view of AllCourses, adding
 * nothing.
 */
package cn.daltefen.paper.ui.post.purchaseSucceed;

import cn.daltefen.paper.bean.AllCourses;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface PurchaseSucceedListView extends RecyclerContract.RecyclerDataView<AllCourses> {
}
