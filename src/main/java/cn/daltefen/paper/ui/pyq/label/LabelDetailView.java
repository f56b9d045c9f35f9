package cn.daltefen.paper.ui.pyq.label;

import cn.daltefen.paper.bean.PyqTopicContentBody;

// What the label (topic word) page's presenter tells its view (LabelDetailFragment).
public interface LabelDetailView {
    void showTopicContent(PyqTopicContentBody body);
}
