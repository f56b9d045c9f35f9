/*
 * Defines the contract for the video catalog screen: the presenter-facing type, and the view
 * callback that receives paged catalog data, play requests and request failures.
 */
package cn.daltefen.paper.ui.post.course.video.content.catalog;

import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.CourseCatalogInfo;
import cn.daltefen.paper.bean.CourseVoiceObject;
import cn.daltefen.paper.bean.VideoInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface CourseVideoCatalogContract {

    interface CatalogView extends Presenter {

    }

    interface CatalogCallback extends RecyclerContract.RecyclerDataView<CourseCatalogInfo> {

        /**
         * index is the catalog row position that the play request started from.
         */
        void onPlayVideo(CourseVoiceObject courseVoiceObject, VideoInfo videoInfo, boolean isPlayFromStart, int index);

        /**
         * Called after a chapter-path request fails, once the error toast has been shown.
         */
        void onRequestFailed();
    }
}
