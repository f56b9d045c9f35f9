/*
 * Declares the view and presenter contracts for the subject node list screen; neither adds
 * anything to the generic recycler contracts.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.subject;

import cn.daltefen.paper.bean.SubjectNodeList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface PaikeSubjectContract {

  interface PaikeSubjectViewContract extends RecyclerContract.RecyclerDataView<SubjectNodeList> {

  }

  interface PaikeSubjectPresenterContract extends RecyclerContract.RecyclerPresenterContract {

  }
}
