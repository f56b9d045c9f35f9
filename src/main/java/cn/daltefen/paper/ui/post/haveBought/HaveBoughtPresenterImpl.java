/*
 * Adds no behaviour of its own; it only makes the HaveBoughtPresenter base constructible for a
 * view.
 */
package cn.daltefen.paper.ui.post.haveBought;

// HaveBoughtPresenter for a HaveBoughtView (havebought/course/HaveBoughtCourseFragment).
public class HaveBoughtPresenterImpl extends HaveBoughtPresenter {

    public HaveBoughtPresenterImpl(HaveBoughtView view) {
        super(view);
    }
}
