/*
 * Callbacks through which the presenter reports to the comment page: a loaded comment set, an
 * appended page of comment bodies, a failed load and a finished refresh.
 */
package cn.daltefen.paper.ui.base.comment;

import java.util.List;

import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.ui.main.base.comment.version2.CommentSet;

// The comment list page of BottomCommentsDetailFragment.
public interface CommentListView extends RecyclerContract.RecyclerDataView<CommentList> {

    void onCommentSetLoaded(CommentSet data);

    void onMoreLoaded(List<CommentBody> data);

    void onLoadFailed();

    void onRefreshComplete();
}
