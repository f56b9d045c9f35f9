/*
 * Pairs the about screen's view, which shows a PaperAbout and switches load states, with its
 * presenter type.
 */
package cn.daltefen.paper.ui.mine.setting.adbout;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.PaperAbout;

public interface AboutContract {

    interface View2 extends BaseStateView {

        void showAbout(PaperAbout paperAbout);
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {

    }
}
