/*
 * Declares an empty class with no fields or methods.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.request;

public class CommentPlaceholder {


}
