/*
 * List adapter for standard news details that forwards the context, comment list, prebuilt items
 * and onlyComment flag to NormDetailsAdapter, always with the fixed code 1.
 */
package cn.daltefen.paper.ui.post.news.norm.adapter;

import android.content.Context;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.ui.post.news.base.adapter.NormDetailsAdapter;

import java.util.ArrayList;

public class NewsNormAdapter extends NormDetailsAdapter {

    public NewsNormAdapter(Context context, CommentList commentList, ArrayList<Object> items, boolean onlyComment) {
        super(context, commentList, items, onlyComment, 1);
    }
}
