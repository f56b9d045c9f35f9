package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.apply;

import cn.daltefen.paper.base.BaseStateView;

/**
 * The account application form and its presenter.
 */
public interface GovApplyContract {

    interface View extends BaseStateView {
        /** The server's answer to an application; the form closes after it. */
        void onApplyResult(String msg, boolean success);
    }

    interface Presenter {
        /** Sends the form; type "1" applies as an organization, "2" as a media account. */
        void submit(String type, String organization, String linkman, String credentials, String phone,
                    String email, String telephone, String introduction);

        void unsubscribe();
    }
}
