/*
 * Loads one letter by id from the cache layer and hands either the letter or an error state to the
 * attached view.
 */
package cn.daltefen.paper.ui.mine.message.letter.content.details;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.PersonalLetter;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.disposables.Disposable;

class LetterDetailsPresenter extends BasePresenter<LetterDetailsContract.View2> implements LetterDetailsContract.Presenter {
    public LetterDetailsPresenter(LetterDetailsContract.View2 view) {
        super(view);
    }

    protected void dispatchLetter(final PersonalLetter data) {
        addAttachment(view -> view.showLetter(data));
    }

    public void loadLetter(String contId) {
        // The subscription's disposable joins compositeDisposable before state 1 is requested, so
        // disposing the presenter also covers a pending load.
        this.cache.getLetterInfo(contId).subscribe(new BaseObserver<BaseInfo>() {
            @Override
            protected void handleSubscribe(Disposable d) {
                LetterDetailsPresenter.this.compositeDisposable.add(d);
                LetterDetailsPresenter.this.addAttachment(view -> view.switchState(1));
            }

            @Override
            protected void onSuccess(BaseInfo t) {
                // The response has to be a PersonalLetter; the cast throws ClassCastException for
                // any other BaseInfo.
                LetterDetailsPresenter.this.dispatchLetter((PersonalLetter) t);
            }

            @Override
            protected void onNetError(Throwable e, boolean show) {
                // The flag selects state 5 when true and 2 when false, and the error itself is
                // passed along to the view.
                LetterDetailsPresenter.this.addAttachment(view -> view.switchState(show ? 5 : 2, e));
            }
        });
    }
}
