package cn.daltefen.paper.ui.post.news.base.event;

/** Posted after an article title view took a new text size, so the page can lay itself out again. */
public class TextSizeChangedEvent {
}
