package cn.daltefen.paper.ui.base.comment;

import cn.daltefen.network.response.ApiResult;

// Passes the delete answer on to the listener set by BottomCommentsDetailFragment.
public class DeleteCallbackImpl extends DeleteCallback {

    @Override
    public void onResult(ApiResult result) {
        if (listener == null) {
            return;
        }
        try {
            listener.accept(result);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
