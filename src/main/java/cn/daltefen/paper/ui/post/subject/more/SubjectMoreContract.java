/*
 * Ties the more-page presenter and view to the shared recycler contracts, with the view receiving
 * ChannelContList data.
 */
package cn.daltefen.paper.ui.post.subject.more;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/**
 * 更多页面
 */
interface SubjectMoreContract {

  interface PresenterContract extends RecyclerContract.RecyclerPresenterContract {

  }

  interface ViewContract extends RecyclerContract.RecyclerDataView<ChannelContList> {

  }
}
