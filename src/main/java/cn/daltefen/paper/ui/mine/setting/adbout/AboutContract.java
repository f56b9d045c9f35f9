package cn.daltefen.paper.ui.mine.setting.adbout;

import cn.daltefen.paper.base.BaseView2;
import cn.daltefen.paper.bean.PaperAbout;

public interface AboutContract {

    interface View2 extends BaseView2 {

        void showAbout(PaperAbout paperAbout);
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {

    }
}
