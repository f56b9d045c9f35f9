/*
 * Backs the profile screen. start() fires two independent loads, the user record and the
 * extra-field dictionary, and both results reach the view through addAttachment. saveUserInfo
 * sends edited fields and, on success, has the view reload. uploadHeadImage runs a chain on the io
 * scheduler that resolves the picked URI to a file path, shrinks files of 4 MiB or more, asks for
 * an upload URL and then posts the file, reporting back on the main thread. Every subscription is
 * added to compositeDisposable.
 */
package cn.daltefen.paper.ui.mine.userinfo;

import android.net.Uri;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.MineUsers;
import cn.daltefen.paper.bean.PersonInfo;
import cn.daltefen.paper.bean.UploadInfo;
import cn.daltefen.paper.bean.UploadResult;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.data.observer.UploadResultObserver;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.common.UriPathResolver;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;

import id.zelory.compressor.Compressor;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View2> implements UserInfoContract.Presenter {

    /**
     * Rounds the compression ratio to two decimals before it is parsed back to a float.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Current user-info load, kept so that a new start() can drop a load still in flight.
     */
    private Disposable loadDisposable;

    UserInfoPresenter(UserInfoContract.View2 view) {
        super(view);
    }

    @Override
    public void start() {
        loadUserInfo();
        loadPersonInfo();
    }

    private void loadUserInfo() {
        // Disposing the earlier load first means only the newest result updates the view, for
        // example when onSaveSuccess calls start() while a load is pending.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        cache.getUserInfo().subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                MineUsers mineUsers = (MineUsers) baseInfo;
                onUserInfoResult(mineUsers);
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                loadDisposable = d;
            }

            protected void onUserInfoResult(MineUsers mineUsers) {
                addAttachment(view -> view.onUserInfoLoaded(mineUsers));
            }

            @Override
            protected void onNetError(Throwable t, boolean netAvailable) {
                // Load errors are only logged, and the screen keeps what it already shows.
                LogUtils.w(t.getMessage());
            }
        });
    }

    @Override
    public void saveUserInfo(Map<String, String> params) {
        cache.userEdit(params).subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                MineUsers userInfo = (MineUsers) baseInfo;
                onUserInfoResult(userInfo);
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                // The loading dialog shown here is hidden again in onFinish.
                addAttachment(BaseStateView::showLoadingDialog);
            }

            // The returned user is not shown directly; onSaveSuccess makes the view reload
            // instead.
            protected void onUserInfoResult(MineUsers userInfo) {
                addAttachment(UserInfoContract.View2::onSaveSuccess);
            }

            @Override
            protected void onNetError(Throwable t, boolean netAvailable) {
                // With the network available the server message is shown, otherwise the generic
                // network error string.
                addAttachment(view -> view.showPromptMsg(netAvailable ? t.getMessage() : getString(R.string.network_error)));
            }

            @Override
            protected void onFinish() {
                addAttachment(BaseStateView::hideLoadingDialog);
            }
        });
    }

    @Override
    public void uploadHeadImage(Uri uri) {
        // All three steps run on the io scheduler through subscribeOn; only the observer callbacks
        // run on the main thread.
        Observable.just(uri)
                //路径转化
                .map(u -> resolveFilePath(uri, u))
                // 压缩图片
                .map(this::compressImage)
                // 上传信息
                .flatMap(this::requestUploadInfo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UploadResultObserver() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        // The dialog receives d::dispose so it can cancel the upload.
                        addAttachment(view -> view.showLoadingDialog(d::dispose));
                    }

                    @Override
                    protected void onSuccess(UploadResult uploadResult) {
                        addAttachment(UserInfoContract.View2::onSaveSuccess);
                    }

                    @Override
                    protected void onNetError(Throwable t, boolean netAvailable) {
                        addAttachment(view -> view.showPromptMsg(netAvailable ? t.getMessage() : getString(R.string.network_error)));
                    }

                    @Override
                    protected void onFinish() {
                        addAttachment(BaseStateView::hideLoadingDialog);
                    }
                });
    }

    private static String resolveFilePath(Uri uri, Uri u) throws Exception {
        // Only the first URI is used; the path comes from UriPathResolver with the application
        // context.
        return UriPathResolver.getPath(PaperApp.appContext, uri);
    }

    /**
     * 压缩图片
     *
     * @param target 路径
     * @return 路径
     * @throws Exception Exception
     */
    private String compressImage(String target) throws Exception {
        // An empty path is passed through unchanged.
        if (TextUtils.isEmpty(target)) {
            return target;
        }
        long fileLength = FileUtils.getFileLength(target);
        // Files under 4 MiB (4,194,304 bytes) are uploaded as they are.
        if (fileLength < 4 * 1024 * 1024) {
            return target;
        }
        fileLength = FileUtils.getFileLength(target);
        int length = 4 * 1024 * 1024;
        // Quality scales with how far the file exceeds 4 MiB. An 8 MiB file gives 4/8 = "0.50", so
        // quality is (int) (95 * 0.5) = 47, while a file of exactly 4 MiB gives 95.
        String format = decimalFormat.format((float) length / fileLength);
        float quality = NumberParser.parseFloat(format);
        Compressor compressor = new Compressor(PaperApp.appContext);
        compressor.setQuality((int) (95 * quality));
        // The compressed copy's path replaces the original for the rest of the chain.
        return compressor.compressToFile(new File(target)).getAbsolutePath();
    }

    /**
     * 请求上传
     *
     * @param targetFilePath 路径
     * @return 上传结果
     * @throws Exception Exception
     */
    private ObservableSource requestUploadInfo(String targetFilePath) throws Exception {
        // Type and size are taken from the file that will be sent, which may be the compressed
        // copy; size is the decimal byte count as text.
        final String type = ImageUtils.getImageType(targetFilePath).getValue();
        final String size = String.valueOf(FileUtils.getFileLength(targetFilePath));
        // concatMap runs one upload for each upload-info item emitted, in order.
        return cache.getUploadUrl(type, size, "0", null)
                .concatMap(uploadInfo -> uploadFile(targetFilePath, type, size, uploadInfo));
    }

    private ObservableSource uploadFile(String targetFilePath, String type, String size, UploadInfo uploadInfo) throws Exception {
        // Any status other than "01" ends the chain with a ServerException carrying that status
        // and its description.
        if (!TextUtils.equals(uploadInfo.getStatus(), "01")) {
            throw new ServerException(uploadInfo.getStatus(), uploadInfo.getDesc());
        } else {
            String url = uploadInfo.getUrl();
            String param = uploadInfo.getParam();
            // The upload name is the text between the first "=" and the first "&" of param; for
            // example, "k=abc&n=1" gives "abc".
            String targetName = param.substring(
                    param.indexOf("=") + 1,
                    param.indexOf("&"));
            // 创建 RequestBody，用于封装构建RequestBody
            RequestBody body = RequestBody.create(
                    MediaType.parse("image/jpeg"),
                    new File(targetFilePath));
            return cache.uploadFileByUrl(
                    url,
                    type,
                    size,
                    "0",
                    null,
                    "0",
                    size,
                    targetName,
                    body);
        }
    }

    /**
     * Unlike loadUserInfo, earlier dictionary loads are not disposed here, and errors are shown to
     * the user instead of only logged.
     */
    public void loadPersonInfo() {
        cache.getPersonInfoDict().subscribe(new BaseObserver() {

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                PersonInfo personInfo = (PersonInfo) baseInfo;
                onPersonInfoResult(personInfo);
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            protected void onPersonInfoResult(PersonInfo personInfo) {
                addAttachment(view -> view.onPersonInfoLoaded(personInfo));
            }

            @Override
            protected void onNetError(Throwable t, boolean netAvailable) {
                addAttachment(view -> view.showPromptMsg(netAvailable ? t.getMessage() : getString(R.string.network_error)));
            }
        });
    }
}
