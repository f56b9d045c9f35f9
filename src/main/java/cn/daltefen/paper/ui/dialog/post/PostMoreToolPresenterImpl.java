/*
 * Loads the user's state for one content id from the cache and pushes its favourited flag to the
 * view as the collect state. The subscription is added to compositeDisposable. Errors are ignored,
 * so the view keeps the state it got from its arguments.
 */
package cn.daltefen.paper.ui.dialog.post;

import android.text.TextUtils;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.NewDetailUserState;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.dialog.post.PostMoreToolContract.PostMoreToolPresenter;
import cn.daltefen.paper.ui.dialog.post.PostMoreToolContract.PostMoreToolView;
import cn.daltefen.paper.util.PaperCheckUtils;

public class PostMoreToolPresenterImpl extends BasePresenter<PostMoreToolView> implements PostMoreToolPresenter {

    public PostMoreToolPresenterImpl(PostMoreToolView postMoreToolView) {
        super(postMoreToolView);
    }

    public void loadUserState(String contId) {
        // A null or empty id skips the request, so showCollectState is never called.
        if (TextUtils.isEmpty(contId)) {
            return;
        }
        cache.getNewDetailUserState(contId)
                .subscribe(new BaseObserver() {

                    @Override
                    protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isNetError) {

                    }

                    @Override
                    protected void onSuccess(BaseInfo result) {
                        // The cast requires the cache call to emit a NewDetailUserState.
                        onUserStateLoaded((NewDetailUserState) result);
                    }

                    private static void applyUserState(NewDetailUserState result, PostMoreToolView attachment) {
                        // isFlagSet turns the raw favourited value into a boolean.
                        attachment.showCollectState(PaperCheckUtils.isFlagSet(result.getUserState().getIsFavorited()));
                    }

                    protected void onUserStateLoaded(NewDetailUserState result) {
                        // Goes through addAttachment rather than calling the view directly.
                        addAttachment(v -> applyUserState(result, v));
                    }
                });
    }
}
