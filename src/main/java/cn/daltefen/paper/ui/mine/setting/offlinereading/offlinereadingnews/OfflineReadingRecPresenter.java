/*
 * Turns a downloaded offline zip into a list for the view. loadOfflineData derives the unpack
 * folder and base name from the path and runs the parse through RxCacheUtils. Its observer sends
 * loading, list or error states to the view through addAttachment. parseOfflineList unzips only
 * when the folder is absent, then reads a same-named .txt JSON file and marks every item as
 * offline.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading.offlinereadingnews;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;

public class OfflineReadingRecPresenter extends BasePresenter<OfflineReadingContract.OfflineReadingView> implements OfflineReadingContract.OfflineReadingPresenter {

    public OfflineReadingRecPresenter(OfflineReadingContract.OfflineReadingView moduleFragment) {
        super(moduleFragment);
    }

    public void loadOfflineData(String filePath) {
        // The base name is the text between the last slash and the last dot: /a/b/news.zip gives
        // news.
        String filename = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.lastIndexOf("."));
        // The unpack folder is the path from its first slash up to its extension, plus a slash:
        // /a/b/news.zip gives /a/b/news/. The path must contain both a slash and a dot, or
        // substring throws.
        String unzipPath = filePath.substring(filePath.indexOf("/"), filePath.lastIndexOf("."))
                + "/";

        RxCacheUtils.fromCall(() -> parseOfflineList(unzipPath, filePath, filename))
                .compose(RxCacheUtils.ioToMainDefault())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        handleList((ChannelContList) baseInfo);
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        // The subscription is kept in the presenter's composite so it can be
                        // disposed with the presenter.
                        compositeDisposable.add(d);
                        addAttachment(v -> showLoading(v));
                    }

                    private static void showLoading(OfflineReadingContract.OfflineReadingView v) {
                        v.switchState(1);
                    }

                    protected void handleList(ChannelContList channelContList) {
                        addAttachment(v -> applyList(channelContList, v));
                    }

                    private static void applyList(ChannelContList channelContList, OfflineReadingContract.OfflineReadingView v) {
                        v.showList(channelContList);
                        v.switchState(4);
                    }

                    private static void showError(boolean isNetError, Throwable error, OfflineReadingContract.OfflineReadingView v) {
                        // Network errors map to state 5, which the view pairs with the error
                        // message; other failures map to state 2.
                        v.switchState(isNetError ? 5 : 2, error);
                    }

                    @Override
                    protected void onNetError(Throwable error, boolean isNetError) {
                        addAttachment(v -> showError(isNetError, error, v));
                    }
                });
    }

    private ChannelContList parseOfflineList(String unzipPath, String filePath, String filename) {
        ChannelContList channelContList = new ChannelContList();
        try {
            // An existing folder counts as already extracted, so the zip is only unpacked on first
            // open.
            if (FileUtils.isDir(unzipPath)) {
                FileUtils.listFilesInDir(unzipPath);
            } else {
                ZipUtils.unzipFile(filePath, unzipPath);
            }

        } catch (IOException e) {
            e.printStackTrace();
            // An unzip failure returns result code 0 with the offline_data_error text instead of
            // throwing.
            channelContList.setResultCode("0");
            channelContList.setResultMsg(getString(R.string.offline_data_error));
            return channelContList;
        }
        String json = FileIOUtils.readFile2String(unzipPath + filename + ".txt");
        // Empty or unreadable text skips parsing, so the returned list keeps no result code.
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();

            // gson is always a Gson here, so the instrumented fromJson branch is the one taken.
            channelContList = (ChannelContList) (!(gson instanceof Gson) ? gson.fromJson(json, ChannelContList.class)
                    : NBSGsonInstrumentation.fromJson(gson, json, ChannelContList.class));
            ArrayList<ListContObject> contList = channelContList.getContList();
            // The JSON must hold a content list; every item is forced into card mode 2 and tagged
            // with its unpack folder.
            for (ListContObject listContObject : contList) {
                listContObject.setImgCardMode("2");
                listContObject.setCardMode("2");
                listContObject.setOffline(true);
                listContObject.setUnzipPath(unzipPath);
                // Image paths in the JSON are relative to the unpack folder: a.jpg becomes
                // /a/b/news/a.jpg, and the small picture reuses that full path.
                listContObject.setPic(unzipPath + listContObject.getPic());
                listContObject.setSmallPic(listContObject.getPic());
                listContObject.setInteractionNum(listContObject.getInteractionNum());
            }
            channelContList.setResultCode("1");
            channelContList.setContList(contList);
        }


        return channelContList;
    }

}
