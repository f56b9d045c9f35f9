/*
 * Lets presenters check whether the view can still be updated.
 */
package cn.daltefen.paper.base;

public interface ViewAttachable {
    boolean viewAdded();
}
