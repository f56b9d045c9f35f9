/*
 * Turns a countdown in seconds into one delayed callback that calls onCountdownFinished on the
 * view.
 */
package cn.daltefen.paper.ui.advertise.home.supernatant;

import cn.daltefen.paper.base.BasePresenter;

public class SupernatantAdvertisePresenter extends BasePresenter<SupernatantAdvertiseContract.SupernatantAdvertiseView> implements SupernatantAdvertiseContract.SupernatantPresenterContract {

    SupernatantAdvertisePresenter(SupernatantAdvertiseContract.SupernatantAdvertiseView supernatantAdvertiseView) {
        super(supernatantAdvertiseView);
    }

    public void startCountdown(int duration) {
        // Seconds become milliseconds, so 5 gives 5000. The int product overflows above 2147483
        // seconds.
        postDelayed(duration * 1000, this::notifyCountdownEnd);
    }

    private void notifyCountdownEnd() {
        addAttachment(SupernatantAdvertiseContract.SupernatantAdvertiseView::onCountdownFinished);
    }
}
