package cn.daltefen.paper.ui.mine.registerNew.dialog;

import android.graphics.Bitmap;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.ui.mine.registerNew.RegisterContract;

public interface ImageVerifyContract {

    interface Presenter extends BasePresenter {

    }

    interface BitmapView extends RegisterContract.RegisterView {
        void showImage(Bitmap bitmap);
    }
}
