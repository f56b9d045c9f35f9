package cn.daltefen.paper.ui.post.atlas;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.ImageAssemble;

import java.io.File;

/**
 * The image gallery page: the view shows the loaded gallery and is told when a picture was saved.
 */
public interface ImageAtlasContract {

    interface Presenter extends cn.daltefen.paper.base.Presenter {
        void downloadImage(String url);
    }

    interface View extends BaseStateView {
        void showImageAssemble(ImageAssemble imageAssemble);

        void onImageDownloaded(File file);
    }
}
