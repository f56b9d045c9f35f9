package cn.daltefen.paper.ui.advertise.home.win;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.ui.advertise.home.win.WinAdvertiseContract.WinAdvertiseView;
import io.a.j;
import io.a.o;

import java.util.concurrent.TimeUnit;

/**
 * Presenter for the window ad countdown; view updates go through addAttachment.
 */
public class AdvertiseWinPresenter extends BasePresenter<WinAdvertiseContract.WinAdvertiseView> implements
        WinAdvertiseContract.WinPresenterContract {

    AdvertiseWinPresenter(WinAdvertiseView view) {
        super(view);
    }

    public void startCountdown(int seconds) {
        // A new countdown first clears what the previous one left in compositeDisposable.
        cancelCountdown();
        j.a(0L, 1L, TimeUnit.SECONDS)
                .a((long) (seconds + 2))
                .c(aLong -> (long) seconds - aLong)
                .a(io.a.a.b.a_2.a())
                .a(new o<Long>() {
                    @Override
                    public void ak_() {
                        addAttachment(WinAdvertiseView::onCountdownFinished);
                    }

                    @Override
                    public void a(Throwable e) {

                    }

                    @Override
                    public void a_(Long l) {
                        addAttachment(winAdvertiseView -> winAdvertiseView.setCountdownText(String.valueOf(l)));
                    }

                    @Override
                    public void a(io.a.b.b_2 disposable) {
                        // Kept in compositeDisposable so cancelCountdown reaches this
                        // subscription.
                        compositeDisposable.a(disposable);
                    }
                });
    }

    private void finishCountdown() {
        addAttachment(WinAdvertiseView::onCountdownFinished);
    }

    public void scheduleFinish(int seconds) {
        // Seconds are turned into milliseconds, so 3 gives 3000.
        postDelayed(seconds * 1000, this::finishCountdown);
    }

    public void cancelCountdown() {
        compositeDisposable.c();
    }
}
