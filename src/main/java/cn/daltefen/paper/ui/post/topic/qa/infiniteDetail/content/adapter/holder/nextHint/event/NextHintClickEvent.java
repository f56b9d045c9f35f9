/*
 * Data-free event that NextPageHintViewHolder posts on EventBus when its hint row is tapped.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.nextHint.event;

public class NextHintClickEvent {
}
