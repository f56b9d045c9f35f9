package cn.daltefen.paper.contract;

import cn.daltefen.paper.bean.newlog.NewLogObject;

// Serves SearchCourseFragment: a presenter that hands its log object to the result adapter.
public interface ContentCallback {

    NewLogObject getNewLogObject();
}
