package cn.daltefen.paper.event;

import cn.daltefen.paper.app.App;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.sharesdk.cover.CommonCoverShare;

import cn.daltefen.sharesdk.cover.PosterGenerator;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShareEvent {

    public int type;

    public ShareEvent(int type) {
        this.type = type;
    }

    /** The link-cover share dialog's poster: the page's cover with its share link's QR code, as a file path. */
    public Single<String> loadPoster(ShareInfo shareInfo) {
        return CommonCoverShare.shareInfoCover(App.get(), shareInfo);
    }

    /** The link-cover share dialog's vertical cover: the page's vertical cover picture. */
    public Single<String> loadVerticalCover(ShareInfo shareInfo) {
        return Single.just(shareInfo.getVerticalCoverPic());
    }

    /** The subject share card's poster (SubjectDetailCardShareAdapter), rendered off the main thread, as a file path. */
    public Single<String> createPosterImage(ShareInfo shareInfo, boolean useBigPic, String subjectId) {
        return Single.fromCallable(() -> PosterGenerator.createPoster(shareInfo, useBigPic, subjectId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
