/*
 * Base adapter for paged lists. Each bind first checks whether the position is close enough to the
 * end to ask the LoadMoreListener for the next page. It then hands the holder to the subclass's
 * bindItemViewHolder.
 */
package cn.daltefen.paper.ui.base.recycler.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.ui.base.recycler.loadmore.LoadMoreListener;

/**
 * 绑定时自动检查并触发加载更多
 *
 * @param <T> 数据类型
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public String requestId = "";
    public String sourceTag = "";

    protected Context context;
    protected LayoutInflater inflater;
    /** 加载更多 */
    private LoadMoreListener loadMoreListener;

    public RecyclerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    protected LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * 设置新的数据源
     */
    public abstract void setData(T data);

    /** 追加一组新的数据 */
    public abstract void addData(T data);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onBindViewHolder is final, so subclasses cannot skip this check, and it runs before the
        // item is bound.
        checkLoadMore(position);
        bindItemViewHolder(holder, position);
    }

    /** @apiNote 子类需要实现。 */
    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    protected void checkLoadMore(int position) {
        if (!shouldLoadMore(position)) {
            return;
        }
        loadMoreListener.onLoadMoreAt(position);
    }

    protected boolean shouldLoadMore(int position) {
        // Example: with 20 items and a preload offset of 5, positions 15 to 19 trigger. The check
        // runs on every bind, so a position in that range that is bound again calls onLoadMoreAt
        // again.
        return loadMoreListener != null && loadMoreListener.hasMore() && position >= getItemCount() - loadMoreListener.getPreloadOffset();
    }
}
