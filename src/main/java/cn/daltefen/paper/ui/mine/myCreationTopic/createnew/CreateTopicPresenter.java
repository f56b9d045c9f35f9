/*
 * Loads the topic categories and a topic page for the create-topic screen, and publishes a new
 * topic. To publish, each picked image Uri is turned into a file path and compressed if it is at
 * least 4 MB. Each image then gets an upload URL and is uploaded, one image at a time. The upload
 * results are collected and checked before the topic is saved with an image id. All three requests
 * add their subscription to the shared compositeDisposable in handleSubscribe, and every view
 * update goes through addAttachment.
 */
package cn.daltefen.paper.ui.mine.myCreationTopic.createnew;

import android.net.Uri;
import android.text.TextUtils;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.TopicCategorys;
import cn.daltefen.paper.bean.TopicInfoPage;
import cn.daltefen.paper.bean.UploadInfo;
import cn.daltefen.paper.bean.UploadResult;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.NetSingleObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.common.UriPathResolver;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import id.zelory.compressor.Compressor;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CreateTopicPresenter extends BasePresenter<CreateTopicContract.View2> implements CreateTopicContract.Presenter {

    /**
     * Formats the size ratio with two decimals, so the quality percent is built from a rounded
     * ratio.
     */
    private final DecimalFormat decimalFormat;

    public CreateTopicPresenter(CreateTopicContract.View2 view) {
        super(view);
        decimalFormat = new DecimalFormat("0.00");
    }

    @Override
    public void start() {
        loadCategories(false);
    }

    /**
     * When isRefresh is true, a failed load is not shown to the view.
     */
    public void loadCategories(boolean isRefresh) {
        cache.getTopicCategorys().subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                handleCategories((TopicCategorys) baseInfo);
            }

            @Override
            protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                compositeDisposable.add(d);
            }

            protected void handleCategories(TopicCategorys info) {
                addAttachment(v -> v.showCategories(info));
            }

            @Override
            protected void onNetError(Throwable error, boolean isFromServer) {
                // On a refresh the error is dropped, so the view keeps the categories it already
                // shows.
                if (!isRefresh) {
                    addAttachment(v -> v.showError(error, isFromServer));
                }
            }
        });
    }

    public void publishTopic(long userId, String topicName, String topicIntro, String category, String selectedCircle, String topicAddress, final ArrayList<Uri> picturePathArrayList) {
        // An empty list emits nothing, so toList gives an empty list and createTopic saves the
        // topic with image id 0.
        Observable.fromArray(picturePathArrayList.toArray())
                .map(obj -> {
                    Uri imagPath = (Uri) obj;
                    return UriPathResolver.getPath(PaperApp.appContext, imagPath);
                }).map(imgPath -> compressImage(imgPath))
                .concatMap((Function) ((Function<String, ObservableSource>) imgPath -> requestUploadToken(imgPath)))
                .toList().flatMap((Function) ((Function<List, SingleSource>) list -> createTopic(userId, topicName, topicIntro, category, selectedCircle, topicAddress, list)))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NetSingleObserver<BaseInfo>() {
                    @Override
                    protected void onFinish() {
                        addAttachment(BaseStateView::hideLoadingDialog);
                    }

                    @Override
                    protected void handleSuccess(BaseInfo baseInfo) {
                        AnalyticsHelper.trackEvent("");//发布成功
                        addAttachment(CreateTopicContract.View2::showSubmitSuccess);
                    }

                    @Override
                    protected void onNetError(Throwable error, boolean isFromServer) {
                        addAttachment(v -> v.showError(error, isFromServer));
                    }

                    @Override
                    protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                        compositeDisposable.add(d);
                        // Hands the view d::dispose as the dialog's cancel action, so the view can
                        // cancel the whole upload and save chain.
                        addAttachment(v -> v.showLoadingDialog(d::dispose));
                    }
                });
    }

    /**
     * Returns a path to a compressed copy for files of 4 MB or more, otherwise the path unchanged.
     * The quality scales with 4 MB / size, capped at 95: an 8 MB file gives ratio 0.50 and quality
     * 47 (47.5 truncated), a 10 MB file gives 0.40 and quality 38. An empty path is returned as
     * is.
     */
    private String compressImage(String imgPath) throws Exception{
        //文件超4M 压缩到4M
        if (!TextUtils.isEmpty(imgPath) && FileUtils.getFileLength(imgPath) >= 4 * 1024 * 1024) {
            // Ratio of the 4 MB target to the file size; it is at most 1.0 because the branch
            // needs size >= 4 MB.
            float compressQuality = 4 * 1024 * 1024f / (float) FileUtils.getFileLength(imgPath);
            // The ratio is formatted to two decimals and parsed back, so 0.4567 becomes 0.46 and
            // the percent 43.7.
            float percent = 95f * (NumberParser.parseFloat(decimalFormat.format(compressQuality)));
            Compressor compressor = new Compressor(PaperApp.appContext);
            compressor.setQuality(((int) percent));
            imgPath = compressor.compressToFile(new File(imgPath)).getAbsolutePath();
        }
        return imgPath;
    }

    /**
     * Reads the image type from the file and its length in bytes as a string, then asks for an
     * upload URL and chains the actual upload on it.
     */
    private ObservableSource requestUploadToken(final String imgPath) throws Exception{
        final String type = ImageUtils.getImageType(imgPath).getValue();
        final String size = String.valueOf(FileUtils.getFileLength(imgPath));
        return cache.getUploadUrl(type, size, "1",
                null).flatMap((Function) ((Function<UploadInfo, ObservableSource>) uploadInfo -> uploadImage(imgPath, type, size, uploadInfo)));
    }

    private ObservableSource uploadImage(String imgPath, String type, String size, UploadInfo uploadInfo) throws Exception{
        // Uploads only when the status is "01". Any other status throws a ServerException carrying
        // the status and desc, which fails the publish chain.
        if (TextUtils.equals(uploadInfo.getStatus(), "01")) {
            String postUrl = uploadInfo.getUrl();
            // the id is the value between the first "=" and the first "&" of the param string
            int indexStart = uploadInfo.getParam().indexOf("=") + 1;
            int indexEnd = uploadInfo.getParam().indexOf("&");
            // Example: a param of "id=123&x=y" gives start 3 and end 6, so id is "123"; a param
            // with no "&" gives end -1 and substring throws.
            String id = uploadInfo.getParam().substring(indexStart, indexEnd);
            // The file is always sent as image/jpeg, whatever type was detected above.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), new File(imgPath));
            return cache.uploadFileByUrl(postUrl, type, size,
                    "1", null,
                    "0", size,
                    id, requestBody);
        } else {
            throw new ServerException(uploadInfo.getStatus(), uploadInfo.getDesc());
        }
    }

    /**
     * Every upload result must have status "13", or a ServerException with that result's status
     * and desc is thrown. imgId is overwritten on each pass, so with several images only the last
     * result's id is saved.
     */
    private SingleSource createTopic(long userId, String topicName, String topicIntro,
                          String category, String selectedCircle, String topicAddress, List list) throws Exception {
        String imgId = "";
        for (int i = 0; i < list.size(); i++) {
            UploadResult uploadResult = (UploadResult) list.get(i);
            if (TextUtils.equals(uploadResult.getStatus(), "13")) {
                imgId = uploadResult.getImgId();
            } else {
                throw new ServerException(((UploadResult) list.get(i)).getStatus(),
                        ((UploadResult) list.get(i)).getDesc());
            }

        }
        // No uploads leave imgId empty, which is saved as image id 0.
        long imageId = TextUtils.isEmpty(imgId) ? 0 : NumberParser.parseLong(imgId);
        // singleOrError fails if the save emits no item or more than one.
        return cache.saveTopic(userId, topicName, topicIntro,
                category, selectedCircle, topicAddress, imageId).singleOrError();
    }

    /**
     * Shows the loading dialog on subscribe and hides it in onFinish; errors are always shown,
     * unlike a category refresh.
     */
    public void loadTopicPage(long topicId, int operationFrom) {
        cache.getTopicInfoByForward(topicId, operationFrom).subscribe(new BaseObserver() {

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                handleTopicInfo((TopicInfoPage) baseInfo);
            }

            @Override
            protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                compositeDisposable.add(d);
                addAttachment(BaseStateView::showLoadingDialog);
            }

            protected void handleTopicInfo(TopicInfoPage info) {
                addAttachment(view -> view.showTopicInfo(info));
            }

            @Override
            protected void onNetError(Throwable error, boolean isFromServer) {
                addAttachment(view -> view.showError(error, isFromServer));
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                addAttachment(BaseStateView::hideLoadingDialog);
            }
        });
    }
}
