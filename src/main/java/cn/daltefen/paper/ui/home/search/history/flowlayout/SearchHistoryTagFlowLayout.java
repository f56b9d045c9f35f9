/*
 * Fills the flow layout with one TagView wrapper per adapter item. Each wrapper holds the view the
 * adapter returns, and clicks on that view's keyword_tv and keyword_image children are forwarded
 * to listeners along with the item position. Before measuring, any wrapper whose inner view is
 * GONE is made GONE, so the row logic skips it. setAdapterAndLimit sets the per-row cap, rebuilds
 * the children, and then sets the collapsed or expanded flag that the next measure pass will read.
 */
package cn.daltefen.paper.ui.home.search.history.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.zhy.view.flowlayout.R;
import com.zhy.view.flowlayout.TagView;

import java.util.HashSet;

public class SearchHistoryTagFlowLayout extends SearchHistoryFlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter adapter;
    private OnTagClickListener tagClickListener;
    private OnImageClickListener imageClickListener;

    public SearchHistoryTagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The attribute array is obtained and recycled without reading any value from it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);

        a.recycle();
    }

    public SearchHistoryTagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchHistoryTagFlowLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every child is cast to TagView, which holds for the children that buildTags adds.
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            TagView tagView = (TagView) getChildAt(i);
            if (tagView.getVisibility() == View.GONE) {
                continue;
            }
            // Hiding the wrapper as well lets measureFlow and onLayout skip items whose content
            // view is gone.
            if (tagView.getTagView().getVisibility() == View.GONE) {
                tagView.setVisibility(View.GONE);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnTagClickListener(OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    public void setOnImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setAdapterAndLimit(TagAdapter adapter, int limit, boolean flag) {
        setMaxItemsInOneLine(limit);
        setAdapter(adapter);
        // The flag is set after buildTags has added the views; adding views requests a new layout,
        // so the next measure pass uses this value.
        this.expanded = flag;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setDataChangedListener(this);
        buildTags();
    }

    private void buildTags() {
        // Each call rebuilds every child from scratch, dropping the earlier wrappers and their
        // listeners.
        removeAllViews();
        TagAdapter adapter = this.adapter;
        HashSet preCheckedList = adapter.getCheckedPositions();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View view = adapter.getView(this, i, adapter.getItem(i));

            final TagView tagViewContainer = new TagView(getContext());

            // The inner view mirrors the wrapper's checked and pressed state.
            view.setDuplicateParentStateEnabled(true);
            if (view.getLayoutParams() != null) {
                tagViewContainer.setLayoutParams(view.getLayoutParams());
            } else {
                // With no params from the item view, the wrapper gets a 5 dp margin on every side.
                MarginLayoutParams lp = new MarginLayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);

                lp.setMargins(dp2px(getContext(), 5),
                        dp2px(getContext(), 5),
                        dp2px(getContext(), 5),
                        dp2px(getContext(), 5));

                tagViewContainer.setLayoutParams(lp);
            }

            // The item view fills its wrapper, since the wrapper alone takes part in row layout.
            LayoutParams lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            view.setLayoutParams(lp);

            tagViewContainer.addView(view);
            addView(tagViewContainer);

            // An item can be checked both by the stored positions and by shouldSelectItem, and in
            // that case onItemSelected runs twice for the same position.
            if (preCheckedList.contains(i)) {
                setTagChecked(i, tagViewContainer);
            }

            if (this.adapter.shouldSelectItem(i, adapter.getItem(i))) {
                setTagChecked(i, tagViewContainer);
            }

            view.setClickable(true);

            // The lambdas need an effectively final copy of the loop index.
            int finalI = i;
            // Clicks are taken from the two child views, not the wrapper, so every item view must
            // contain keyword_tv and keyword_image.
            view.findViewById(cn.daltefen.paper.R.id.keyword_tv).setOnClickListener(v -> dispatchTagClick(view, finalI, v));
            view.findViewById(cn.daltefen.paper.R.id.keyword_image).setOnClickListener(v -> dispatchImageClick(view, finalI, v));
        }
    }

    private void dispatchTagClick(View view, int position, View v) {
        // With no listener set, the click is ignored, and the listener's boolean result is never
        // used.
        OnTagClickListener listener = tagClickListener;
        if (listener != null) {
            listener.onTagClick(view, position, SearchHistoryTagFlowLayout.this);
        }
    }

    private void dispatchImageClick(View view, int position, View v) {
        OnImageClickListener listener = imageClickListener;
        if (listener != null) {
            listener.onImageClick(view, position, SearchHistoryTagFlowLayout.this);
        }
    }

    private void setTagChecked(int position, TagView tagViewContainer) {
        tagViewContainer.setChecked(true);
        adapter.onItemSelected(position, tagViewContainer.getTagView());
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, SearchHistoryFlowLayout parent);
    }

    public interface OnImageClickListener {
        boolean onImageClick(View view, int position, SearchHistoryFlowLayout parent);
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    /**
     * The value is rounded to the nearest pixel; 5 dp at density 2.75 gives 13.75 + 0.5, which
     * truncates to 14.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
