package cn.daltefen.paper.ui.post.video.vertical.content;

import cn.daltefen.network.response.body.AdvertisingBody;
import cn.daltefen.paper.bean.SeriesRecContListBody;

// What the vertical video page's presenter tells its view (PaperVerticalVideoContFragment).
public interface VideoContView {
    void showSeriesRecCont(SeriesRecContListBody seriesRecContListBody);

    void onLoadFailed(Throwable throwable, boolean timeout);

    void onAdLoaded(AdvertisingBody advertisingBody);

    void onContReported(Object params);
}
