package cn.daltefen.paper.ui.main.content.fragment.fuwupai;

import cn.daltefen.network.response.FuWuPaiBody;
import cn.daltefen.paper.base.ViewAttachable;
import cn.daltefen.paper.base.pagedetail.PageView;

// Serves FuWuPaiFragment: the service tab page its presenter drives.
public interface FuWuPaiView extends ViewAttachable, PageView {

    default void onLoadSuccess(FuWuPaiBody body) {
    }
}
