/*
 * Loads the content of one FAQ entry for the detail view and hands each result to it through
 * addAttachment. start chooses between two paths by content id: a built-in HTML sample delivered
 * after one second, or a request through the cache's getFaqDetail. On the request path the
 * subscription is added to compositeDisposable and the view is switched to state 1 on subscribe.
 * Success is then passed on as content, and failure as an error state carrying the throwable.
 * start can be called again, which the fragment does on retry.
 */
package cn.daltefen.paper.ui.mine.helpandfeedback.details;

import android.text.TextUtils;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.FaqDetailContInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class FaqDetailPresenter extends BasePresenter<HelpAndFeedbackContract.View2> implements
        HelpAndFeedbackContract.Presenter {

    /**
     * The content id is fixed for the presenter's lifetime, so every start call fetches the same
     * entry.
     */
    public FaqDetailPresenter(HelpAndFeedbackContract.View2 view2,
                              String contId) {
        super(view2);
        this.contId = contId;
    }

    @Override
    public void start() {
        // contId "0" shows built-in sample content after a short delay
        if (TextUtils.equals(contId, "0")) {
            FaqDetailContInfo info = new FaqDetailContInfo();
            // The sample markup holds a title, body text and two links with in-app scheme URLs,
            // which the fragment's WebViewClient routes instead of loading.
            String h5 = "      <!-- 标题 -->\n" +
                    "      <h3 class=\"fb__title\">为何收不到推送通知？有一个问题它可能很长很长很长但是被截断了但是在详情页完整显示有多少显示多少自动换行</h3>\n" +
                    "      <!-- 正文 -->\n" +
                    "      <div class=\"fb__main--box\">会死的我就会定</div>\n" +
                    "      <!-- 按钮 -->\n" +
                    "      <div class=\"fb__btn--box\">\n" +
                    "        <a class=\"feedback__btn\" href=\"thepapercn://feedback.app?contType=1\">\n" +
                    "          <p>问题未解决？</p>\n" +
                    "          <p class=\"blue__word unsolved__btn\">提交反馈</p>\n" +
                    "        </a>\n" +
                    "        <a class=\"favcomment__bth\" href=\"thepapercn://feedback.app?contType=2\">\n" +
                    "          <p>问题解决了？</p>\n" +
                    "          <p class=\"blue__word solved__btn\">给个好评</p>\n" +
                    "        </a>\n" +
                    "      </div>";
            info.setContent(h5);
            RxCacheUtils.postDelayed(1L, TimeUnit.SECONDS, new Runnable() {
                @Override
                public void run() {
                    addAttachment(view -> view.showFaqDetail(info));
                }
            });
            // Returning here means the sample id never reaches the cache request.
            return;
        }
        cache.getFaqDetail(contId)
                .subscribe(new BaseObserver<FaqDetailContInfo>() {
                    @Override
                    protected void handleSubscribe(final Disposable disposable) {
                        // Adding the disposable to compositeDisposable lets disposing that
                        // container cancel the request if it is still running.
                        compositeDisposable.add(disposable);
                        addAttachment(view -> view.switchState(1));
                    }

                    @Override
                    protected void onSuccess(final FaqDetailContInfo content) {
                        addAttachment(view -> view.showFaqDetail(content));
                    }

                    @Override
                    protected void onNetError(final Throwable throwable, final boolean netError) {
                        // A true netError flag maps to state 5 and false to state 2. The throwable
                        // is passed along so the view can show a server message for state 5.
                        addAttachment(view -> view.switchState(netError ? 5 : 2, throwable));
                    }
                });
    }

    private final String contId;
}
