package cn.daltefen.paper.ui.post.live.timeline;

// The screen MultiTimelinePresenter serves (MultiTimelineFragment).
public interface MultiTimelineView {
}
