/*
 * Declares the two interfaces that link the detail screen: the fragment side (PageListPresenter)
 * receives CommentList data and must also offer refresh().
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.detailpage;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface PengyouquanDetailPageContract {
    interface PageView extends RecyclerContract.RecyclerPresenterContract {
    }

    interface PageListPresenter extends RecyclerContract.RecyclerDataView<CommentList> {
        void refresh();
    }
}
