/*
 * Declares the view and presenter pair for the shortcut answer list; the view renders a loaded
 * list and switches its display state.
 */
package cn.daltefen.paper.ui.post.topic.reply.comment;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.ShortCutAnswerList;

public interface ShortCutAnswerContract {

    interface View2 extends BaseStateView {
        void showAnswers(ShortCutAnswerList list);
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {
    }

}
