/*
 * Pairs the FAQ detail view, which adds showFaqDetail to the base state-switching view, with a
 * presenter type that adds no methods of its own.
 */
package cn.daltefen.paper.ui.mine.helpandfeedback.details;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.FaqDetailContInfo;

public interface HelpAndFeedbackContract {

    interface View2 extends BaseStateView {

        void showFaqDetail(FaqDetailContInfo faqCont);

    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {
    }

}
