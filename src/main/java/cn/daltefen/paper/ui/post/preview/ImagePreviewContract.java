package cn.daltefen.paper.ui.post.preview;

import cn.daltefen.paper.base.BaseView2;

import java.io.File;

public interface ImagePreviewContract {

    interface Presenter extends cn.daltefen.paper.base.Presenter {
    }

    interface View2 extends BaseView2 {
        /**
         * Receives the downloaded file; an empty path is reported as a failed save.
         */
        void onImageSaved(File file);
    }
}
