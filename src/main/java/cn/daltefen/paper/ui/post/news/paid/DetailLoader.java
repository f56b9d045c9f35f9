package cn.daltefen.paper.ui.post.news.paid;

import cn.daltefen.paper.bean.reprot.ReportObject;

// What PaidNormsContainer's pages load: the content id, its report object and the detail page type
// (5 for paid content). The container only creates it; the pages' presenters do the loading.
public class DetailLoader {

    private final Object owner;
    private final String contId;
    private final ReportObject reportObject;
    private final int contType;

    public DetailLoader(Object owner, String contId, ReportObject reportObject, int contType) {
        this.owner = owner;
        this.contId = contId;
        this.reportObject = reportObject;
        this.contType = contType;
    }
}
