/*
 * Comment presenter for this video page that always passes a fixed type value of 1 to its base.
 */
package cn.daltefen.paper.ui.post.video.nom;

import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.ui.post.video.base.VideoCommentPresenter;
import cn.daltefen.paper.ui.post.video.base.VideoContract;

public class VideoNormPresenter extends VideoCommentPresenter {

    public VideoNormPresenter(VideoContract.View2 view, String contId, ReportObject reportObject) {
        super(view, contId, reportObject, 1);
    }

}
