package cn.daltefen.paper.ui.mine.setting.apprecommend;

import cn.daltefen.paper.bean.RecommendList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/**
 * The recommended apps page (AppRecommendFragment): a list of RecommendList pages.
 */
public interface RecommendContract {

    interface RecommendView extends RecyclerContract.RecyclerDataView<RecommendList> {
    }
}
