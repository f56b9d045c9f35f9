/*
 * Supplies the captcha image for the image-verification dialog. loadImageCode takes the response
 * body from cache.getGraphicalCode(), decodes its byte stream into a Bitmap, and hands it to the
 * view through runOnView. The requestVerCode and register calls that the dialog makes come from
 * the supertypes, not from this class. The subscription is added to the inherited
 * compositeDisposable, and failures are turned into a prompt message on the view.
 */
package cn.daltefen.paper.ui.mine.registerNew.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.daltefen.paper.R;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.mine.registerNew.RegisterPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Observer;

import java.io.InputStream;

import okhttp3.ResponseBody;

public class ImageVerifyPresenter extends RegisterPresenter<ImageVerifyContract.BitmapView> implements ImageVerifyContract.Presenter {
    /**
     * Package-private, so only this package creates it; the dialog passes itself as the view.
     */
    ImageVerifyPresenter(ImageVerifyContract.BitmapView view) {
        super(view);
    }

    public void loadImageCode() {
        // If BitmapFactory.decodeStream returns null because the bytes are not an image, RxJava's
        // map rejects the null and the failure goes to onError.
        cache.getGraphicalCode()
                .map(ResponseBody::byteStream)
                .map((Function<InputStream, Bitmap>) BitmapFactory::decodeStream)
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered with the inherited compositeDisposable,
                        // so disposing that container also ends a pending load.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Object bitmap) {
                        showBitmap((Bitmap) bitmap);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        boolean isServerException = (throwable instanceof ServerException);
                        // The instance check is computed here so the lambda passed to runOnView
                        // only formats the message.
                        ImageVerifyPresenter.this.runOnView(view -> showError(isServerException, throwable, view));
                    }

                    @Override
                    public void onComplete() {
                        // no-op
                    }

                    private void showBitmap(Bitmap bitmap) {
                        ImageVerifyPresenter.this.runOnView(view -> showBitmapOn(bitmap, view));
                    }

                    private void showBitmapOn(Bitmap bitmap, ImageVerifyContract.BitmapView v) {
                        v.showImage(bitmap);
                    }

                    private void showError(boolean isServerException, Throwable throwable, ImageVerifyContract.BitmapView v) {
                        // A ServerException shows its own message; any other failure, including a
                        // decode failure, shows the network_error string.
                        v.showPromptMsg(isServerException ? throwable.getMessage() : getString(R.string.network_error));
                    }
                });
    }
}
