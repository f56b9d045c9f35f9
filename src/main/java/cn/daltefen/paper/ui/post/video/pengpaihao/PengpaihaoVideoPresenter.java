/*
 * Comment presenter that turns a forward-type string into the integer type passed to its base.
 */
package cn.daltefen.paper.ui.post.video.pengpaihao;

import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.ui.post.video.base.VideoCommentPresenter;
import cn.daltefen.paper.ui.post.video.base.VideoContract;
import cn.daltefen.paper.util.PaperCheckUtils;

public class PengpaihaoVideoPresenter extends VideoCommentPresenter {

    public PengpaihaoVideoPresenter(VideoContract.View2 view, String contId, ReportObject reportObject, String forwardType) {
        super(view, contId, reportObject, parseForwardType(forwardType));
    }

    /**
     * The checks run in order, so the first match wins: a value passing isCode36 gives 2, one
     * passing isCode44 gives 3. A value matching none of them falls back to 1, the same result as
     * a match on isCode13.
     */
    private static int parseForwardType(String forwardType) {
        if (PaperCheckUtils.isCode13(forwardType)) {
            return 1;
        } else if (PaperCheckUtils.isCode36(forwardType)) {
            return 2;
        } else if (PaperCheckUtils.isCode44(forwardType)) {
            return 3;
        }
        return 1;
    }

}
