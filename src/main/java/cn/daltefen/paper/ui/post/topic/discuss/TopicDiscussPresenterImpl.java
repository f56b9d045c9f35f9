/*
 * Loads a topic's page data and the discussion instruction set from the cache layer and passes the
 * results to the view. start triggers the first topic load. loadTopic can be called again with
 * firstLoad false to reload, which shows a loading dialog instead of switching the page state, and
 * errors are only shown on a first load. Every subscription is added to compositeDisposable, and
 * each view update is handed to addAttachment as a callback that receives the view.
 */
package cn.daltefen.paper.ui.post.topic.discuss;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.TopicInfoPage;
import cn.daltefen.paper.bean.UserInstruction;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;

public class TopicDiscussPresenterImpl extends BasePresenter<TopicDiscussContract.TopicDiscussView>
        implements TopicDiscussContract.TopicDiscussPresenter {

    private final String topicId;

    /**
     * Optional; when null, the topic request is sent with a null referer.
     */
    private final ReportObject reportObject;

    public TopicDiscussPresenterImpl(TopicDiscussContract.TopicDiscussView v, String topicId,
            ReportObject reportObject) {
        super(v);
        this.topicId = topicId;
        this.reportObject = reportObject;
    }

    @Override
    public void start() {
        loadTopic(topicId, true);
    }

    /**
     * 加载话题信息
     */
    public void loadTopic(String topicId, final boolean firstLoad) {
        createTopicObservable(topicId).compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        // Registered in compositeDisposable so the request can be disposed of
                        // together with the presenter's other subscriptions.
                        compositeDisposable.add(d);
                        addAttachment(v -> showLoading(firstLoad, v));
                    }

                    private static void showLoading(boolean firstLoad,
                            TopicDiscussContract.TopicDiscussView v) {
                        if (v != null) {
                            // A first load switches the page to state 1; a reload keeps the
                            // current page and shows a loading dialog instead.
                            if (firstLoad) {
                                v.switchState(1);
                            } else {
                                v.showLoadingDialog();
                            }
                        }
                    }

                    @Override
                    protected void onFinish() {
                        addAttachment(v -> hideLoading(firstLoad, v));
                    }

                    private static void hideLoading(boolean firstLoad,
                            TopicDiscussContract.TopicDiscussView v) {
                        if (v != null) {
                            // Only a reload's dialog needs hiding here; a first load leaves its
                            // loading state when bindTopic or showError switches the state.
                            if (!firstLoad) {
                                v.hideLoadingDialog();
                            }
                        }
                    }

                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        // The cast matches the TopicInfoPage type that createTopicObservable
                        // declares for its emissions.
                        showTopic((TopicInfoPage) baseInfo);
                    }

                    protected void showTopic(TopicInfoPage topicInfo) {
                        addAttachment(v -> bindTopic(topicInfo, v));
                    }

                    private static void bindTopic(TopicInfoPage topicInfo,
                            TopicDiscussContract.TopicDiscussView v) {
                        v.showTopicInfo(topicInfo);
                        // The state switch to 4 comes after the data is handed over, so the page
                        // appears with its content already filled.
                        v.switchState(4);
                    }

                    @Override
                    protected void onNetError(Throwable t, boolean netError) {
                        // Errors on a reload are not shown, so the topic already on screen stays
                        // in place.
                        if (firstLoad) {
                            addAttachment(v -> showError(netError, t, v));
                        }
                    }

                    private static void showError(boolean netError, Throwable t,
                            TopicDiscussContract.TopicDiscussView v) {
                        // A network error picks state 5 and any other failure picks state 2; the
                        // throwable goes along to the view.
                        v.switchState(netError ? 5 : 2, t);
                    }
                });
    }

    private io.reactivex.Observable<TopicInfoPage> createTopicObservable(String topicId) {
        // The same cache call is made either way; only the referer argument differs.
        if (reportObject == null) {
            return cache.getTopicInfo(topicId, null);
        } else {
            return cache.getTopicInfo(topicId, reportObject.getReferer());
        }
    }

    /**
     * 获取互动指令集合
     */
    public void loadUserInstruction() {
        // Unlike loadTopic, this chain applies no thread transform and shows no loading state.
        cache.getDiscussAgreement()
                .subscribe(new BaseObserver() {

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        dispatchInstruction((UserInstruction)baseInfo);
                    }

                    protected void dispatchInstruction(UserInstruction baseInfo) {
                        addAttachment(v -> bindInstruction(baseInfo, v));
                    }

                    private static void bindInstruction(UserInstruction baseInfo,
                            TopicDiscussContract.TopicDiscussView v) {
                        v.showInstruction(baseInfo);
                    }

                    // Failures are dropped, so the view simply never receives instructions in that
                    // case.
                    @Override
                    protected void onNetError(Throwable t, boolean netError) {

                    }
                });
    }
}
