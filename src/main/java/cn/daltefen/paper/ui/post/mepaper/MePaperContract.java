/*
 * Declares the view and presenter roles for a morning-evening paper screen, whose view shows a
 * special's data and can either replace or extend its calendar.
 */
package cn.daltefen.paper.ui.post.mepaper;

import cn.daltefen.paper.bean.NewCalendar;
import cn.daltefen.paper.bean.SpecialObject;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface MePaperContract {

    interface View2 extends RecyclerContract.RecyclerDataView<SpecialObject>{
        void showCalendar(NewCalendar newCalendar,boolean flag);
        void showEmptyState();
        void appendCalendar(NewCalendar newCalendar,boolean flag);
    }

    interface Presenter extends RecyclerContract.RecyclerPresenterContract{
    }
}
