/*
 * Declares the view and presenter roles for the topic list; neither adds anything to the generic
 * recycler contracts it extends.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.subject;

import cn.daltefen.paper.bean.SubjectNodeList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/**
 * 专题内容界面
 *
 */

public interface SubjectContract {

    interface View2 extends RecyclerContract.RecyclerDataView<SubjectNodeList> {

    }

    interface Presenter extends RecyclerContract.RecyclerPresenterContract {

    }
}
