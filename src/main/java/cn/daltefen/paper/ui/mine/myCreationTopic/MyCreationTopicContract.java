/*
 * Declares the created-topics list view, which adds callbacks for a cancel succeeding at a
 * position and for request errors, plus an empty presenter contract.
 */
package cn.daltefen.paper.ui.mine.myCreationTopic;

import cn.daltefen.paper.bean.MyTopicCommon;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public class MyCreationTopicContract {

    public interface MyCreationTopicView extends RecyclerContract.RecyclerDataView<MyTopicCommon> {

        void onCancelSuccess(int position);

        void onRequestError(Throwable th, boolean toastShowMessage);
    }

    public interface Presenter extends RecyclerContract.RecyclerPresenterContract {
    }

}
