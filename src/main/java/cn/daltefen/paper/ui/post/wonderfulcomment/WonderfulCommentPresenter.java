/*
 * Loads the comment list for one channel from the cache source and moves the view through numbered
 * states while it loads: state 1 on subscribe, then the data and state 4, or state 5 or 2 on
 * failure. channelId picks which list is fetched, and changeChannel swaps it and reloads.
 * Alongside the list it fetches a calendar. loadCalendar keeps the first calendar that has days
 * and reuses it afterwards, while refreshCalendar always fetches and only passes the result on.
 * Both calendar requests register under one pendingTasks key, so starting either one first cancels
 * whatever is tracked there.
 */
package cn.daltefen.paper.ui.post.wonderfulcomment;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NewCalendar;
import cn.daltefen.paper.bean.NewDay;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class WonderfulCommentPresenter extends RecyclerPresenter<ChannelContList, WonderfulCommentContract.View2>
        implements WonderfulCommentContract.Presenter {

    private String channelId;
    /**
     * Set only by loadCalendar, and only to a calendar whose day list is non-empty. Once set,
     * loadCalendar renders it without fetching again. refreshCalendar never changes it.
     */
    private NewCalendar calendar;

    public WonderfulCommentPresenter(WonderfulCommentContract.View2 rootView, String channelId) {
        super(rootView);
        this.channelId = channelId;
    }

    @Override
    protected void loadFirstPage() {
        // The whole list comes from this one request for the current channelId, because the
        // next-page and refresh sources below are empty.
        cache.getWonderfulCommentsDetails(channelId).subscribe(new BaseObserver<ChannelContList>() {
            @Override
            protected void onSuccess(ChannelContList data) {
                onResultReady(data);
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                runOnView((WonderfulCommentContract.View2 view) -> view.switchState(1));
            }

            protected void onResultReady(ChannelContList data) {
                // The channel id is set first, so it is already in place when the view handles the
                // loaded data.
                runOnView((WonderfulCommentContract.View2 view) -> {
                    view.setContId(channelId);
                    view.onDataLoaded(data);
                });
                runOnView((WonderfulCommentContract.View2 view) -> view.switchState(4));
            }

            @Override
            protected void onNetError(Throwable e, boolean netError) {
                // netError chooses state 5 and any other failure chooses state 2. Both pass the
                // throwable to the view.
                runOnView((WonderfulCommentContract.View2 view) -> view.switchState(netError ? 5 : 2, e));
            }
        });
    }

    /**
     * Only channelId changes here, and loads after this one use the new id.
     */
    public void changeChannel(String channelId){
        this.channelId = channelId;
        loadFirstPage();
    }

    @Override
    protected boolean hasData(ChannelContList data) {
        return data.getContList().isEmpty();
    }

    @Override
    protected Observable<ChannelContList> createNextPageSource(String forward) {
        // Observable.empty completes without emitting, so paging adds no items.
        return Observable.empty();
    }

    @Override
    protected Observable<ChannelContList> createRefreshSource() {
        // Also empty, so a refresh brings no new data. Reloading goes through loadFirstPage or
        // changeChannel.
        return Observable.empty();
    }

    @Override
    protected String onDataLoaded(ChannelContList result) {
        return null;
    }

    ////////////////////////////   日历   //////////////////////////////

    public void loadCalendar(String calendarDate, boolean fullScreen) {
        // The key matches the one handleSubscribe stores the subscription under in both calendar
        // methods, so a pending calendar request is dropped before this one starts.
        cancel("NewsCalendar");
        // With a cached calendar, calendarDate is ignored and the cached data is shown with the
        // new fullScreen flag.
        if (calendar != null) {
            runOnView(view -> renderCalendar(fullScreen, view));
        } else {
            cache.getWonderfulCommentsCalendar(calendarDate).subscribe(new BaseObserver<NewCalendar>() {
                @Override
                protected void onSuccess(NewCalendar data) {
                    onResultReady(data);
                }

                @Override
                protected void handleSubscribe(Disposable d) {
                    compositeDisposable.add(d);
                    pendingTasks.put("NewsCalendar", d);
                }

                protected void onResultReady(NewCalendar data) {
                    ArrayList<NewDay> calendarData = data.getCalendar();
                    // A null or empty day list leaves calendar null and shows nothing, so the next
                    // loadCalendar call fetches again.
                    if (calendarData != null && !calendarData.isEmpty()) {
                        calendar = data;
                        runOnView(view -> showCalendar(data, fullScreen, view));
                    }
                }

                @Override
                protected void onNetError(Throwable e, boolean netError) {

                }

                private void showCalendar(NewCalendar data, boolean fullScreen, WonderfulCommentContract.View2 view) {
                    view.onCalendarLoaded(data, fullScreen);
                }
            });
        }
    }

    private void renderCalendar(boolean fullScreen, WonderfulCommentContract.View2 view) {
        view.onCalendarLoaded(calendar, fullScreen);
    }

    /**
     * Always fetches the calendar for date and hands hasData to the view unchanged. It does not
     * replace the cached calendar that loadCalendar reuses.
     */
    public void refreshCalendar(String date, boolean hasData) {
        cancel("NewsCalendar");
        cache.getWonderfulCommentsCalendar(date).subscribe(new BaseObserver<NewCalendar>() {
            @Override
            protected void onSuccess(NewCalendar data) {
                onResultReady(data);
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                pendingTasks.put("NewsCalendar", d);
            }

            protected void onResultReady(NewCalendar data) {
                ArrayList<NewDay> calendarData = data.getCalendar();
                // As in loadCalendar, a result without days never reaches the view.
                if (calendarData != null && !calendarData.isEmpty()) {
                    runOnView(view -> refreshCalendar(data, hasData, view));
                }
            }

            @Override
            protected void onNetError(Throwable e, boolean netError) {

            }

            private void refreshCalendar(NewCalendar data, boolean hasData, WonderfulCommentContract.View2 view) {
                view.onCalendarRefreshed(data, hasData);
            }
        });
    }


    private void hasAds(List data) throws Exception {
        runOnView(WonderfulCommentContract.View2::onRefreshed);
    }

    /**
     * The callback passed to `loadChannelAds` ignores its list and only asks the view to redraw.
     */
    public void showList(ChannelContList data) {
        loadChannelAds(data, this::hasAds);
    }
}
