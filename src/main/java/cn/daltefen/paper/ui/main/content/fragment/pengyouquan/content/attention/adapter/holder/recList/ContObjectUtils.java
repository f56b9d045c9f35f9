package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.adapter.holder.recList;

import cn.daltefen.paper.util.PageRouter;

// PengyouquanRecListViewHolder: pulling the recommended-users row past its end opens the
// recommended-attention page.
public class ContObjectUtils {
    public static void onRecListRefresh() {
        PageRouter.openPyqRecAttention();
    }
}
