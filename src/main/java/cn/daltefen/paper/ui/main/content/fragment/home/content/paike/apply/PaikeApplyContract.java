package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.UserInstruction;

/** The citizen-video application form and its agreement, as PaikePresenter answers them. */
public interface PaikeApplyContract {

    interface ApplyView extends BaseStateView {

        void onSubmitSuccess(BaseInfo info);

        /** override: the throwable's own message is the one to show. */
        void onSubmitError(Throwable t, boolean override);

        void setInstruction(UserInstruction instruction);
    }
}
