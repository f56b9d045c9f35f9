package cn.daltefen.paper.ui.pyq.detailpage;

import cn.daltefen.paper.bean.PyqCardBody;

// What a post's detail presenter tells its page: the post's card loaded or changed (PengyouquanDetailPageFragment).
public interface PengyouquanView {
    void updateAdapterCard(PyqCardBody cardBody);

    default void bindCardBody(PyqCardBody cardBody) {
    }
}
