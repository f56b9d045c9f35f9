/*
 * Carries one text string, set by the constructor.
 */
package cn.daltefen.paper.event;

public class TopicStatisticsEvent {

    public String text;

    public TopicStatisticsEvent(String text) {
        this.text = text;
    }
}
