/*
 * Wraps each register request in the inner Callback, which adds the subscription to
 * compositeDisposable and shows the loading dialog on subscribe. It hides the dialog on finish and
 * passes success to the view through runOnView. Failures reach the view as onRequestError with the
 * server's message or the network-error text, and calls that spent a picture code also ask for a
 * fresh one through onRequestStart. The picture-code image is fetched outside Callback, so it
 * shows no loading dialog. The String type field is the code type the presenter was built with,
 * while checkVerCode, register and resetPassword take their own int type.
 */
package cn.daltefen.paper.ui.mine.register;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.RegexUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.observer.NetInfoObserver;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The older register pages' server calls: the picture code (its key and image), the code sent to a
 * phone or mail (signed with the picture code, as the register presenter of the newer pages signs
 * it), its check, and registering or setting a new password with it. type is the page's code type
 * (RegisterFragment.CODE_TYPE_*), sent as verType.
 */
public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {
    private final String type;

    public RegisterPresenter(RegisterContract.View view, String type) {
        super(view);
        this.type = type;
    }

    @Override
    public void requestVericodek() {
        // false: a failed key fetch does not ask the view for a new picture code.
        cache.getVericodek().subscribe(new Callback<cn.daltefen.paper.bean.Vericodek>(false) {
            @Override
            protected void onSuccess(cn.daltefen.paper.bean.Vericodek vericodek) {
                runOnView(view -> view.onVerCodeResult(vericodek));
            }
        });
    }

    @Override
    public void requestImgCode() {
        // The response body's stream is decoded straight to a Bitmap; any decode or network error
        // shows the network-error text. The subscription goes to compositeDisposable through the
        // onSubscribe argument.
        cache.getGraphicalCode()
                .map(body -> BitmapFactory.decodeStream(body.byteStream()))
                .subscribe(bitmap -> runOnView(view -> view.onCaptchaLoaded(bitmap)),
                        e -> runOnView(view -> view.onRequestError(getString(R.string.network_error))),
                        () -> { }, compositeDisposable::add);
    }

    @Override
    public void sendVerCode(String mail, String gCode, String vericodek) {
        String key = vericodek + gCode;
        String data = "" + type + "mail=" + mail + "gCode=" + gCode;
        // The hex ciphertext is hashed again with MD5 to form the sign sent with the request.
        String sign = EncryptUtils.encryptMD5ToString(
                EncryptUtils.encryptAES2HexString(data.getBytes(), key.getBytes(), "AES/ECB/NoPadding", null));
        // "1" when the address looks like a mobile number, "0" otherwise.
        String codeType = RegexUtils.isMobileSimple(mail) ? "1" : "0";
        // true: the typed picture code has been spent, so a failure also asks the view for a new
        // one.
        send(cache.getVerCode(type, mail, gCode, sign, codeType), view -> view.onCodeSent(), true);
    }

    @Override
    public void checkVerCode(String mail, String verCode, int type, String gCode) {
        // The int type parameter shadows the field here, so the caller's type is what reaches the
        // server and onPasswordUpdated.
        String codeType = RegexUtils.isMobileSimple(mail) ? "1" : "0";
        send(cache.checkVerCode(String.valueOf(type), mail, verCode, gCode, codeType),
                view -> view.onPasswordUpdated(type), false);
    }

    public void register(String mail, String verCode, String pwd, String sname, int type) {
        send(cache.register(mail, verCode, pwd, sname, String.valueOf(type)), view -> view.onRegisterSuccess(type), false);
    }

    public void resetPassword(String mail, String verCode, String pwd, int type) {
        // Success is reported through onRegisterSuccess, the same callback register uses.
        send(cache.resetPassword(mail, verCode, pwd, String.valueOf(type)), view -> view.onRegisterSuccess(type), false);
    }

    @Override
    public void detach() {
        // detach and detachView do the same thing.
        dispose();
    }

    public void detachView() {
        dispose();
    }

    private <T extends BaseInfo> void send(Observable<T> request, cn.daltefen.paper.callback.ValueRunnable<RegisterContract.View> done,
            boolean newPictureCodeOnError) {
        request.subscribe(new Callback<T>(newPictureCodeOnError) {
            @Override
            protected void onSuccess(T info) {
                runOnView(done);
            }
        });
    }

    private abstract class Callback<T extends BaseInfo> extends NetInfoObserver<T> {
        private final boolean newPictureCodeOnError;

        Callback(boolean newPictureCodeOnError) {
            this.newPictureCodeOnError = newPictureCodeOnError;
        }

        @Override
        protected void handleSubscribe(Disposable d) {
            compositeDisposable.add(d);
            runOnView(BaseStateView::showLoadingDialog);
        }

        @Override
        protected void onNetError(Throwable e, boolean isServerError, T info) {
            // The server's resultMsg is shown only for a server error that carries a non-empty
            // message; otherwise the network-error string is used.
            String msg = isServerError && info != null && !TextUtils.isEmpty(info.getResultMsg())
                    ? info.getResultMsg() : getString(R.string.network_error);
            runOnView(view -> view.onRequestError(msg));
            if (newPictureCodeOnError) {
                runOnView(RegisterContract.View::onRequestStart);
            }
        }

        @Override
        protected void onFinish() {
            runOnView(BaseStateView::hideLoadingDialog);
        }
    }
}
