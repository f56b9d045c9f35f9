/*
 * Marker view contract for the timeline screen; it adds nothing to BaseStateView.
 */
package cn.daltefen.paper.ui.post.timeline;

import cn.daltefen.paper.base.BaseStateView;

public interface TimelineContract extends BaseStateView {
}
