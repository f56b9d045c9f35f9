package cn.daltefen.paper.ui.base.orderUpdate.podcast;

import com.blankj.utilcode.util.ToastUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.OrderUpdateResult;
import cn.daltefen.paper.bean.PodcastInfoBody;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import cn.daltefen.paper.util.PaperCheckUtils;
import io.reactivex.Observable;

// PodcastOrderUpdateView: whether a podcast's update notice is on, and the button's request to
// turn it on (changePodcastUpdateNotify.msp). The answer's isOpen becomes the podcast's isUpdateNotify;
// a refused or failed request shows the "open failed" toast and the stream just ends. Listeners are
// told when a request starts, when the state changes and when it ends.
public class PodcastOrderUpdateManager {

    public interface Listener {
        void updateState(String id, String updateNotify, boolean notBlock);
    }

    private static final PodcastOrderUpdateManager INSTANCE = new PodcastOrderUpdateManager();

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<String> loading = new CopyOnWriteArrayList<>();

    public static PodcastOrderUpdateManager getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public boolean isLoading(PodcastInfoBody podcast) {
        return podcast != null && loading.contains(String.valueOf(podcast.getContId()));
    }

    public boolean isSubscribed(PodcastInfoBody podcast) {
        return podcast != null && PaperCheckUtils.isOneMark(podcast.isUpdateNotify());
    }

    // Turns the notice on; a podcast whose notice is already on is left as it is.
    public void requestSubscribe(PodcastInfoBody podcast, String source) {
        if (!isSubscribed(podcast)) {
            subscribe(podcast, source).subscribe();
        }
    }

    public Observable<OrderUpdateResult> subscribe(PodcastInfoBody podcast, String source) {
        if (podcast == null || isLoading(podcast)) {
            return Observable.empty();
        }
        String contId = String.valueOf(podcast.getContId());
        Observable<OrderUpdateResult> request = RemoteDataSource.getInstance().changePodcastUpdateNotify("1", contId);
        return request
                .doOnNext(result -> {
                    if (!PaperCheckUtils.isResultSuccess(result)) {
                        throw new ApiException(ApiException.UNKNOWN_ERROR, result.getResultMsg());
                    }
                    podcast.setUpdateNotify(result.getIsOpen());
                    dispatch(contId, result.getIsOpen());
                    ToastUtils.showShort(R.string.order_update_open);
                })
                .doOnSubscribe(d -> {
                    loading.add(contId);
                    dispatch(contId, "");
                })
                .doOnError(e -> ToastUtils.showShort(R.string.order_update_open_fail))
                .onErrorResumeNext(Observable.empty())
                .doFinally(() -> {
                    loading.remove(contId);
                    dispatch(contId, "");
                });
    }

    private void dispatch(String contId, String updateNotify) {
        for (Listener listener : listeners) {
            listener.updateState(contId, updateNotify, true);
        }
    }
}
