package cn.daltefen.paper.ui.pph.subject;

import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

// Page logs of a subject list page, under its page key (SubjectFragment).
public class SubjectModel extends BigDataHelper {

    public SubjectModel(String pageKey, String subjectId) {
        super(pageKey);
    }
}
