/*
 * Adapter for paid detail pages, built on the shared detail adapter. bindPage swaps in a newer
 * detail page after the adapter already exists.
 */
package cn.daltefen.paper.ui.post.news.paid.adapter;

import android.content.Context;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.ui.post.news.base.adapter.NormDetailsAdapter;

import java.util.ArrayList;

public class PaidNormAdapter extends NormDetailsAdapter {
    public PaidNormAdapter(Context context, CommentList commentList, ArrayList<Object> items, boolean onlyComment) {
        super(context, commentList, items, onlyComment, 5);
    }

    /**
     * If no web holder has been created yet, only the stored page changes and nothing is reloaded.
     */
    public void bindPage(ContDetailPage contDetailPage) {
        this.contDetailPage = contDetailPage;
        NormDetailsAdapter.ContWebViewHolder contWebViewHolder = this.webHolder;
        if (contWebViewHolder != null) {
            contWebViewHolder.webContainer.loadData(contDetailPage);
        }
    }
}
