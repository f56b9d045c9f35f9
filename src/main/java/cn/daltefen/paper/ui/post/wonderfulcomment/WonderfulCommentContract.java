/*
 * Declares the contract between the comment list view and its presenter: the view receives the
 * list data and a month's calendar, either as a load or a refresh, each with a jumpToNewest flag,
 * and can be handed a content id.
 */
package cn.daltefen.paper.ui.post.wonderfulcomment;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NewCalendar;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface WonderfulCommentContract {
    interface View2 extends RecyclerContract.RecyclerDataView<ChannelContList> {
        void onCalendarLoaded(NewCalendar newCalendar, boolean jumpToNewest);
        void setContId(String contId);
        void onRefreshed();
        void onCalendarRefreshed(NewCalendar newCalendar, boolean jumpToNewest);
    }

    interface Presenter extends RecyclerContract.RecyclerPresenterContract{
    }

}
