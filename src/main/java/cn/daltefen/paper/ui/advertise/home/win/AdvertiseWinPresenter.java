/*
 * Counts down from a given number of seconds. Each remaining value goes to the attached view as
 * text, and the view is told when the count reaches its end. A second path, scheduleFinish, sends
 * only the finish call after a delay and shows no ticks. Countdown subscriptions are kept in the
 * inherited compositeDisposable, which is how cancelCountdown stops them.
 */
package cn.daltefen.paper.ui.advertise.home.win;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.ui.advertise.home.win.WinAdvertiseContract.WinAdvertiseView;
import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

public class AdvertiseWinPresenter extends BasePresenter<WinAdvertiseContract.WinAdvertiseView> implements
        WinAdvertiseContract.WinPresenterContract {

    AdvertiseWinPresenter(WinAdvertiseView view) {
        super(view);
    }

    public void startCountdown(int seconds) {
        // Clearing first keeps only one countdown alive, so a restart does not mix ticks from the
        // old count into the new one.
        cancelCountdown();
        // Emits 0, 1, 2 … each second starting at once; take(seconds + 1) with the map turns
        // seconds = 3 into 3, 2, 1, 0, then completes about 3 seconds later.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take((long) (seconds + 1))
                .map(aLong -> (long) seconds - aLong)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onComplete() {
                        addAttachment(WinAdvertiseView::onCountdownFinished);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long l) {
                        addAttachment(winAdvertiseView -> winAdvertiseView.setCountdownText(String.valueOf(l)));
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Registering the subscription here is what lets cancelCountdown or a
                        // restart dispose it.
                        compositeDisposable.add(disposable);
                    }
                });
    }

    private void finishCountdown() {
        addAttachment(WinAdvertiseView::onCountdownFinished);
    }

    public void scheduleFinish(int seconds) {
        // The seconds are turned into milliseconds, so 5 becomes a 5000 ms delay.
        postDelayed(seconds * 1000, this::finishCountdown);
    }

    public void cancelCountdown() {
        compositeDisposable.clear();
    }
}
