package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The tag flow layout of the hot-topic cards: tags from a {@link TagAdapter} (its
 * PengyouquanFlowLayout getView), shown on at most the given number of lines.
 */
public class PengyouquanTagFlowLayout extends PengyouquanFlowLayout {

    private TagFlowLayout.OnTagClickListener mOnTagClickListener;

    public PengyouquanTagFlowLayout(Context context) {
        this(context, null);
    }

    public PengyouquanTagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PengyouquanTagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Sets the tags and the most lines to show; 0 shows every line. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(TagAdapter<?> adapter, int maxLines) {
        setMaxLines(maxLines);
        removeAllViews();
        if (adapter == null) {
            return;
        }
        TagAdapter tagAdapter = adapter;
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            TagFlowLayout.addTagView(this, tagAdapter.getView(this, i, tagAdapter.getItem(i)), i, this::onTagClick);
        }
    }

    public void setOnTagClickListener(TagFlowLayout.OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    private boolean onTagClick(View view, int position, FlowLayout parent) {
        return mOnTagClickListener != null && mOnTagClickListener.onTagClick(view, position, parent);
    }
}
