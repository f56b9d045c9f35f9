package cn.daltefen.paper.ui.mine.message.inform.reply.newsqa;

import cn.daltefen.paper.bean.AnswerList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/** The news Q&A detail page (NewsQaDetailFragment): its view gets a question and its answers as a list page does. */
public interface NewsQaDetailContract {

    interface View extends RecyclerContract.RecyclerDataView<AnswerList> {
    }
}
