/*
 * Declares a Retrofit streaming GET that takes a full URL and a Range header and emits the raw
 * response body as an Observable.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading.api;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface DownloadApi {
    @GET
    @Streaming
    Observable<ResponseBody> downloadRange(
            @Header("Range") String range,
            @Url String url
    );

}
