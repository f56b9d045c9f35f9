package cn.daltefen.paper.transformer;

import cn.daltefen.paper.lib.task.TimerScheduler;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

// A request's threads (LiveMoreViewHolder, LiveViewHolder, LiveUnSubscribeItemView, the subject column
// holders): the request runs on the io threads, its result arrives on the main thread.
public class ResponseTransformer<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return TimerScheduler.<T>applySchedulers().apply(upstream);
    }
}
