package cn.daltefen.paper.ui.mine.setting.instructions;

import cn.daltefen.paper.base.BaseView2;
import cn.daltefen.paper.bean.UserInstruction;

/**
 * The user instructions page: the view shows the instructions the presenter loads.
 */
public interface UserInstructionsContract {

    interface IView extends BaseView2 {
        void showInstruction(UserInstruction userInstruction);
    }
}
