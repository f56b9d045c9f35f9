/*
 * Pairs an empty presenter type with the callbacks that a comment-list view receives while
 * details, pay info and comments load.
 */
package cn.daltefen.paper.ui.post.news.base;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.PayInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface NormDetailsContract {
  interface NormDetailsPresenter extends cn.daltefen.paper.base.Presenter {}

  /**
   * Extends the recycler data view for CommentList, so implementers also take the recycler's own
   * data callbacks.
   */
  interface NormDetailsView extends RecyclerContract.RecyclerDataView<CommentList> {

    void onLoadStart();

    void onLoadEnd();

    void onLoadEmpty();

    void onPayInfo(PayInfo payInfo);

    void onLoadError(Throwable t, boolean isServer);

    void onContDetailLoaded(ContDetailPage result);

    void onContDetailUpdated(ContDetailPage result);

    void onCommentsLoaded(CommentList result);
  }
}
