package cn.daltefen.paper.ui.mine.setting.instructions;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.UserInstruction;

/**
 * The user instructions page: the view shows the instructions the presenter loads.
 */
public interface UserInstructionsContract {

    interface IView extends BaseStateView {
        void showInstruction(UserInstruction userInstruction);
    }
}
