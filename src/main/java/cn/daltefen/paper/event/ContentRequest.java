package cn.daltefen.paper.event;

import cn.daltefen.network.response.ApiResult;

import io.reactivex.functions.Consumer;

// Serves PodcastPlayActivity: a collect / cancel-collect request for one content and its answer callback.
public class ContentRequest extends CallbackHolder<ApiResult<?>> {
    public String contId;

    public ContentRequest(String contId, Consumer<ApiResult<?>> callback) {
        this.contId = contId;
        this.callback = callback;
    }
}
