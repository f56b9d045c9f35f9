package cn.daltefen.paper.ui.mine.message.letter.content.details;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.PersonalLetter;

/**
 * The view receives a loaded letter. The presenter contract adds nothing beyond Presenter.
 */
public interface LetterDetailsContract {

    interface View2 extends BaseStateView {
        void showLetter(PersonalLetter personalLetter);
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {
    }
}
