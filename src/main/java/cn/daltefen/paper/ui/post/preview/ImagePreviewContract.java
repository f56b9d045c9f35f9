/*
 * Pairs the preview presenter with a view that gets the downloaded file through onImageSaved.
 */
package cn.daltefen.paper.ui.post.preview;

import cn.daltefen.paper.base.BaseStateView;

import java.io.File;

public interface ImagePreviewContract {

    interface Presenter extends cn.daltefen.paper.base.Presenter {
    }

    interface View2 extends BaseStateView {
        void onImageSaved(File file);
    }
}
