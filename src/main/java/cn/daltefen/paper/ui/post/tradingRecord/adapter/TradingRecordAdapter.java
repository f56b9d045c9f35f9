/*
 * Shows trade records, one row per entry in the held record's data list. setData replaces the
 * whole record. addData appends a later page's entries to the list inside the current record, so
 * that record's data and list must be non-null by the time a non-empty page arrives. Each row
 * shows a type, an amount and three or four detail lines.
 */
package cn.daltefen.paper.ui.post.tradingRecord.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.TradeRecord;
import cn.daltefen.paper.bean.TradeRecordData;
import cn.daltefen.paper.bean.TradeRecordDetail;
import cn.daltefen.paper.bean.TradeRecordObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class TradingRecordAdapter extends RecyclerAdapter<TradeRecord> {

    /**
     * The list inside this record is changed in place by addData, so every appended page ends up
     * in this one object.
     */
    private TradeRecord record;

    public TradingRecordAdapter(Context context, TradeRecord record) {
        super(context);
        this.record = record;
    }

    @Override
    public void setData(TradeRecord data) {
        this.record = data;
        notifyDataSetChanged();
    }

    @Override
    public void addData(TradeRecord data) {
        // Pages with no data, a null list or an empty list are ignored, and nothing is redrawn.
        TradeRecordData tradeRecordData = data.getData();
        if (tradeRecordData != null) {
            ArrayList<TradeRecordObject> newList = tradeRecordData.getList();
            if (newList != null && !newList.isEmpty()) {
                // Earlier rows are kept and the new entries follow them. The whole set is redrawn.
                this.record.getData().getList().addAll(newList);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TradingRecordViewHolder(inflater.inflate(R.layout.item_trading_record, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Assumes the record's data and list are non-null; getItemCount returns 0 otherwise, so no
        // position is bound in that case.
        TradeRecordObject tradeRecord = record.getData().getList().get(position);
        TradingRecordViewHolder recordViewHolder = (TradingRecordViewHolder) holder;
        // Texts are cleared first because holders are recycled. A row whose entry is null, or has
        // fewer than three details, then returns with them left empty.
        recordViewHolder.typeView.setText("");
        recordViewHolder.amountView.setText("");
        recordViewHolder.contentOneView.setText("");
        recordViewHolder.contentTwoView.setText("");
        recordViewHolder.contentThreeView.setText("");
        recordViewHolder.contentFourView.setText("");
        if (tradeRecord == null) return;
        ArrayList<TradeRecordDetail> details = tradeRecord.getDetail();
        if (details == null || details.isEmpty()) return;

        // Rows with one or two details stay fully blank, type and amount included, because those
        // two are set only after this check passes.
        if (details.size() < 3) return;
        bindDetailText(details, recordViewHolder.contentOneView,0);
        bindDetailText(details, recordViewHolder.contentTwoView,1);
        bindDetailText(details, recordViewHolder.contentThreeView,2);

        // With exactly three details the fourth line is removed with GONE. Otherwise it is made
        // VISIBLE again, because a recycled holder may still be GONE from an earlier row.
        if (details.size() < 4){
            recordViewHolder.contentFourView.setVisibility(View.GONE);
        } else {
            recordViewHolder.contentFourView.setVisibility(View.VISIBLE);
            bindDetailText(details,recordViewHolder.contentFourView,3);
        }
        recordViewHolder.typeView.setText(tradeRecord.getType());
        recordViewHolder.amountView.setText(tradeRecord.getAmount());
    }

    /**
     * If the label is null or empty, the value alone is shown. Otherwise label and value are
     * formatted through the user_who string resource.
     */
    private void bindDetailText(ArrayList<TradeRecordDetail> details, TextView textView, int i){
        String lable = details.get(i).getLable();
        String value = details.get(i).getValue();
        if (StringUtils.isEmpty(lable)){
            textView.setText(value);
        } else {
            String content = context.getString(R.string.user_who, lable, value);
            textView.setText(content);
        }
    }

    @Override
    public int getItemCount() {
        // Gives 0 when the data or its list is null. The record itself must be non-null.
        return (record.getData() != null && record.getData().getList() != null) ? record.getData().getList().size() : 0;
    }

    /**
     * Keeps the six text views found once at creation, so binding does no view lookups.
     */
    static class TradingRecordViewHolder extends RecyclerView.ViewHolder {
        public TextView typeView;
        public TextView amountView;
        public TextView contentOneView;
        public TextView contentTwoView;
        public TextView contentThreeView;
        public TextView contentFourView;


        public TradingRecordViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        public void initViews(View itemView) {
            typeView = (TextView) itemView.findViewById(R.id.trading_type);
            amountView = (TextView) itemView.findViewById(R.id.trading_money);
            contentOneView = (TextView) itemView.findViewById(R.id.content_one);
            contentTwoView = (TextView) itemView.findViewById(R.id.content_two);
            contentThreeView = (TextView) itemView.findViewById(R.id.content_three);
            contentFourView = (TextView) itemView.findViewById(R.id.content_four);
        }
    }
}
