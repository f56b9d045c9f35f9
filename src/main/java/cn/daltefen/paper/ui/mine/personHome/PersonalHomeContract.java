/*
 * Contract for the personal home screen: the view gets the loaded PersonalHome, plus
 * BaseStateView's state methods.
 */
package cn.daltefen.paper.ui.mine.personHome;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.PersonalHome;

public interface PersonalHomeContract {

    interface View2 extends BaseStateView {

        void showHome(PersonalHome info);

    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {

    }
}
