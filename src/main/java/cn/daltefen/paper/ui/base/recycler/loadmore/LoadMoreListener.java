package cn.daltefen.paper.ui.base.recycler.loadmore;

/** RecyclerView 上拉加载监听器。 */
public interface LoadMoreListener {
    /** 当前是否还有下一页数据。 */
    boolean hasMore();

    /** 距离底部还有多少条时触发加载。 */
    int getPreloadOffset();

    /**
     * 到达加载触发点。
     *
     * @param adapterPosition 触发加载的位置
     */
    void onLoadMoreAt(int adapterPosition);
}
