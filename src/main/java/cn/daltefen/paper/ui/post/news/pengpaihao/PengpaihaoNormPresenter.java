/*
 * Online presenter for Pengpaihao details; it turns forwardType into a code and passes that code,
 * with the view, content id and report object, to NewsDetailPresenter.
 */
package cn.daltefen.paper.ui.post.news.pengpaihao;

import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.ui.post.news.base.NewsDetailPresenter;
import cn.daltefen.paper.ui.post.news.base.NormDetailsContract;
import cn.daltefen.paper.util.PaperCheckUtils;

/**
 * 澎派号详情presenter
 */
public class PengpaihaoNormPresenter extends NewsDetailPresenter {

    public PengpaihaoNormPresenter(NormDetailsContract.NormDetailsView normView, String contId,
                                   ReportObject reportObject, String forwardType) {
        // The code comes from a static method because Java allows no instance method call before
        // the super constructor runs.
        super(normView, contId, reportObject, getTypeCode(forwardType));
    }

    private static int getTypeCode(String forwardType) {
        // This is the same chain the fragments use for their adapter code: isCode13 gives 2,
        // isCode34 gives 3, isCode43 gives 4, otherwise 1. A change here should be mirrored there
        // so presenter and adapter stay in step.
        return PaperCheckUtils.isCode13(forwardType) ? 2 :
                PaperCheckUtils.isCode34(forwardType) ? 3 :
                        PaperCheckUtils.isCode43(forwardType) ? 4 : 1;
    }
}
