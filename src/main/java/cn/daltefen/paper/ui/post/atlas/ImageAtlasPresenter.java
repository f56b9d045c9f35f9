/*
 * Loads one content id's image set, drives an image-atlas view through numbered display states,
 * and saves single images to disk on request. start() builds the load from the inherited cache,
 * passing the report's referer when a report was given. It then subscribes with a BaseObserver
 * whose callbacks each act on the view through addAttachment. downloadImage() asks ImageLoader to
 * fetch a URL into PathHelper.getPaperDir() and forwards start, file-ready and failure to the
 * view. Both paths add their Disposable to the compositeDisposable inherited from BasePresenter.
 */
package cn.daltefen.paper.ui.post.atlas;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ImageAssemble;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.callback.LoadCallback;
import cn.daltefen.paper.util.cache2.PathHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.io.File;

/**
 * @desc 图集的presenter
 */

public class ImageAtlasPresenter extends BasePresenter<ImageAtlasContract.View> implements ImageAtlasContract.Presenter {

    /**
     * Content id of the image set, passed unchanged to cache.getImageSet on each start().
     */
    protected String mContId;
    /**
     * Optional; when null the image set is requested with a null referer.
     */
    protected ReportObject mReport;


    public ImageAtlasPresenter(ImageAtlasContract.View view, String contId, ReportObject report) {
        super(view);
        mContId = contId;
        mReport = report;
    }

    @Override
    public void start() {
        Observable<ImageAssemble> observable;
        if (mReport == null) {
            observable = cache.getImageSet(mContId, null);
        } else {
            observable = cache.getImageSet(mContId, mReport.getReferer());
        }
        // Each start() call makes a new subscription; handleSubscribe keeps its Disposable and
        // moves the view to state 1 before any result arrives.
        observable
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseInfo data) {
                        showResult((ImageAssemble) data);
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        addAttachment(view -> view.switchState(1));
                    }

                    protected void showResult(ImageAssemble imageAssemble) {
                        addAttachment(mView -> {
                            // An empty image list leads to state 5, the same state used for
                            // network errors. Otherwise the assemble is handed to the view before
                            // it switches to state 4.
                            if (imageAssemble.getContent().getImages().isEmpty()) {
                                mView.switchState(5);
                            } else {
                                mView.showImageAssemble(imageAssemble);
                                mView.switchState(4);
                            }
                        });
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isNetworkError) {
                        // Network errors map to state 5 and any other failure to state 2; the
                        // Throwable is passed along in both cases.
                        addAttachment(mView -> mView.switchState(isNetworkError ? 5 : 2, e));
                    }
                });
    }

    @Override
    public void downloadImage(String url) {
        Disposable disposable = ImageLoader.getInstance().download(PathHelper.getPaperDir(), url, new LoadCallback() {
            @Override
            public void onLoadStart() {
                addAttachment(BaseStateView::showLoadingDialog);
            }

            @Override
            public void onFileReady(File file) {
                addAttachment(mView -> mView.onImageDownloaded(file));
            }

            @Override
            public void onLoadFailed() {
                addAttachment(BaseStateView::hideLoadingDialog);
            }

        });
        // Kept in compositeDisposable beside the load subscription.
        compositeDisposable.add(disposable);
    }
}
