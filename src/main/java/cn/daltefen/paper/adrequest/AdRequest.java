package cn.daltefen.paper.adrequest;

import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.util.cache2.AdUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

// Loads the ad behind an ad card's url (AdHolder): the ad, its image fetched, handed to onLoaded first.
public final class AdRequest {

    private AdRequest() {
    }

    public static Observable<AdInfo> requestAdInfo(String adUrl, Consumer<AdInfo> onLoaded) {
        return RemoteDataSource.getInstance().fetchAdInfoByUrl(adUrl)
                .map(AdUtils.imageDownloadTransformer())
                .doOnNext(onLoaded);
    }
}
