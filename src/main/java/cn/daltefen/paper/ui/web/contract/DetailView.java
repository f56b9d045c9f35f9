package cn.daltefen.paper.ui.web.contract;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ContDetailPage;

/**
 * A web page that also shows its content's tools (favourite, praise, comment count) once the
 * content's detail has loaded.
 */
public interface DetailView extends BaseStateView {
    /** The detail, or null when it could not be loaded. */
    void onDetailLoaded(ContDetailPage contDetailPage);

    /** The server answered with a result code other than success. */
    void onInfoError(BaseInfo baseInfo);
}
