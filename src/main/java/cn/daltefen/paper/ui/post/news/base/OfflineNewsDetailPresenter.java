/*
 * Runs the detail screen from a saved article on disk: the detail JSON is read from cacheDir, its
 * image and video paths are rewritten to local files, and it is marked offline. With no network,
 * createRefreshSource builds the whole comment list from that file with empty comment lists. With
 * a network, the local detail is zipped with live comments and recommendations without going
 * through the article cache. loadFirstPage is replaced so a load ends in view state 4 and never
 * triggers a silent network refresh.
 */
package cn.daltefen.paper.ui.post.news.base;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.RecContList;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.post.news.base.util.DetailHtmlBuilder;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;

/**
 * Offline NewsDetail
 */
public class OfflineNewsDetailPresenter extends NewsDetailPresenter {
    /**
     * Base folder of the saved files; paths are built by plain concatenation, so it must end with
     * a separator.
     */
    private final String cacheDir;

    public OfflineNewsDetailPresenter(NormDetailsContract.NormDetailsView view, String contId, ReportObject reportObject, String cacheDir) {
        // contType is fixed at 1, which only matters to code that still uses the base endpoint
        // choice, since getDetailObservable is overridden here.
        super(view, contId, reportObject, 1);
        this.cacheDir = cacheDir;
    }

    @Override
    protected Observable<CommentList> createRefreshSource() {
        if (!PaperApp.isNetConnected()) {
            return RxCacheUtils.fromCall(this::loadOfflineCommentList);
        }
        // The detail part comes from the local file through the overridden getDetailObservable,
        // while comments and recommendations are fetched live with no referer.
        return Observable.zip(getDetailObservable(), ApiClient.getInstance().getContFloorCommentList(contId, null), ApiClient.getInstance().getRecContList(contId, null), OfflineNewsDetailPresenter::mergeCommentAndDetail);
    }

    private CommentList loadOfflineCommentList() {
        // The list starts successful with empty hot and normal comment lists, so the view gets a
        // usable result even though no comments are stored offline.
        CommentList list = new CommentList();
        list.setResultCode("1");
        list.setHotFloorInfo(new ArrayList<>());
        list.setCommentList(new ArrayList<>());
        try {
            ContDetailPage page = new Gson().fromJson(readOfflineFile(contId), ContDetailPage.class);
            page.setOffline(true);
            // The comment count shown offline is taken from the saved interaction count.
            page.getContent().setCommentNum(page.getContent().getInteractionNum());
            list.setContDetailPage(page);
            page.setResultCode("1");
            resolveOfflineResources(page, cacheDir);
        } catch (Exception e) {
            e.printStackTrace();
            list.setResultCode("0");
            list.setResultMsg(getString(R.string.offline_data_error));
        }
        return list;
    }

    /**
     * Same merge as in the parent class: a failed detail becomes a ServerException, so an
     * unreadable offline file errors the online zip.
     */
    private static CommentList mergeCommentAndDetail(ContDetailPage c, CommentList o, RecContList r) throws Exception {
        if (!PaperCheckUtils.isResultSuccess(c)) {
            throw new ServerException(c.getResultCode(), c.getResultMsg());
        }
        c.setRelateConts(null);
        if (PaperCheckUtils.hasRelateConts(r)) {
            c.setRelateConts(r.getRelateConts());
        }
        o.setContDetailPage(c);
        return o;
    }

    @Override
    protected Observable<ContDetailPage> getDetailObservable() {
        return RxCacheUtils.fromCall(this::loadOfflineDetail);
    }

    /**
     * Builds the same detail as loadOfflineCommentList; on failure it returns a detail with result
     * code "0" rather than throwing.
     */
    private ContDetailPage loadOfflineDetail() {
        ContDetailPage page;
        try {
            page = new Gson().fromJson(readOfflineFile(contId), ContDetailPage.class);
            page.setOffline(true);
            page.setResultCode("1");
            ContentObject object = page.getContent();
            object.setCommentNum(object.getInteractionNum());
            resolveOfflineResources(page, cacheDir);
        } catch (Exception e) {
            e.printStackTrace();
            page = new ContDetailPage();
            page.setResultCode("0");
            page.setResultMsg(getString(R.string.offline_data_error));
        }
        return page;
    }

    @Override
    protected void loadFirstPage() {
        createRefreshSource()
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<CommentList>() {
                    @Override
                    protected void onSuccess(CommentList commentList) {
                        nextPageKey = updateNextKey(commentList, false);
                        addAttachment(v -> {
                            v.onDataLoaded(commentList);
                            // State 4 is set right after the data is delivered, and the base
                            // class's delayed silent refresh is skipped.
                            v.switchState(4);
                        });
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        addAttachment(v -> v.switchState(1));
                    }

                    @Override
                    protected void onNetError(Throwable t, boolean isServer) {
                        addAttachment(v -> v.switchState(isServer ? 5 : 2, t));
                    }
                });
    }

    /**
     * For example, cacheDir "/sd/off/" and contId "42" read "/sd/off/cont_42.txt". The replace
     * turns each backslash-backslash-n sequence into backslash-n, so Gson later reads it as a
     * newline escape. A read failure returns an empty string, and the callers' parse step then
     * ends up in their catch blocks.
     */
    private String readOfflineFile(String contId) {
        try {
            return FileIOUtils.readFile2String(cacheDir + "cont_" + contId + ".txt").replaceAll("\\\\\\\\n", "\\\\n");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * For example, cacheDir "/sd/off/" and path "img/a.jpg" give "/sd/off/img/a.jpg".
     */
    private String resolveLocalPath(String cacheDir, String path) {
        return new File(cacheDir + path).getAbsolutePath();
    }

    private void resolveOfflineResources(ContDetailPage page, String cacheDir) {
        ContentObject content = page.getContent();
        // The placeholder is replaced before DetailHtmlBuilder.applyHtml runs, so the built HTML
        // already points at the local folder.
        content.setHtml(content.getHtml().replace("[IMG-SRC-PREFIX]", cacheDir));
        DetailHtmlBuilder.applyHtml(page);

        ArrayList<ImageObject> images = content.getImages();
        if (images != null && !images.isEmpty()) {
            for (ImageObject image : images) {
                image.setUrl(resolveLocalPath(cacheDir, image.getUrl()));
            }
        }

        ArrayList<VideoObject> videos = content.getVideos();
        if (videos != null && !videos.isEmpty()) {
            for (VideoObject video : videos) {
                ImageObject pic = video.getImageObj();
                // A video's cover is rewritten only when it is non-empty, and its image object
                // only when present, so missing parts stay as they are.
                if (!TextUtils.isEmpty(video.getPic())) {
                    video.setPic(resolveLocalPath(cacheDir, video.getPic()));
                }
                if (pic != null) {
                    pic.setUrl(resolveLocalPath(cacheDir, pic.getUrl()));
                }
            }
        }
    }
}
