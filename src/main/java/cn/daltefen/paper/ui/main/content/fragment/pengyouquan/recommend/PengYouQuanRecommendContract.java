/*
 * Declares the recommended feed's view, which takes ChannelContList pages and is told of a
 * successful delete, plus a memberless presenter.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.recommend;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface PengYouQuanRecommendContract
{

    interface View extends RecyclerContract.RecyclerDataView<ChannelContList> {

        void onDeleteSuccess();
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {

    }
}
