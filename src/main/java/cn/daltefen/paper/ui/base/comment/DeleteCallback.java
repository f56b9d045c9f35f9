package cn.daltefen.paper.ui.base.comment;

import cn.daltefen.network.response.ApiResult;

import io.reactivex.functions.Consumer;

// The answer to a comment delete of BottomCommentsDetailFragment: handed to the listener.
public abstract class DeleteCallback {

    public Consumer<ApiResult> listener;

    public abstract void onResult(ApiResult result);
}
