package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flow layout whose tags come from a {@link TagAdapter}: each tag view is wrapped in a
 * {@link TagView} and a tap on it is reported to the {@link OnTagClickListener}.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(TagAdapter<?> adapter) {
        mTagAdapter = adapter;
        removeAllViews();
        if (adapter == null) {
            return;
        }
        TagAdapter tagAdapter = adapter;
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            addTagView(this, tagAdapter.getView(this, i, tagAdapter.getItem(i)), i, this::onTagClick);
        }
    }

    public TagAdapter<?> getAdapter() {
        return mTagAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    private boolean onTagClick(View view, int position, FlowLayout parent) {
        return mOnTagClickListener != null && mOnTagClickListener.onTagClick(view, position, parent);
    }

    /** Wraps one tag view in a {@link TagView}, adds it to the parent and reports taps on it. */
    static void addTagView(FlowLayout parent, View tagView, int position, OnTagClickListener listener) {
        TagView tagViewContainer = new TagView(parent.getContext());
        tagView.setDuplicateParentStateEnabled(true);
        if (tagView.getLayoutParams() != null) {
            tagViewContainer.setLayoutParams(parent.generateLayoutParams(tagView.getLayoutParams()));
        } else {
            tagViewContainer.setLayoutParams(parent.generateDefaultLayoutParams());
        }
        tagViewContainer.addView(tagView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        parent.addView(tagViewContainer);
        tagViewContainer.setOnClickListener(v -> listener.onTagClick(tagView, position, parent));
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
