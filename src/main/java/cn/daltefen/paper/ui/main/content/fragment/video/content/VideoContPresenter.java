/*
 * Loads the video list for one node id and drives the VideoContContract view. start shows state 1.
 * A video channel subscribes to the repository's channel list followed by the cache's; any other
 * node subscribes to the cached node list on io-to-main schedulers. Every result goes to the
 * view's onDataLoaded and then state 4; errors switch to state 5 or 2. Refresh and next-page
 * sources follow the same split, updateList loads ad cards before asking the view to refresh them,
 * and refreshNodeInfo reruns the refresh source only to send node info.
 */
package cn.daltefen.paper.ui.main.content.fragment.video.content;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.callback.ValueRunnable;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.List;

public class VideoContPresenter
        extends RecyclerPresenter<ChannelContList, VideoContContract.VideoContViewContract>
        implements VideoContContract.VideoContPresenterContract {

    private final String nodeId;
    private final boolean isVideoChannel; //是否栏目视频频道页

    VideoContPresenter(VideoContContract.VideoContViewContract view, NodeObject nodeObject, boolean isVideoChannel) {
        super(view);
        this.nodeId = nodeObject.getNodeId();
        this.isVideoChannel = isVideoChannel;
    }

    @Override
    public void start() {
        runOnView(VideoContPresenter::showLoadingState);
        if (isVideoChannel) {
            //loadData
            repository.getChannelContList(nodeId).concatWith(cache.getChannelContList(nodeId)).subscribe(new BaseObserver<ChannelContList>() {
                @Override
                protected void handleSubscribe(Disposable d) {
                    compositeDisposable.add(d);
                }

                @Override
                protected void onSuccess(ChannelContList channelContList) {
                    applyResult(channelContList);
                }

                @Override
                protected void onNetError(Throwable e, boolean isNetError) {
                    runOnView(view -> showError(isNetError, e, view));
                }

                protected void applyResult(ChannelContList channelContList) {
                    // Each emission sets nextPageKey before the view is updated, so paging
                    // continues from the latest list.
                    nextPageKey = updateNextKey(channelContList, false);
                    runOnView(view -> showList(channelContList, view));
                }

                private void showList(ChannelContList channelContList,
                        VideoContContract.VideoContViewContract view) {
                    view.onDataLoaded(channelContList);
                    view.switchState(4);
                }

                private void showError(boolean isNetError, Throwable e,
                        VideoContContract.VideoContViewContract view) {
                    // Network failures switch to state 5 and all other failures to state 2,
                    // passing the error along.
                    view.switchState(isNetError ? 5 : 2, e);
                }
            });
        } else {
            //loadData
            cache.getNodeContList(nodeId).compose(
                    RxCacheUtils.ioToMain()).subscribe(new BaseObserver<ChannelContList>() {
                @Override
                protected void handleSubscribe(Disposable d) {
                    compositeDisposable.add(d);
                }

                @Override
                protected void onSuccess(ChannelContList channelContList) {
                    applyResult(channelContList);
                }

                @Override
                protected void onNetError(Throwable e, boolean isNetError) {
                    runOnView(view -> showError(isNetError, e, view));
                }

                protected void applyResult(ChannelContList channelContList) {
                    nextPageKey = updateNextKey(channelContList, false);
                    runOnView(view -> showList(channelContList, view));
                }

                private void showList(ChannelContList channelContList,
                        VideoContContract.VideoContViewContract view) {
                    view.onDataLoaded(channelContList);
                    view.switchState(4);
                }

                private void showError(boolean isNetError, Throwable e,
                        VideoContContract.VideoContViewContract view) {
                    view.switchState(isNetError ? 5 : 2, e);
                }
            });
        }
    }

    @Override
    protected String onDataLoaded(ChannelContList data) {
        // The next page's key is the list's next URL, which createNextPageSource later receives.
        return data.getNextUrl();
    }

    @Override
    protected boolean hasData(ChannelContList data) {
        return data.getContList().isEmpty();
    }

    @Override
    protected Observable<ChannelContList> createRefreshSource() {
        // Video channels refresh from the channel list and page through fetchChannelContListByUrl.
        // Other nodes use the node list and fetchChannelContListByUrl17.
        if (isVideoChannel) {
            return cache.getChannelContList(nodeId);
        }
        return cache.getNodeContList(nodeId);
    }

    @Override
    protected Observable<ChannelContList> createNextPageSource(String nextPageKey) {
        if (isVideoChannel) {
            return cache.fetchChannelContListByUrl(nextPageKey, nodeId);
        }
        return cache.fetchChannelContListByUrl17(nextPageKey, nodeId);
    }

    /**
     * The processed list itself is ignored. Completion only signals refreshAdCards.
     */
    private void onListProcessed(List list) throws Exception {
        runOnView((ValueRunnable<VideoContContract.VideoContViewContract>) VideoContContract.VideoContViewContract::refreshAdCards);
    }

    public void updateList(ChannelContList channelContList) {
        // The fragment calls this after loads; onListProcessed then makes the view refresh its ad
        // cards.
        loadChannelAds(channelContList, this::onListProcessed);
    }

    private static void showLoadingState(VideoContContract.VideoContViewContract view) {
        view.switchState(1);
    }

    public void refreshNodeInfo() {
        // Uses the refresh source but only forwards the list to onNodeInfoUpdated. Errors are
        // ignored, and nextPageKey and the view state are left alone.
        createRefreshSource().subscribe(new BaseObserver<ChannelContList>() {
            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(ChannelContList channelContList) {
                applyResult(channelContList);
            }

            @Override
            protected void onNetError(Throwable e, boolean isNetError) {
            }

            protected void applyResult(ChannelContList channelContList) {
                runOnView(view -> updateNodeInfo(channelContList, view));
            }

            private void updateNodeInfo(ChannelContList channelContList, VideoContContract.VideoContViewContract view) {
                view.onNodeInfoUpdated(channelContList);
            }
        });
    }
}
