/*
 * Declares the feedback-reply screen's view and presenter types on top of the shared recycler list
 * contract, with ChannelContList items.
 */
package cn.daltefen.paper.ui.mine.replyfeedback;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface ReplyFeedbackContract {
  interface ReplyFeedbackView extends RecyclerContract.RecyclerDataView<ChannelContList> {}

  /** Presenter */
  interface ReplyFeedbackPresenter extends RecyclerContract.RecyclerPresenterContract {}
}
