/*
 * Supplies the morning-evening paper screen with data. loadFirstPage fetches one special, then
 * shows it followed by a content state, or shows an error state if the fetch fails. loadCalendar
 * and refreshCalendar fetch calendar data for an id. Both call cancel("NewsCalendar") first and
 * store their new subscription under that key. loadCalendar serves the stored calendar when there
 * is one, while refreshCalendar always fetches again and appends the result without storing it.
 * Every subscription is added to compositeDisposable.
 */
package cn.daltefen.paper.ui.post.mepaper;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.NewCalendar;
import cn.daltefen.paper.bean.NewDay;
import cn.daltefen.paper.bean.SpecialObject;
import cn.daltefen.paper.callback.ValueRunnable;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one special by id, from the city paper sources when cityDevelop is set. The first non-empty
 * calendar is kept and reused by loadCalendar.
 */
public class MePaperListPresenter extends RecyclerPresenter<SpecialObject, MePaperContract.View2> implements MePaperContract.Presenter {

    /**
     * Set only on loadCalendar's success path with a non-empty day list, and once set,
     * loadCalendar no longer fetches.
     */
    private NewCalendar calendar;
    private String specialId;
    private boolean cityDevelop;


    /**
     * id is the special id that loadFirstPage fetches.
     */
    public MePaperListPresenter(MePaperContract.View2 view, String id, boolean cityDevelop) {
        super(view);
        this.specialId = id;
        this.cityDevelop = cityDevelop;
    }


    @Override
    protected void loadFirstPage() {
        Observable<SpecialObject> specialObjectObservable = cache.getMorningEveningNews(this.specialId);
        // cityDevelop picks the city paper over the morning-evening paper.
        Observable<SpecialObject> specialSource = cityDevelop ? cache.getCityMorningEveningNews(this.specialId) : specialObjectObservable;

        specialSource.subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                onSpecialLoaded((SpecialObject) baseInfo);
            }

            @Override
            protected void handleSubscribe(io.reactivex.disposables.Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            private static void showSpecial(SpecialObject info, MePaperContract.View2 view) {
                view.onDataLoaded(info);
            }

            protected void onSpecialLoaded(SpecialObject info) {
                withView(view -> showSpecial(info, view));
                // The data is handed over first and then the state is switched to 4, the value
                // this code uses after a successful load.
                withView(view -> showContentState(view));
            }

            private static void showContentState(MePaperContract.View2 view) {
                view.switchState(4);
            }

            private static void showErrorState(boolean isConnected, Throwable error, MePaperContract.View2 view) {
                // The view gets 5 when isConnected is true and 2 otherwise, together with the
                // error.
                view.switchState(isConnected ? 5 : 2, error);
            }

            @Override
            protected void onNetError(Throwable error, boolean isConnected) {
                withView(view -> showErrorState(isConnected, error, view));
            }
        });
    }

    @Override
    protected boolean hasData(SpecialObject data) {
        return data.getChildNodeList().isEmpty();
    }

    @Override
    protected String onDataLoaded(SpecialObject data) {
        return null;
    }

    @Override
    protected Observable<SpecialObject> createRefreshSource() {
        return Observable.empty();
    }

    @Override
    protected Observable<SpecialObject> createNextPageSource(String loadMoreParams) {
        return Observable.empty();
    }


    public void loadCalendar(String newId, boolean isConnected) {
        // cancel is called on the cached path too, so a calendar subscription stored under the key
        // is cancelled before the cached calendar is shown.
        cancel("NewsCalendar");
        if(this.calendar != null){
            withView(view -> renderCalendar(isConnected, view));
        }else{
            Observable<NewCalendar> calendarObservable = cache.getMorningEveningNewsCalendar(newId);
            Observable<NewCalendar> calendarSource = cityDevelop ? cache.getCityMorningEveningNewsCalendar(newId) : calendarObservable;

            calendarSource.subscribe(new BaseObserver() {
                @Override
                protected void onSuccess(BaseInfo baseInfo) {
                    onCalendarLoaded((NewCalendar) baseInfo);
                }

                @Override
                protected void handleSubscribe(io.reactivex.disposables.Disposable disposable) {
                    compositeDisposable.add(disposable);
                    // The key matches the one passed to cancel, so the next calendar call reaches
                    // this subscription.
                    pendingTasks.put("NewsCalendar", disposable);
                }

                protected void onCalendarLoaded(NewCalendar newCalendar) {
                    ArrayList<NewDay> nodeObjects = newCalendar.getCalendar();
                    // A missing or empty day list is dropped silently: it is neither stored nor
                    // shown.
                    if (nodeObjects == null || nodeObjects.isEmpty()) {
                        return;
                    }
                    MePaperListPresenter.this.calendar = newCalendar;
                    // isConnected here is loadCalendar's own argument, passed to the view as its
                    // flag.
                    withView(view -> showCalendarResult(newCalendar, isConnected, view));
                }

                private static void showCalendarResult(NewCalendar info, boolean hasToggled, MePaperContract.View2 view) {
                    view.showCalendar(info, hasToggled);
                }

                // Calendar fetch errors are ignored and the view is left as it was.
                @Override
                protected void onNetError(Throwable error, boolean isConnected) {
                }
            });
        }
    }


    private void renderCalendar(boolean isConnected,MePaperContract.View2 view){
        view.showCalendar(calendar,isConnected);
    }


    /**
     * Always fetches, even when a calendar is stored, and passes a non-empty result to
     * appendCalendar without replacing the stored calendar. A later loadCalendar therefore still
     * shows the first calendar.
     */
    public void refreshCalendar(String newId,boolean isConnected){
        cancel("NewsCalendar");
        Observable<NewCalendar> calendarObservable = cache.getMorningEveningNewsCalendar(newId);
        Observable<NewCalendar> calendarSource = cityDevelop ? cache.getCityMorningEveningNewsCalendar(newId) : calendarObservable;

        calendarSource.subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                onCalendarLoaded((NewCalendar) baseInfo);
            }

            @Override
            protected void handleSubscribe(io.reactivex.disposables.Disposable disposable) {
                compositeDisposable.add(disposable);
                pendingTasks.put("NewsCalendar", disposable);
            }

            protected void onCalendarLoaded(NewCalendar newCalendar) {
                ArrayList<NewDay> nodeObjects = newCalendar.getCalendar();
                if (nodeObjects == null || nodeObjects.isEmpty()) {
                    return;
                }

                withView(view -> appendCalendarResult(newCalendar, isConnected, view));

            }

            private static void appendCalendarResult(NewCalendar info, boolean hasToggled, MePaperContract.View2 view) {
                view.appendCalendar(info, hasToggled);
            }

            @Override
            protected void onNetError(Throwable error, boolean isConnected) {
            }
        });
    }


    private void hasAds(List ads)throws Exception{
        // Whatever list loadSpecialAds hands over, the view is told to show its empty state.
        withView((ValueRunnable<MePaperContract.View2>) MePaperContract.View2::showEmptyState);
    }

    public void loadSpecial(SpecialObject specialObject) {
        // hasAds is given to loadSpecialAds as its callback for the ad list.
        loadSpecialAds(specialObject, this::hasAds);
    }
}
