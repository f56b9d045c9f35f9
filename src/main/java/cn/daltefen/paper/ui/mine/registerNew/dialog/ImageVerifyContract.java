/*
 * Pairs an image-verification presenter marker with a registration view that can also display a
 * decoded captcha bitmap.
 */
package cn.daltefen.paper.ui.mine.registerNew.dialog;

import android.graphics.Bitmap;

import cn.daltefen.paper.ui.mine.registerNew.RegisterContract;

public interface ImageVerifyContract {

    interface Presenter extends cn.daltefen.paper.base.Presenter {

    }

    interface BitmapView extends RegisterContract.RegisterView {
        void showImage(Bitmap bitmap);
    }
}
