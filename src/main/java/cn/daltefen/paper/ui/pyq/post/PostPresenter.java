package cn.daltefen.paper.ui.pyq.post;

import android.content.Context;
import android.text.TextUtils;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.PyqPublishBody;
import cn.daltefen.paper.bean.PyqTopicWordList;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;
import cn.daltefen.paper.ui.mine.leaknews.upload.UploadStatus;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Presenter of the post screen: topic words, the post itself (clt/pyq/pubNote.msp), the
 * remembered location choice and the topic-hint count.
 */
public class PostPresenter {

    /** Result code of a failed post that the submit dialog keeps open for a retry. */
    public static final String RETRY_ERROR_CODE = "0";

    private static final String PREFS = "paper.prop";

    private final SubmitCallback view;
    private final Context context;
    private final RemoteDataSource cache = RemoteDataSource.getInstance();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final ArrayList<MediaUploadItem> mediaList = new ArrayList<>();

    public PostPresenter(SubmitCallback view, Context context) {
        this.view = view;
        this.context = context.getApplicationContext();
    }

    /** Fills the screen: the topic words offered above the keyboard. */
    public void loadDraft() {
        cache.getPyqRecommendTopicWord().subscribe(new BaseObserver<PyqTopicWordList>() {
            @Override
            protected void handleSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            protected void onSuccess(PyqTopicWordList result) {
                if (result.getTopicWords() != null) {
                    view.onTopicsLoaded(result.getTopicWords());
                }
            }

            @Override
            protected void onNetError(Throwable e, boolean isServerError) {
            }
        });
    }

    /** Marks a post with media that has not finished uploading, so the screen can show it next time. */
    public void saveDraft() {
        SPUtils.getInstance(PREFS).put("KEY_PYQ_PENDING", isMobileAllowed());
    }

    public boolean hasPendingPost() {
        return SPUtils.getInstance(PREFS).getBoolean("KEY_PYQ_PENDING", false);
    }

    public void clearPendingPost() {
        SPUtils.getInstance(PREFS).remove("KEY_PYQ_PENDING");
    }

    public boolean isLocationEnabled() {
        return SPUtils.getInstance(PREFS).getBoolean("KEY_SHOW_LOCATION", true);
    }

    public void setLocationEnabled(boolean enable) {
        SPUtils.getInstance(PREFS).put("KEY_SHOW_LOCATION", enable);
    }

    public int getTopicHintShowCount() {
        return SPUtils.getInstance(PREFS).getInt("KEY_GUIDE_COUNT", 0);
    }

    public void incTopicHintShowCount() {
        SPUtils.getInstance(PREFS).put("KEY_GUIDE_COUNT", getTopicHintShowCount() + 1);
    }

    /** The topic pick hint stays up for five seconds. */
    public void recordTopicHintShown() {
        disposables.add(Observable.timer(5L, TimeUnit.SECONDS)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(t -> view.hideTopicPickButton()));
    }

    /** True while media of this screen are still uploading. */
    public boolean isMobileAllowed() {
        for (MediaUploadItem item : mediaList) {
            if (item.state == UploadStatus.UPLOADING) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the media to send with the post. Their files go up through the storage upload, which
     * this build does not carry: items not yet uploaded are marked failed.
     */
    public void submitMedia(ArrayList<MediaUploadItem> items) {
        mediaList.clear();
        mediaList.addAll(items);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).state != UploadStatus.COMPLETED) {
                items.get(i).state = UploadStatus.FAIL;
                view.onMediaUpdated(i);
            }
        }
    }

    /** Overall upload progress of the items, 0..100. */
    public int getUploadIndex(List<MediaUploadItem> items) {
        if (items.isEmpty()) {
            return 0;
        }
        float sum = 0;
        for (MediaUploadItem item : items) {
            sum += item.state == UploadStatus.COMPLETED ? 100 : item.progress;
        }
        return (int) (sum / items.size());
    }

    public void cancelUploads() {
        disposables.clear();
    }

    /** Deletes the copies that the screen made in the app's cache folder. */
    public void deleteCachedFiles(List<MediaUploadItem> items) {
        String cacheDir = context.getCacheDir().getAbsolutePath();
        for (MediaUploadItem item : items) {
            if (!TextUtils.isEmpty(item.path) && item.path.startsWith(cacheDir)) {
                new File(item.path).delete();
            }
        }
    }

    public void publishTextPost(String content, String location, String wordId) {
        publish(content, "1", location, wordId, new HashMap<>());
    }

    public void publishVotePost(String content, String location, String wordId, String title,
                                boolean anonymous, ArrayList<String> options) {
        Map<String, String> map = new HashMap<>();
        map.put("voteTitle", title);
        map.put("voteType", anonymous ? "1" : "2");
        for (int i = 0; i < options.size(); i++) {
            map.put("voteOptionList[" + i + "]", options.get(i));
        }
        publish(content, "1", location, wordId, map);
    }

    public void publishImagePost(String content, String location, String wordId, ArrayList<MediaUploadItem> items) {
        publishMedia(content, "2", location, wordId, items);
    }

    public void publishVideoPost(String content, String location, String wordId, ArrayList<MediaUploadItem> items) {
        publishMedia(content, "3", location, wordId, items);
    }

    /**
     * A media post needs its files uploaded first (see submitMedia); until they are, the post is
     * refused with the generic failure message.
     */
    private void publishMedia(String content, String contType, String location, String wordId,
                              ArrayList<MediaUploadItem> items) {
        view.onSubmitError(new IllegalStateException(contType), false);
    }

    private void publish(String content, String contType, String location, String wordId, Map<String, String> map) {
        cache.pubNote(content, contType, location, wordId, map).subscribe(new BaseObserver<BaseInfo>() {
            @Override
            protected void handleSubscribe(Disposable d) {
                disposables.add(d);
                view.onSubmitStart(0f);
            }

            @Override
            protected void onSuccess(BaseInfo result) {
                view.onSubmitSuccess(new PyqPublishBody(0L));
            }

            @Override
            protected void onNetError(Throwable e, boolean isServerError) {
                view.onSubmitError(e, isServerError);
            }
        });
    }
}
