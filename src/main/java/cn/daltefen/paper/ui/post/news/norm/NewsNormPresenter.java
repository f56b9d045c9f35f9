/*
 * Online presenter for standard news details: it hands the view, content id and report object to
 * NewsDetailPresenter with the fixed code 1, the same code NewsNormAdapter passes to its base.
 */
package cn.daltefen.paper.ui.post.news.norm;

import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.ui.post.news.base.NewsDetailPresenter;
import cn.daltefen.paper.ui.post.news.base.NormDetailsContract;

/**
 * 默认新闻详情presenter
 */
public class NewsNormPresenter extends NewsDetailPresenter {

    public NewsNormPresenter(NormDetailsContract.NormDetailsView normView, String contId, ReportObject reportObject) {
        super(normView, contId, reportObject, 1);
    }
}
