package cn.daltefen.paper.ui.post.tradingRecord.subscriberecord;

import cn.daltefen.paper.ui.post.tradingRecord.TradingRecordContract;

// The subscribe record list as its presenter sees it (SubscribeRecordFragment).
public interface SubscribeRecordView extends TradingRecordContract.View2 {
}
