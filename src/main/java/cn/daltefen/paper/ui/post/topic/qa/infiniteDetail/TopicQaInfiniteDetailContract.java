/*
 * Declares the view and presenter contracts for this vertical pager, fixing the view's page data
 * type to RecommendQaList.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail;

import cn.daltefen.paper.bean.RecommendQaList;
import cn.daltefen.paper.ui.base.verticalPage.VerticalPageContract;

public class TopicQaInfiniteDetailContract {

    interface View2 extends VerticalPageContract.View2<RecommendQaList> {

    }

    interface Presenter extends VerticalPageContract.Presenter {

    }
}
