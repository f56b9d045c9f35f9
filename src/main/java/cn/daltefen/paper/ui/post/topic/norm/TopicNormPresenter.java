/*
 * Loads one topic page by zipping three cache requests, the topic info and two QA lists, into a
 * single TopicInfoPage and hands it to the view. start() runs the first load, which drives the
 * view's page states. loadTopicInfo with isFirstLoad false shows a loading dialog instead, and
 * refreshTopicInfo updates the view quietly with no state changes or error display. While
 * combining, the presenter also writes replyMode on the fragment, so the view must be a
 * TopicNormFragment. Each subscription is added to compositeDisposable.
 */
package cn.daltefen.paper.ui.post.topic.norm;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.TopicInfoPage;
import cn.daltefen.paper.bean.TopicQaList;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class TopicNormPresenter extends BasePresenter<TopicNormContract.TopicNormView>
        implements TopicNormContract.Presenter {

    private final String topicId;

    ReportObject reportObject;

    TopicNormFragment fragment;

    public TopicNormPresenter(TopicNormContract.TopicNormView view, String topicId,
                       boolean isTopicAllReply, ReportObject reportObject) {
        super(view);
        // The view must be a TopicNormFragment; any other implementation throws ClassCastException
        // here.
        this.fragment = (TopicNormFragment) view;
        this.topicId = topicId;
        this.reportObject = reportObject;
    }

    @Override
    public void start() {
        loadTopicInfo(topicId, true);
    }

    public void loadTopicInfo(String topicId, boolean isFirstLoad) {
        buildTopicObservable(topicId)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<BaseInfo>() {

                    @Override
                    protected void onSuccess(BaseInfo info) {
                        querySuccess((TopicInfoPage) info);
                    }

                    @Override
                    protected void handleSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);

                        addAttachment(view -> {
                            if (view != null) {
                                // A first load switches the page to state 1; later loads keep the
                                // page as it is and show a loading dialog instead.
                                if (isFirstLoad) {
                                    view.switchState(1);
                                } else {
                                    view.showLoadingDialog();
                                }
                            }
                        });
                    }

                    protected void querySuccess(TopicInfoPage topic) {
                        addAttachment(view -> {
                            view.showTopicSummary(topic);
                            view.switchState(4);
                        });
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean unCache) {
                        // Errors change the page only on a first load: state 5 when unCache is
                        // true, otherwise state 2, with the error passed along. Reloads leave the
                        // page unchanged.
                        if (isFirstLoad) {
                            addAttachment(view ->
                                    view.switchState(unCache ? 5 : 2, e));
                        }
                    }

                    @Override
                    protected void onFinish() {
                        addAttachment(view -> {
                            // Only non-first loads opened the loading dialog, so only they hide
                            // it.
                            if (view != null && !isFirstLoad) {
                                view.hideLoadingDialog();
                            }
                        });
                    }
                });
    }

    /**
     * Fetches the same zipped data as loadTopicInfo but only calls showTopicInfo on success; it
     * shows no loading state and ignores errors.
     */
    public void refreshTopicInfo(String topicId) {
        buildTopicObservable(topicId)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<BaseInfo>() {

                    @Override
                    protected void onSuccess(BaseInfo info) {
                        querySuccess((TopicInfoPage) info);
                    }

                    @Override
                    protected void handleSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    protected void querySuccess(TopicInfoPage topic) {
                        addAttachment(view -> view.showTopicInfo(topic));
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean unCache) {
                    }

                    @Override
                    protected void onFinish() {
                    }
                });
    }

    private Observable<TopicInfoPage> buildTopicObservable(String topicId) {
        // Without a report object the topic request is made with a null referer.
        Observable<TopicInfoPage> topicOb = reportObject == null ? cache.getTopicInfo(topicId, null) : cache.getTopicInfo(topicId, reportObject.getReferer());
        Observable<TopicQaList> topicQaVoteOb = cache.getTopicQaList(topicId, "1");
        Observable<TopicQaList> myTopicQaList = cache.getMyTopicQaList(topicId, "0");
        // zip waits for one item from each of the three sources and pairs them in order; if any
        // source fails, the combined stream fails and nothing reaches onSuccess.
        return Observable.zip(topicOb, topicQaVoteOb, myTopicQaList, this::combineTopicData);
    }

    /**
     * Accepts the topic only when PaperCheckUtils reports a successful result; otherwise it throws
     * ServerException with the server's code and message, which ends the zipped stream with an
     * error. On success it sets the fragment's replyMode to true when the current user is the
     * topic author or appears in its user list, then attaches both QA lists to the returned topic.
     */
    private TopicInfoPage combineTopicData(
            TopicInfoPage topic, TopicQaList topicQaList, TopicQaList myTopicQaList) throws Exception {
        if (PaperCheckUtils.isResultSuccess(topic)) {
            boolean isCreator =
                    PaperCheckUtils.isCurrentUserId(topic.getTopicInfo().getUserInfo().getUserId());
            boolean isCollaborator =
                    PaperCheckUtils.containsCurrentUser(topic.getTopicInfo().getUserList());
            fragment.replyMode = isCreator || isCollaborator;
            topic.setTopicQaList(topicQaList);
            topic.setMyTopicQaList(myTopicQaList);
            return topic;
        }
        throw new ServerException(topic.getResultCode(), topic.getResultMsg());
    }

    /**
     * Picks the author tab titles for a creator and the user tab titles otherwise.
     */
    public String[] getTopicTabTitles(Context context, boolean isCreator) {
        return isCreator
                ? context.getResources().getStringArray(R.array.topic_author)
                : context.getResources().getStringArray(R.array.topic_user);
    }
}
