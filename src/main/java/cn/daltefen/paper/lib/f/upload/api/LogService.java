/*
 * Retrofit call that POSTs a raw request body to "log" under the base URL, discarding the response
 * body.
 */
package cn.daltefen.paper.lib.f.upload.api;

import retrofit2.http.POST;
import retrofit2.Response;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface LogService {

    @POST("log")
    Observable<Response<Void>> uploadLog(@retrofit2.http.Body RequestBody crashFile);
}
