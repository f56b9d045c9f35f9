package cn.daltefen.paper.ui.mine.setting.feedback;

import android.content.Context;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

// Sends the user's feedback for UserFeedbackActivity through userFeedbackSubmit.msp and reports to its listener.
public class FeedbackPresenter {

    private static final String DRAFT_KEY = "user_feedback_draft";

    private final FeedbackUploadListener listener;
    private final CompositeDisposable disposables = new CompositeDisposable();

    // context: the calling screen; the calls here need none of it.
    public FeedbackPresenter(Context context, FeedbackUploadListener listener) {
        this.listener = listener;
    }

    // The server call has no field for tempToken, so it is not sent.
    public void submit(String content, String type, String brand, String model, String contId, String tempToken) {
        ApiClient.getInstance().userFeedbackSubmit(content, type, brand, model, contId, new HashMap<>())
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<BaseInfo>() {
                    @Override
                    protected void handleSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    protected void onSuccess(BaseInfo info) {
                        listener.onUploadFinished(true);
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isServerError) {
                        listener.onUploadError(e, isServerError);
                    }
                });
    }

    // The server API has no upload path for feedback images, so this reports an error to the listener.
    public void submitWithImages(String content, String type, String brand, String model, String contId,
            String tempToken, List<MediaUploadItem> images) {
        listener.onUploadError(new UnsupportedOperationException("no upload path for feedback images"), false);
    }

    public void cancel() {
        disposables.clear();
    }

    // Keeps the paths of the chosen images, one a line, in the temp cache.
    public void saveDraft(List<MediaUploadItem> items) {
        StringBuilder paths = new StringBuilder();
        for (MediaUploadItem item : items) {
            if (item.path != null) {
                paths.append(item.path).append('\n');
            }
        }
        CacheFiles.getTempCache().put(DRAFT_KEY, paths.length() == 0 ? null : paths.toString());
    }
}
