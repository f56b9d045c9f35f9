package cn.daltefen.paper.ui.post.tradingRecord.subscriberecord;

import cn.daltefen.paper.ui.post.tradingRecord.TradingRecordPresenter;

// Loads the subscribe records page by page from the trade list (SubscribeRecordFragment).
public class SubscribeRecordPresenter extends TradingRecordPresenter {

    public SubscribeRecordPresenter(SubscribeRecordView view) {
        super(view);
    }
}
