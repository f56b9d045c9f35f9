package cn.daltefen.paper.ui.post.course.audio.content.comment.content;

// The screen CourseCommentContPresenterImpl serves (CourseCommentContFragment); it gets its data through the list view methods.
public interface CourseCommentContView {
}
