/*
 * A comment adapter whose protected constructor passes nulls, zero and false.
 */
package cn.daltefen.paper.ui.base.comment.adapter;

import cn.daltefen.paper.ui.main.base.comment.CommentAdapter;

/**
 * 底部弹窗
 *
 */
public class BottomCommentsAdapter extends CommentAdapter{
    protected BottomCommentsAdapter() {
        super(null, null,0,false);
    }
}
