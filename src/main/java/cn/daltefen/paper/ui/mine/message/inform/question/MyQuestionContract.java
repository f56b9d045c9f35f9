/*
 * Declares the question list view as a RecyclerDataView of MineMoreCommon pages, adding nothing.
 */
package cn.daltefen.paper.ui.mine.message.inform.question;

import cn.daltefen.paper.bean.MineMoreCommon;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public class MyQuestionContract {

    public interface MyQuestionListView extends RecyclerContract.RecyclerDataView<MineMoreCommon> {
    }
}
