package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.apply;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;

import java.util.ArrayList;

/** The media-account application form, as PengPaiHaoApplyPresenter answers it. */
public interface PengPaiHaoApplyContract {

    interface ApplyView extends BaseStateView {

        void onSubmitSuccess(BaseInfo result);

        /** isServer: the throwable's message is the server's. */
        void onSubmitFailed(Throwable t, boolean isServer);

        /** The media-account kinds the form offers. */
        void showAllNodes(AllNodes allNodes);
    }

    interface ApplyPresenter {

        void requestNodes();

        void submit(String name, String phone, String weChat, String email, String account, String content,
                    ArrayList<MediaUploadItem> images, String userType);

        void unsubscribe();
    }
}
