package cn.daltefen.paper.ui.base.comment;

import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

// Base of the comment list presenters (BottomCommentsDetailFragment, PengyouquanCommentFragment).
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class CommentListPresenter extends RecyclerPresenter {

    public CommentListPresenter(RecyclerContract.RecyclerDataView view) {
        super(view);
    }

    // Loads the first page again.
    public void reload() {
        nextPageKey = null;
        loadFirstPage();
    }
}
