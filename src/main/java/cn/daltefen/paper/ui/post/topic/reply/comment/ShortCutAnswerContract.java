package cn.daltefen.paper.ui.post.topic.reply.comment;

import cn.daltefen.paper.base.BaseView2;
import cn.daltefen.paper.bean.ShortCutAnswerList;

public interface ShortCutAnswerContract {

    interface View2 extends BaseView2 {
        void showAnswers(ShortCutAnswerList list);
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {
    }

}
