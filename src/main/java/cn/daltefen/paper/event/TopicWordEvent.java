/*
 * Carries a PyqTopicWord plus the inherited BaseInfo callback, which this constructor leaves null
 * until assigned.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.PyqTopicWord;

public class TopicWordEvent extends CallbackHolder<BaseInfo> {
    public PyqTopicWord topicWord;

    public TopicWordEvent(PyqTopicWord topicWord) {
        super();
        this.topicWord = topicWord;
    }
}
