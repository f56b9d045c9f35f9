package cn.daltefen.paper.ui.mine.personHome;

import cn.daltefen.paper.base.BaseView2;
import cn.daltefen.paper.bean.PersonalHome;

public interface PersonalHomeContract {

    interface View2 extends BaseView2 {

        void showHome(PersonalHome info);

    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {

    }
}
