/*
 * Sends three requests through cache and hands each outcome to the attached view via
 * addAttachment. Every subscription is added to compositeDisposable. register and checkVerCode
 * show a loading dialog on subscribe and hide it in onFinish, and requestVerCode shows none. On a
 * network failure each method shows a prompt. A server error goes to the same callback as success,
 * so the view must check the result code or message itself.
 */
package cn.daltefen.paper.ui.mine.registerNew;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CheckVerCode;
import cn.daltefen.paper.bean.Vericodek;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.NetInfoObserver;
import cn.daltefen.paper.data.observer.ServerException;

import com.blankj.utilcode.util.EncryptUtils;

import io.reactivex.disposables.Disposable;

public class RegisterPresenter<V extends RegisterContract.RegisterView> extends BasePresenter<V> {

    public RegisterPresenter(V view) {
        super(view);
    }

    public void register(String mobile, String email, String key, String checkCode, String verCode) {
        // TextUtils.isEmpty also treats null as empty, so both null and "" become "0000" in the
        // key and in the code that is sent. For example, key "abc" with verCode "" gives
        // "abc0000", and with verCode "12" it gives "abc12".
        if (TextUtils.isEmpty(verCode)) {
            key = key + "0000";
            verCode = "0000";
        } else {
            key = key + verCode;
        }
        // The plaintext joins mobile, email and the possibly defaulted verCode with fixed labels
        // between them.
        String data = "" + mobile + "mail=" + email + "gCode=" + verCode;
        // String.getBytes() uses the platform default charset for both the data and the combined
        // key, and the hex ciphertext is then hashed with MD5 to form sign.
        String encryptDataDES = EncryptUtils.encryptAES2HexString(data.getBytes(), key.getBytes(), "AES/ECB/NoPadding", null);
        String sign = EncryptUtils.encryptMD5ToString(encryptDataDES);
        // Only sign is sent together with the raw fields; the combined key itself is not part of
        // the request.
        cache.getVerCode(mobile, email, verCode, sign, checkCode)
                .subscribe(new BaseObserver<BaseInfo>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        addAttachment(BaseStateView::showLoadingDialog);
                    }

                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        addAttachment(mView -> mView.onBaseInfoResult(baseInfo));
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isServer) {
                        // The two checks are complementary, so exactly one branch runs for each
                        // error.
                        if (!isServer) {
                            addAttachment(mView -> mView.showPromptMsg(getString(R.string.network_error)));
                        }
                        if (isServer) {
                            // The cast relies on BaseObserver passing a ServerException whenever
                            // isServer is true. The server's code and message are repackaged as a
                            // BaseInfo and go to the success callback.
                            ServerException exception = (ServerException) e;
                            BaseInfo baseInfo = new BaseInfo();
                            baseInfo.setResultCode(exception.getResultCode());
                            baseInfo.setResultMsg(exception.getResultMsg());
                            addAttachment(mView -> mView.onBaseInfoResult(baseInfo));
                        }
                    }

                    @Override
                    protected void onFinish() {
                        addAttachment(BaseStateView::hideLoadingDialog);
                    }
                });
    }

    public void checkVerCode(String type, String account, String s, String mobile, String verCode) {
        cache.checkVerCode(type, account, s, mobile, verCode).subscribe(new NetInfoObserver<CheckVerCode>() {
            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                addAttachment(BaseStateView::showLoadingDialog);
            }

            @Override
            protected void onSuccess(CheckVerCode checkVerCode) {
                addAttachment(mView -> mView.onCheckVerCodeResult(checkVerCode));
            }

            @Override
            protected void onNetError(Throwable e, boolean isServer, CheckVerCode checkVerCode) {
                if (!isServer) {
                    addAttachment(mView -> mView.showPromptMsg(getString(R.string.network_error)));
                }
                if (isServer) {
                    addAttachment(mView -> mView.onCheckVerCodeResult(checkVerCode));
                }
            }

            @Override
            protected void onFinish() {
                addAttachment(BaseStateView::hideLoadingDialog);
            }
        });
    }

    public void requestVerCode() {
        cache.getVericodek().subscribe(new NetInfoObserver<Vericodek>() {
            @Override
            protected void handleSubscribe(Disposable d) {
                // Unlike the other two requests, no loading dialog is shown here, and there is no
                // onFinish to hide one.
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Vericodek vericodek) {
                addAttachment(mView -> mView.onVericodeResult(vericodek));
            }

            @Override
            protected void onNetError(Throwable e, boolean isServer, Vericodek vericodek) {
                // On a server error the view gets only the message from the returned Vericodek as
                // a prompt. onVericodeResult is called on success alone.
                addAttachment(mView -> mView.showPromptMsg(isServer ? vericodek.getResultMsg() : getString(R.string.network_error)));
            }
        });
    }
}
