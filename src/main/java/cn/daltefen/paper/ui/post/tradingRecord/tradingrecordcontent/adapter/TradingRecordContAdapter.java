/*
 * Binds a TradeRecord to recycler rows, one row per TradeRecordObject in its data list. Each row
 * shows type, amount, three detail lines and an optional fourth, which is hidden when absent.
 * Every bind starts from clearRow so that a recycled row keeps no text from an earlier position.
 * As in the subscribe adapter, addData appends into the held record's list in place and setData
 * swaps the reference, each followed by notifyDataSetChanged.
 */
package cn.daltefen.paper.ui.post.tradingRecord.tradingrecordcontent.adapter;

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

public class TradingRecordContAdapter extends RecyclerAdapter<TradeRecord> {
    private TradeRecord record;

    public TradingRecordContAdapter(Context context, TradeRecord record) {
        super(context);
        this.record = record;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TradingRecordViewHolder(inflater.inflate(R.layout.ze, parent, false));
    }

    /**
     * Resets every text and hides the fourth detail (8 is View.GONE). Without it, a recycled row
     * whose new data is null or too short would still show the old position's values.
     */
    private void clearRow(TradingRecordViewHolder holder) {
        holder.typeView.setText(null);
        holder.amountView.setText(null);
        holder.detailView1.setText(null);
        holder.detailView2.setText(null);
        holder.detailView3.setText(null);
        holder.detailView4.setText(null);
        holder.detailView4.setVisibility(8);
    }

    /**
     * An empty or null label shows the value alone; otherwise R.string.Ud is formatted with label
     * then value.
     */
    private void bindDetail(ArrayList<TradeRecordDetail> list, TextView textView, int index) {
        String item1 = list.get(index).getLable();
        String item2 = list.get(index).getValue();
        if (TextUtils.isEmpty(item1)) {
            textView.setText(item2);
        } else {
            textView.setText(context.getString(R.string.Ud, item1, item2));
        }
    }

    @Override
    public int getItemCount() {
        // A missing data object or list counts as zero rows instead of throwing.
        if (this.record.getData() != null && this.record.getData().getList() != null) {
            return this.record.getData().getList().size();
        }
        return 0;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        TradeRecordObject tradeRecordObject = this.record.getData().getList().get(position);
        TradingRecordViewHolder tradingRecordViewHolder = (TradingRecordViewHolder) holder;
        // Clearing runs before the null check, so a null element shows a blank row.
        clearRow(tradingRecordViewHolder);
        if (tradeRecordObject == null) {
            return;
        }
        tradingRecordViewHolder.typeView.setText(tradeRecordObject.getType());
        tradingRecordViewHolder.amountView.setText(tradeRecordObject.getAmount());
        ArrayList<TradeRecordDetail> allDetail = tradeRecordObject.getDetail();
        // Details 0 to 2 are always read, so a row needs at least three. Otherwise the detail
        // views stay empty.
        if (allDetail == null || allDetail.size() <= 2) {
            return;
        }
        bindDetail(allDetail, tradingRecordViewHolder.detailView1, 0);
        bindDetail(allDetail, tradingRecordViewHolder.detailView2, 1);
        bindDetail(allDetail, tradingRecordViewHolder.detailView3, 2);
        // The fourth view is shown (0 is View.VISIBLE) only from four details up. Example: three
        // details fill views 1 to 3 and leave view 4 gone; six details fill all four views and
        // ignore indices 4 and 5.
        if (allDetail.size() < 4) {
            tradingRecordViewHolder.detailView4.setVisibility(8);
        } else {
            tradingRecordViewHolder.detailView4.setVisibility(0);
            bindDetail(allDetail, tradingRecordViewHolder.detailView4, 3);
        }
    }

    @Override
    public void addData(TradeRecord record) {
        ArrayList<TradeRecordObject> list;
        TradeRecordData tradeRecordData = record.getData();
        // Only a non-empty page is merged, and the held record must already have data and a list
        // to add into.
        if (tradeRecordData != null && (list = tradeRecordData.getList()) != null && !list.isEmpty()) {
            this.record.getData().getList().addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void setData(TradeRecord record) {
        // Replaces the record wholesale; the old list is no longer read.
        this.record = record;
        notifyDataSetChanged();
    }

    /**
     * Static holder whose public fields are filled once in the constructor. The detail ids are the
     * same four used first by SubscribeRecordAdapter's holder.
     */
    static class TradingRecordViewHolder extends RecyclerView.ViewHolder {
        public TextView amountView;
        public TextView detailView1;
        public TextView detailView2;
        public TextView detailView3;
        public TextView detailView4;
        public TextView typeView;

        public TradingRecordViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        public void findViews(View itemView) {
            this.typeView = (TextView) itemView.findViewById(R.id.vJ);
            this.amountView = (TextView) itemView.findViewById(R.id.uJ);
            this.detailView1 = (TextView) itemView.findViewById(R.id.K7);
            this.detailView2 = (TextView) itemView.findViewById(R.id.Q7);
            this.detailView3 = (TextView) itemView.findViewById(R.id.N7);
            this.detailView4 = (TextView) itemView.findViewById(R.id.F7);
        }
    }
}
