package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.label;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.NodeContList;

/**
 * One citizen-video label: its header (a special's info) and its columns with their videos, in one request.
 */
interface PaikeLabelContract {
    interface Presenter {
        void requestData();

        void release();
    }

    interface PaikeLabelView extends BaseStateView {
        void showContent(NodeContList nodeContList);
    }
}
