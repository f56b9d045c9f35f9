package cn.daltefen.paper.ui.post.news.paid.adapter;

import android.content.Context;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.ui.post.news.base.adapter.NormDetailsAdapter;

public class PaidNormAdapter extends NormDetailsAdapter {
    public PaidNormAdapter(Context context, CommentList commentList, boolean commentEnabled, int pageType, NormDetailsAdapter.AdapterCallback adapterCallback) {
        super(context, commentList, commentEnabled, pageType, adapterCallback);
    }

    @Override
    public void bindPage(ContDetailPage contDetailPage) {
        super.bindPage(contDetailPage);
        // The page is reloaded into the web view only when its holder already exists. Otherwise
        // binding stops at the base class.
        NormDetailsAdapter.ContWebViewHolder contWebViewHolder = this.webViewHolder;
        if (contWebViewHolder != null) {
            contWebViewHolder.contentWebView.loadData(contDetailPage, true);
        }
    }
}
