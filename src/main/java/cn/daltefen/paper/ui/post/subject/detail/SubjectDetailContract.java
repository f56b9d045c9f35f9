/*
 * Declares the view and presenter contracts for a subject detail screen: the view shows or appends
 * a SpecialObject and refreshes its advertisement on request.
 */
package cn.daltefen.paper.ui.post.subject.detail;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.SpecialObject;

interface SubjectDetailContract {

    interface SubjectDetailView extends BaseStateView {
        void showData(SpecialObject specialObject);

        void showAdvertise();

        void appendData(SpecialObject specialObject);
    }

    interface SubjectDetailPresenterContract extends Presenter {
    }
}
