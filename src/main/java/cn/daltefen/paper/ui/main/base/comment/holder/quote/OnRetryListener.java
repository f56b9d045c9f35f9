package cn.daltefen.paper.ui.main.base.comment.holder.quote;

/** Told when the user taps retry after the replies failed to load. */
public interface OnRetryListener {
    void onRetry();
}
