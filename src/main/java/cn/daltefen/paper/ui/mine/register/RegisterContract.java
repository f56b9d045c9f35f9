package cn.daltefen.paper.ui.mine.register;

import android.graphics.Bitmap;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.Vericodek;

/** The older register pages (RegisterFragment, SettingPassWordFragment, RegisterSettingSnameFragment) and their presenter. */
public interface RegisterContract {

    interface View extends BaseStateView {
        void onVerCodeResult(Vericodek vericodek);

        void onCaptchaLoaded(Bitmap bitmap);

        /** A new picture code is wanted (the one typed has been spent). */
        void onRequestStart();

        /** The code sent to the phone or mail has been checked. */
        default void onPasswordUpdated(int type) {
        }

        default void onCodeSent() {
        }

        /** The account has been registered, or its password set anew. */
        default void onRegisterSuccess(int type) {
        }

        default void onRequestError(String msg) {
            onRequestError();
        }

        default void onRequestError() {
        }
    }

    interface Presenter {
        void requestVericodek();

        void requestImgCode();

        void sendVerCode(String mail, String gCode, String vericodek);

        void checkVerCode(String mail, String verCode, int type, String gCode);

        void detach();
    }
}
