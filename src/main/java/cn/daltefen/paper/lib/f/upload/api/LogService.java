package cn.daltefen.paper.lib.f.upload.api;

import c.c.o;
import c.r;

import io.reactivex.Observable;

import okhttp3.ad;

public interface LogService {

    /**
     * The relative path "log" is resolved against the base URL chosen in RetrofitLogClient.
     */
    @o(a = "log")
    Observable<r<Void>> uploadLog(@c.c.a_2 ad crashFile);
}
