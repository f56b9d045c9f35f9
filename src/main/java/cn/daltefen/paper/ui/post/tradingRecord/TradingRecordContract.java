/*
 * Pairs the trading-record view, a recycler view of TradeRecord pages, with its presenter; neither
 * adds methods to the shared recycler contracts.
 */
package cn.daltefen.paper.ui.post.tradingRecord;

import cn.daltefen.paper.bean.TradeRecord;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface TradingRecordContract {

    interface View2 extends RecyclerContract.RecyclerDataView<TradeRecord> {
    }

    interface Presenter extends RecyclerContract.RecyclerPresenterContract {

    }
}
