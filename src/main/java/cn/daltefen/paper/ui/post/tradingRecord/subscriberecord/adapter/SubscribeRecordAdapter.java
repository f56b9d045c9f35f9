/*
 * Binds a TradeRecord to recycler rows, one row per TradeRecordObject in
 * record.getData().getList(). Each row shows the object's type, its amount and five detail lines,
 * each formatted as label plus value. The adapter holds one TradeRecord reference: getItemCount
 * and bindItemViewHolder read its list, addData appends into that same list in place, and setData
 * swaps the whole reference. Each setData or successful addData ends with notifyDataSetChanged so
 * the list redraws.
 */
package cn.daltefen.paper.ui.post.tradingRecord.subscriberecord.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.TradeRecord;
import cn.daltefen.paper.bean.TradeRecordData;
import cn.daltefen.paper.bean.TradeRecordDetail;
import cn.daltefen.paper.bean.TradeRecordObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;

import com.calnolor.paper.R;

import java.util.ArrayList;

public class SubscribeRecordAdapter extends RecyclerAdapter<TradeRecord> {
    /**
     * The record whose data list backs every row. addData mutates its list, so the list must exist
     * before any page is appended.
     */
    private TradeRecord record;

    public SubscribeRecordAdapter(Context context, TradeRecord record) {
        super(context);
        this.record = record;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubscribeRecordViewHolder(inflater.inflate(R.layout.ae, parent, false));
    }

    /**
     * Shows the value alone when the label is null or empty (TextUtils.isEmpty covers both);
     * otherwise formats R.string.Ud with label then value. Example: label "Fee" and value "2.00"
     * become the format string filled with those two arguments, while label "" and value "2.00"
     * show just "2.00".
     */
    private void bindDetail(ArrayList<TradeRecordDetail> list, TextView textView, int index) {
        String label = list.get(index).getLable();
        String value = list.get(index).getValue();
        if (TextUtils.isEmpty(label)) {
            textView.setText(value);
        } else {
            textView.setText(context.getString(R.string.Ud, label, value));
        }
    }

    @Override
    public int getItemCount() {
        // Guards both nulls, so a record without data or without a list gives 0 rows rather than a
        // crash.
        if (this.record.getData() != null && this.record.getData().getList() != null) {
            return this.record.getData().getList().size();
        }
        return 0;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // No null checks here: RecyclerView only binds positions below getItemCount, which is
        // non-zero only when data and list are both present.
        TradeRecordObject tradeRecordObject = this.record.getData().getList().get(position);
        SubscribeRecordViewHolder subscribeRecordViewHolder = (SubscribeRecordViewHolder) holder;
        // A null element sets no text and returns.
        if (tradeRecordObject == null) {
            return;
        }
        subscribeRecordViewHolder.typeView.setText(tradeRecordObject.getType());
        subscribeRecordViewHolder.amountView.setText(tradeRecordObject.getAmount());
        ArrayList<TradeRecordDetail> allDetail = tradeRecordObject.getDetail();
        // Indices 0 to 4 are read below, so a row needs at least five details. With fewer, the
        // detail views are cleared.
        if (allDetail == null || allDetail.size() <= 4) {
            subscribeRecordViewHolder.detailView1.setText(null);
            subscribeRecordViewHolder.detailView2.setText(null);
            subscribeRecordViewHolder.detailView3.setText(null);
            subscribeRecordViewHolder.detailView4.setText(null);
            subscribeRecordViewHolder.detailView5.setText(null);
            return;
        }
        // Details map by position to the five views. Example: a list of seven details fills views
        // 1 to 5 from indices 0 to 4, and indices 5 and 6 are not shown.
        bindDetail(allDetail, subscribeRecordViewHolder.detailView1, 0);
        bindDetail(allDetail, subscribeRecordViewHolder.detailView2, 1);
        bindDetail(allDetail, subscribeRecordViewHolder.detailView3, 2);
        bindDetail(allDetail, subscribeRecordViewHolder.detailView4, 3);
        bindDetail(allDetail, subscribeRecordViewHolder.detailView5, 4);
    }

    @Override
    public void addData(TradeRecord record) {
        ArrayList<TradeRecordObject> list;
        TradeRecordData tradeRecordData = record.getData();
        // Appends only a non-empty page. It requires the current record to already have data and a
        // list, because it adds into that list rather than replacing it.
        if (tradeRecordData != null && (list = tradeRecordData.getList()) != null && !list.isEmpty()) {
            this.record.getData().getList().addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void setData(TradeRecord record) {
        // Replaces the record reference outright, unlike addData, which merges into the existing
        // list.
        this.record = record;
        notifyDataSetChanged();
    }

    /**
     * Looks up the seven TextViews once in the constructor, so binding a recycled row only sets
     * text.
     */
    class SubscribeRecordViewHolder extends RecyclerView.ViewHolder {
        TextView amountView;
        TextView detailView1;
        TextView detailView2;
        TextView detailView3;
        TextView detailView4;
        TextView detailView5;
        TextView typeView;

        public SubscribeRecordViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        private void findViews(View itemView) {
            this.typeView = (TextView) itemView.findViewById(R.id.bt);
            this.amountView = (TextView) itemView.findViewById(R.id.bs);
            this.detailView1 = (TextView) itemView.findViewById(R.id.K7);
            this.detailView2 = (TextView) itemView.findViewById(R.id.Q7);
            this.detailView3 = (TextView) itemView.findViewById(R.id.N7);
            this.detailView4 = (TextView) itemView.findViewById(R.id.F7);
            this.detailView5 = (TextView) itemView.findViewById(R.id.E7);
        }
    }
}
