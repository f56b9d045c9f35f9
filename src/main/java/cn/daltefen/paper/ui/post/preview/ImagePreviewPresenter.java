/*
 * Downloads one image URL into the directory from PathHelper.getPaperDir through ImageLoader and
 * reports to the bound View2. Each callback goes through addAttachment, and the returned
 * Disposable is kept in compositeDisposable.
 */
package cn.daltefen.paper.ui.post.preview;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.callback.LoadCallback;
import cn.daltefen.paper.util.cache2.PathHelper;

import java.io.File;

public class ImagePreviewPresenter extends BasePresenter<ImagePreviewContract.View2> implements ImagePreviewContract.Presenter {

    public ImagePreviewPresenter(ImagePreviewContract.View2 mPageView) {
        super(mPageView);
    }

    public void downloadImage(String imgUrl) {
        io.reactivex.disposables.Disposable disposable = ImageLoader.getInstance().downloadImage(PathHelper.getPaperDir(), imgUrl,
            new LoadCallback() {
                @Override
                public void onLoadStart() {
                    addAttachment(BaseStateView::showLoadingDialog);
                }

                @Override
                public void onFileReady(File file) {
                    addAttachment(pageView -> pageView.onImageSaved(file));
                }

                @Override
                public void onLoadFailed() {
                    addAttachment(BaseStateView::hideLoadingDialog);
                }
            });
        // Kept so that the presenter's dispose, called from the fragment's onDestroyView, can end
        // a download that is still running.
        compositeDisposable.add(disposable);
    }
}
