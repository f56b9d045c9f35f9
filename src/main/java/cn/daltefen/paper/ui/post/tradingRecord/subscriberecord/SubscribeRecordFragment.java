/*
 * Shows trade records in a recycler list. The fragment subclasses RecyclerFragment, reports
 * refresh as disabled, and supplies three things through overridden factory methods: a
 * SubscribeRecordAdapter for loaded TradeRecord data, an EmptyAdapter for the empty state, and a
 * SubscribeRecordPresenter that is handed the fragment itself as its SubscribeRecordView.
 */
package cn.daltefen.paper.ui.post.tradingRecord.subscriberecord;

import android.content.Context;
import android.os.Bundle;

import cn.daltefen.paper.bean.TradeRecord;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.post.tradingRecord.subscriberecord.adapter.SubscribeRecordAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.post.tradingRecord.subscriberecord.SubscribeRecordPresenter;
import cn.daltefen.paper.ui.post.tradingRecord.subscriberecord.SubscribeRecordView;

public class SubscribeRecordFragment extends RecyclerFragment<TradeRecord, SubscribeRecordAdapter, SubscribeRecordPresenter> implements SubscribeRecordView {
    /**
     * Factory that attaches an empty argument Bundle; no code in this fragment reads arguments
     * back.
     */
    public static SubscribeRecordFragment newInstance() {
        Bundle args = new Bundle();
        SubscribeRecordFragment fragment = new SubscribeRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isRefreshEnabled() {
        // A constant false, so the base class sees refresh as off whatever data is loaded.
        return false;
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(context, R.layout.Eh);
    }

    @Override
    protected SubscribeRecordAdapter createAdapter(TradeRecord data) {
        // requireContext() throws IllegalStateException when the fragment is not attached, so the
        // adapter can only be built while attached.
        return new SubscribeRecordAdapter(requireContext(), data);
    }

    @Override
    protected SubscribeRecordPresenter createPresenter() {
        // The presenter receives this fragment, typed through the SubscribeRecordView interface it
        // implements.
        return new SubscribeRecordPresenter(this);
    }
}
