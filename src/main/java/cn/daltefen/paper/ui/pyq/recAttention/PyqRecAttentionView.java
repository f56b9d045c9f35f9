package cn.daltefen.paper.ui.pyq.recAttention;

import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

// The recommended-users list as its presenter sees it (PyqRecAttentionFragment).
public interface PyqRecAttentionView extends RecyclerContract.RecyclerDataView<UserInfoList> {
}
