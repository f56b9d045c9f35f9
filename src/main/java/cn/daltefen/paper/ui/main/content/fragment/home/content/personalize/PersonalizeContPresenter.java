/*
 * Extends the home list presenter with two requests tied to single cards. A dislike sends the
 * card's id with the chosen reason, runs the event's callback and then tells the view the position
 * to remove; a failure goes to the view's error callback. A recommendation request is tracked by
 * content id in pendingTasks, and its result reaches the view only if the card is still in the
 * list last passed to updateContList. onBusRegistered cancels every tracked recommendation
 * request.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.personalize;

import java.util.Arrays;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.RecContList;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.event.CardCloseEvent;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContPresenter;

import io.reactivex.disposables.Disposable;

/**
 * The personalised channel: the node's feed, card dislikes (recDislike) and related content
 * spliced in after a tapped card (getRecContList).
 */
public class PersonalizeContPresenter extends HomeBaseContPresenter<PersonalizeContContract.HomeContContractView> {

    /** The page on show; a recommendation for a card no longer in it is dropped. */
    private ChannelContList contList;

    public PersonalizeContPresenter(PersonalizeContContract.HomeContContractView view, NodeObject nodeObject, boolean isMajorNode) {
        super(view, nodeObject, isMajorNode);
    }

    /**
     * Must be called whenever the shown page changes; while it is null, every recommendation
     * result is dropped.
     */
    public void updateContList(ChannelContList contList) {
        this.contList = contList;
    }

    public void handleDislikeAction(CardCloseEvent event) {
        // The reason list always holds exactly one entry, the event's name.
        cache.recDislike(event.contObject.getContId(), Arrays.asList(event.name))
                .subscribe(new BaseObserver<BaseInfo>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        if (event.callback != null) {
                            try {
                                event.callback.accept(baseInfo);
                            } catch (Exception e) {
                                // A failing callback is only logged, so the view still hears of
                                // the dislike below.
                                e.printStackTrace();
                            }
                        }
                        withView(view -> view.onDislike(event.position, event.contObject));
                    }

                    @Override
                    protected void onNetError(Throwable error, boolean netError) {
                        withView(view -> view.onLoadError(error, netError));
                    }
                });
    }

    public void loadRecommend(ListContObject item) {
        cache.getRecContList(item.getContId(), null).subscribe(new BaseObserver<RecContList>() {
            @Override
            protected void handleSubscribe(Disposable d) {
                // Keyed by content id so that onBusRegistered can cancel the request before it
                // answers.
                pendingTasks.put(item.getContId(), d);
            }

            @Override
            protected void onSuccess(RecContList recContList) {
                // contains compares by the item's equals, so a card equal to the tapped one in a
                // newer page still gets the result, while a card no longer in the page gets none.
                if (contList != null && contList.getContList() != null && contList.getContList().contains(item)) {
                    withView(view -> view.onRecommendLoaded(item, recContList));
                }
            }

            @Override
            protected void onNetError(Throwable error, boolean netError) {
            }
        });
    }

    /** Recommendation requests still running when the page comes back are dropped. */
    public void onBusRegistered() {
        for (Disposable d : pendingTasks.values()) {
            if (d != null && !d.isDisposed()) {
                d.dispose();
            }
        }
        // Clearing after disposing leaves the map empty for the next round of requests.
        pendingTasks.clear();
    }
}
