/*
 * Loads one user's personal home page when start is called, using the userId and homeKey fixed at
 * construction. The request runs on an io thread with results on the main thread, and the view's
 * state moves through switchState codes. On subscribe it switches to 1; on success it shows the
 * page and then switches to 4; on error it switches to 5 or 2. The presenter also sends votes from
 * cards on the page through the same cache layer.
 */
package cn.daltefen.paper.ui.mine.personHome;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.PersonalHome;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.CommonNetObserver;
import cn.daltefen.paper.event.PairRequest;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

public class PersonalHomePresenter extends BasePresenter<PersonalHomeContract.View2> implements PersonalHomeContract.Presenter {
    private final String userId;
    private final String homeKey;

    public PersonalHomePresenter(PersonalHomeContract.View2 view, String userId, String homeKey) {
        super(view);
        this.userId = userId;
        this.homeKey = homeKey;
    }

    @Override
    public void start() {
        loadPersonalHome();
    }

    private void loadPersonalHome() {
        cache.getPersonalHome(userId, homeKey)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseInfo info) {
                        handleHome((PersonalHome) info);
                    }

                    @Override
                    protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                        compositeDisposable.add(d);
                        // State 1 is set as soon as the request is subscribed, before any data
                        // arrives.
                        addAttachment(view -> view.switchState(1));
                    }

                    protected void handleHome(PersonalHome info) {
                        addAttachment(view -> view.showHome(info));
                        // The page is shown first and the state is switched afterwards, in the
                        // order the attachments were added.
                        addAttachment(view -> view.switchState(4));
                    }

                    @Override
                    protected void onNetError(Throwable error, boolean isFromServer) {
                        // Server errors switch to state 5 and all other errors to state 2, passing
                        // the error along.
                        addAttachment(view -> view.switchState(isFromServer ? 5 : 2, error));
                    }
                });
    }

    /** A vote on a vote card of the page (vote id, option id). */
    public void follow(PairRequest request) {
        // key and value of the request are sent as the two ids. CommonNetObserver gets the request
        // and compositeDisposable, so its subscription is tracked with the others.
        cache.addContentNoteVote(request.key, request.value)
                .subscribe(new CommonNetObserver(new BaseInfo(), request, compositeDisposable));
    }

}
