/*
 * Publishes a topic-live post in one RxJava chain on the io scheduler, with results delivered on
 * the main thread. Each picked Uri is turned into a file path and compressed if it is 4 MB or
 * larger. Each file then gets an upload slot and is uploaded, one after another. When all uploads
 * are done, their statuses are checked and the post is submitted. The view is told about loading,
 * success, error and finish through addAttachment.
 */
package cn.daltefen.paper.ui.post.live.video.topic.publish;

import android.net.Uri;
import android.text.TextUtils;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.UploadInfo;
import cn.daltefen.paper.bean.UploadResult;
import cn.daltefen.paper.data.observer.NetSingleObserver;
import cn.daltefen.paper.data.observer.ServerException;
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

public class TopicLivePublishContentPresenter extends
    BasePresenter<TopicLivePublishContract.View2> implements TopicLivePublishContract.Presenter {

  private final DecimalFormat decimalFormat = new DecimalFormat("0.00"); //保留2位小数

  public TopicLivePublishContentPresenter(TopicLivePublishContract.View2 publishView) {
    super(publishView);
  }

  @Override
  public void publish(String title, String content, String contId, String topicId,
      ArrayList<Uri> selectedImages) {
    // concatMap keeps the uploads in order and one at a time, and toList waits for every upload
    // before the post is sent. With no images, the list is empty and submitPost still runs.
    Observable
        .fromArray(selectedImages.toArray())
        .map(TopicLivePublishContentPresenter::resolveImagePath)
        .map(this::compressImage)
        .concatMap((Function<String, ObservableSource<Object>>) this::requestUploadInfo)
        .toList()
        .flatMap((Function<List<Object>, SingleSource<BaseInfo>>) uploadResults -> submitPost(title, content, contId, topicId, uploadResults))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new NetSingleObserver<BaseInfo>() {

          @Override
          protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
            // The subscription goes into the shared disposables, and the loading dialog gets a
            // callback that can dispose this request.
            compositeDisposable.add(d);
            addAttachment((TopicLivePublishContract.View2 view) -> view.showLoadingDialog(d::dispose));
          }

          @Override
          protected void handleSuccess(BaseInfo baseInfo) {
            addAttachment(TopicLivePublishContract.View2::onPublishSuccess);
          }

          @Override
          protected void onNetError(final Throwable throwable, boolean netError) {
            addAttachment(view -> view.showError(throwable, netError));
          }

          @Override
          protected void onFinish() {
            addAttachment(BaseStateView::hideLoadingDialog);
          }
        });
  }

  private static String resolveImagePath(Object obj) throws Exception {
    return UriPathResolver.getPath(PaperApp.appContext, (Uri) obj);
  }

  /**
   * Quality is 95 scaled by the 4 MB target over the actual size, rounded to two decimals. For
   * example, an 8 MB file gives 0.50, and 0.50 times 95 is 47.5, which is truncated to 47. Files
   * under 4 MB and empty paths are returned unchanged.
   */
  private String compressImage(String path) throws Exception {
    if (!TextUtils.isEmpty(path) && FileUtils.getFileLength(path) >= 4 * 1024 * 1024) {
      long fileSize = FileUtils.getFileLength(path);
      long targetSize = 4 * 1024 * 1024;
      Compressor compressor = new Compressor(PaperApp.appContext);
      compressor.setQuality((int) (NumberParser.parseFloat(decimalFormat.format((float) targetSize / fileSize)) * 95));
      path = compressor.compressToFile(new File(path)).getAbsolutePath();
    }
    return path;
  }

  private ObservableSource requestUploadInfo(String path) throws Exception {
    String imageType = ImageUtils.getImageType(path).getValue();
    String fileSize = String.valueOf(FileUtils.getFileLength(path));
    // The upload-slot request is tied to this one file's type and byte length, and its answer
    // feeds straight into uploadFile.
    return cache
        .getUploadUrl(imageType, fileSize, "3", null)
        .flatMap((Function<UploadInfo, ObservableSource<Object>>) uploadInfo -> uploadFile(path, imageType, fileSize, uploadInfo));
  }

  private ObservableSource uploadFile(String path, String imageType, String fileSize, UploadInfo uploadInfo)
      throws Exception {
    // Any slot status other than "01" fails the whole chain with a ServerException.
    if (!TextUtils.equals(uploadInfo.getStatus(), "01")) {
      throw new ServerException(uploadInfo.getStatus(), uploadInfo.getDesc());
    }

    String uploadUrl = uploadInfo.getUrl();
    String param = uploadInfo.getParam();
    // Takes the text between the first '=' and the first '&' in param. For example, "a=xyz&b=1"
    // gives "xyz".
    String objectId = param.substring(param.indexOf("=") + 1, param.indexOf("&"));

    RequestBody fileBody = RequestBody
        .create(MediaType.parse("image/jpeg"), new File(path));

    return cache
        .uploadFileByUrl(uploadUrl, imageType, fileSize, "3", null, "0", fileSize, objectId, fileBody);
  }

  /**
   * Every upload result must have status "13", or the post is not sent. Only the last result's
   * image id is kept. An empty list gives id 0 and count "0".
   */
  private SingleSource submitPost(String title, String content, String contId, String topicId, List uploadResults) throws Exception {

    String imgId = "";
    for (int i = 0; i < uploadResults.size(); i++) {
      if (!TextUtils.equals(((UploadResult) uploadResults.get(i)).getStatus(), "13")) {
        throw new ServerException(((UploadResult) uploadResults.get(i)).getStatus(), ((UploadResult) uploadResults.get(i)).getDesc());
      }
      imgId = ((UploadResult) uploadResults.get(i)).getImgId();
    }

    long imgIdValue = TextUtils.isEmpty(imgId) ? 0 : NumberParser.parseLong(imgId);

    return cache
        .topicLiveContent(title, content, contId, topicId, imgIdValue, String.valueOf(uploadResults.size()))
        .firstOrError();
  }
}
