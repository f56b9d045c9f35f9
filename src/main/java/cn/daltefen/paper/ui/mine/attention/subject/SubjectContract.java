/*
 * Pairs the subject list view, which receives AllNodes, with its presenter on the shared recycler
 * contracts.
 */
package cn.daltefen.paper.ui.mine.attention.subject;

import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface SubjectContract {

    interface SubjectView extends RecyclerContract.RecyclerDataView<AllNodes> {

    }

    interface SubjectPresenter extends RecyclerContract.RecyclerPresenterContract {

    }
}
