/*
 * Builds on the citizen-video application presenter, reusing the cache, disposables, view
 * attachment and picture upload it inherits. requestNodes asks for the node list and moves the
 * view through its states around the request. submit first turns the chosen pictures into keys on
 * an io thread, then sends the form with them; the loading dialog is shown on subscribe and hidden
 * on either outcome. The view must implement ApplyView, since the results are delivered through
 * casts.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.apply;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply.PaikePresenter;
import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The media-account application: the kinds of media account (the media-account tab's nodes, allNodes.jsp type 5),
 * with the loading, content and error states; and the form, whose pictures go to the object store as the
 * citizen-video application's do, then the texts and the pictures' keys to pphApply.msp.
 */
public class PengPaiHaoApplyPresenter extends PaikePresenter implements PengPaiHaoApplyContract.ApplyPresenter {

    /**
     * Takes the base view type, but the results cast it to ApplyView, so any other view fails with
     * a ClassCastException on the first node list or submit answer.
     */
    public PengPaiHaoApplyPresenter(BaseStateView view) {
        super(view);
    }

    @Override
    public void requestNodes() {
        cache.getAllNodes("5").subscribe(new BaseObserver<AllNodes>() {
            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                addAttachment(v -> v.switchState(1));
            }

            @Override
            protected void onSuccess(AllNodes allNodes) {
                addAttachment(v -> {
                    v.switchState(4);
                    ((PengPaiHaoApplyContract.ApplyView) v).showAllNodes(allNodes);
                });
            }

            @Override
            protected void onNetError(Throwable t, boolean isServerError) {
                // A server error and any other failure go to two different error states, each
                // given the throwable.
                addAttachment(v -> v.switchState(isServerError ? 5 : 2, t));
            }
        });
    }

    @Override
    public void submit(String name, String phone, String weChat, String email, String account, String content,
                       ArrayList<MediaUploadItem> images, String userType) {
        // Only each item's path is sent on; images must not be null.
        List<String> paths = new ArrayList<>();
        for (MediaUploadItem image : images) {
            paths.add(image.path);
        }
        // With no pictures no upload runs and the form goes straight out; otherwise uploadImages
        // runs inside fromCallable on the io scheduler, and an exception there ends the chain with
        // an error, so the form is not sent.
        Observable<String> imageIds = paths.isEmpty()
                ? Observable.just("")
                : Observable.fromCallable(() -> uploadImages(paths)).subscribeOn(Schedulers.io());
        // flatMap sends the form as a single request once the keys string arrives.
        imageIds.flatMap(ids -> cache.pphApply(name, phone, weChat, email, account, content, ids, userType))
                .subscribe(new BaseObserver<BaseInfo>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        // Shown before any work starts; both outcomes below hide it first.
                        addAttachment(BaseStateView::showLoadingDialog);
                    }

                    @Override
                    protected void onSuccess(BaseInfo info) {
                        addAttachment(v -> {
                            v.hideLoadingDialog();
                            ((PengPaiHaoApplyContract.ApplyView) v).onSubmitSuccess(info);
                        });
                    }

                    @Override
                    protected void onNetError(Throwable t, boolean isServerError) {
                        addAttachment(v -> {
                            v.hideLoadingDialog();
                            ((PengPaiHaoApplyContract.ApplyView) v).onSubmitFailed(t, isServerError);
                        });
                    }
                });
    }
}
