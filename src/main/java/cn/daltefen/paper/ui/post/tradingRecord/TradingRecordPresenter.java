/*
 * Feeds TradeRecord pages to the trading-record view through the base RecyclerPresenter. The first
 * page comes from cache.getTradeList, and later pages come from cache.fetchTradeRecordByUrl. The
 * key for each later page is the next URL that onDataLoaded reads from the previous response's
 * page info.
 */
package cn.daltefen.paper.ui.post.tradingRecord;

import cn.daltefen.paper.bean.TradeRecord;
import cn.daltefen.paper.bean.TradeRecordData;
import cn.daltefen.paper.bean.TradeRecordObject;
import cn.daltefen.paper.bean.TradeRecordPageInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;

public class TradingRecordPresenter extends RecyclerPresenter<TradeRecord, TradingRecordContract.View2> implements TradingRecordContract.Presenter {

    public TradingRecordPresenter(TradingRecordContract.View2 baseView) {
        super(baseView);
    }

    @Override
    protected String onDataLoaded(TradeRecord data) {
        // Stays null when the response has no data, the data has no page info, or the page info
        // has no next URL.
        String nextUrl = null;
        TradeRecordData tradeRecordData = data.getData();
        if (tradeRecordData != null) {
            TradeRecordPageInfo pageInfo = tradeRecordData.getPageInfo();
            if (pageInfo != null) nextUrl = pageInfo.getNextUrl();
        }
        return nextUrl;
    }

    @Override
    protected boolean hasData(TradeRecord data) {
        TradeRecordData tradeRecordData = data.getData();
        // Missing data, a null list and an empty list all count as empty. Only a list with at
        // least one entry reports data.
        boolean isEmpty = true;
        if (tradeRecordData != null) {
            ArrayList<TradeRecordObject> list = tradeRecordData.getList();
            isEmpty = list == null || list.isEmpty();
        }
        return !isEmpty;
    }

    @Override
    protected Observable<TradeRecord> createRefreshSource() {
        return cache.getTradeList();
    }

    @Override
    protected Observable<TradeRecord> createNextPageSource(String nextPageKey) {
        return cache.fetchTradeRecordByUrl(nextPageKey);
    }
}
