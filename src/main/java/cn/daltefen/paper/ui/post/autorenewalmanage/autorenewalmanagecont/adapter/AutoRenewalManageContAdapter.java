/*
 * Binds auto-renewal trade records to rows that show a type, up to three detail lines and a cancel
 * button. One TradeRecord backs the adapter: setData replaces it, addData appends a later page's
 * list into it, and getItemCount and binding read its data list. Tapping cancel opens a dialog
 * that can't be dismissed by back or outside taps. Its negative button confirms: it logs an event
 * and calls the RenewalCallback. Its positive button only closes the dialog.
 */
package cn.daltefen.paper.ui.post.autorenewalmanage.autorenewalmanagecont.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.TradeRecord;
import cn.daltefen.paper.bean.TradeRecordData;
import cn.daltefen.paper.bean.TradeRecordDetail;
import cn.daltefen.paper.bean.TradeRecordObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;

import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.tracker.EventTracker;

public class AutoRenewalManageContAdapter extends RecyclerAdapter<TradeRecord> {
    /**
     * Set by the owning fragment and used without a check when a cancel is confirmed.
     */
    private RenewalCallback renewalCallback;
    /**
     * Backing data. Adapter positions index into getData().getList().
     */
    private TradeRecord tradeRecord;

    /**
     * Fired once for each confirmed cancel. It carries no record or position, so the listener
     * can't tell which row was tapped.
     */
    public interface RenewalCallback {
        void onRenewalCancelled();
    }

    public AutoRenewalManageContAdapter(Context context, TradeRecord tradeRecord) {
        super(context);
        this.tradeRecord = tradeRecord;
    }

    public void setRenewalCallback(RenewalCallback renewalCallback) {
        this.renewalCallback = renewalCallback;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unlike getItemCount, this has no guard for null data or a null list. It relies on
        // getItemCount returning 0 in those cases, so no bind happens.
        TradeRecordObject record = this.tradeRecord.getData().getList().get(position);
        RecordViewHolder viewHolder = (RecordViewHolder) holder;
        // A null entry skips binding entirely, so a recycled holder keeps the texts it showed
        // before.
        if (record != null) {
            viewHolder.cancelButton.setText(context.getString(R.string.o0));
            viewHolder.typeText.setText(record.getType());
            // Detail texts without a matching detail entry are cleared in this bind.
            ArrayList<TradeRecordDetail> detail = record.getDetail();
            // Only the first three detail rows are shown
            TextView[] detailTexts = {viewHolder.detailText1, viewHolder.detailText2, viewHolder.detailText3};
            for (int i = 0; i < detailTexts.length; i++) {
                if (detail != null && i < detail.size()) {
                    bindDetail(detail, detailTexts[i], i);
                } else {
                    detailTexts[i].setText("");
                }
            }
        }
    }

    /**
     * Positive-button handler. It only closes the dialog, with no tracking and no callback.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public int getItemCount() {
        TradeRecordData data = this.tradeRecord.getData();
        // Reports an empty list when the record has no data or no list.
        if (data == null || data.getList() == null) {
            return 0;
        }
        return data.getList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(inflater.inflate(R.layout.f6, parent, false));
    }

    @Override
    public void setData(TradeRecord content) {
        // Replaces the whole record, including its list reference. Later addData calls append to
        // the new record's list.
        this.tradeRecord = content;
        notifyDataSetChanged();
    }

    @Override
    public void addData(TradeRecord content) {
        // Appends into the current record's list in place, so that list must be mutable and
        // this.tradeRecord's data must be non-null. A page whose data or list is null or empty is
        // ignored and triggers no notify.
        TradeRecordData data = content.getData();
        if (data != null) {
            ArrayList<TradeRecordObject> list = data.getList();
            if (list != null && !list.isEmpty()) {
                // For example, 10 current rows plus a page of 5 gives getItemCount 15.
                this.tradeRecord.getData().getList().addAll(list);
                notifyDataSetChanged();
            }
        }
    }

    class RecordViewHolder extends RecyclerView.ViewHolder {
        TextView cancelButton;
        TextView detailText1;
        TextView detailText2;
        TextView detailText3;
        TextView typeText;

        public RecordViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(View itemView) {
            this.typeText = (TextView) itemView.findViewById(R.id.LG);
            this.detailText1 = (TextView) itemView.findViewById(R.id.K7);
            this.detailText2 = (TextView) itemView.findViewById(R.id.Q7);
            this.detailText3 = (TextView) itemView.findViewById(R.id.N7);
            TextView tvCancel = (TextView) itemView.findViewById(R.id.G3);
            this.cancelButton = tvCancel;
            // Each holder wires its own button, so every row's cancel opens the same confirm
            // dialog.
            tvCancel.setOnClickListener(view -> showCancelDialog(view));
        }

        /**
         * Negative-button handler. It tracks the event with a fixed "cancel" entry, then notifies
         * the fragment.
         */
        private void onCancelConfirmed(DialogInterface dialog, int which) {
            Map hashMap = new HashMap(4);
            hashMap.put("cancel", "点击取消连续包月");
            EventTracker.trackEvent("561", hashMap);
            AutoRenewalManageContAdapter.this.renewalCallback.onRenewalCancelled();
        }

        private void showCancelDialog(View view) {
            // The roles are reversed from usual: the negative button (R.string.q1) confirms the
            // cancel and the positive button (R.string.t9) only dismisses. setCancelable(false)
            // forces the user to pick one of the two.
            new AlertDialog.Builder(AutoRenewalManageContAdapter.this.context).setMessage(R.string.rc).setPositiveButton(R.string.t9, (dialog, which) -> dismissDialog(dialog, which)).setNegativeButton(R.string.q1, (dialog, which) -> onCancelConfirmed(dialog, which)).setCancelable(false).show();
        }
    }

    /**
     * Shows only the value when the label is null or empty. Otherwise it formats label then value
     * through R.string.Ud. The index must be within details, which the caller checks.
     */
    private void bindDetail(ArrayList<TradeRecordDetail> details, TextView valueText, int index) {
        String lable = details.get(index).getLable();
        String value = details.get(index).getValue();
        if (TextUtils.isEmpty(lable)) {
            valueText.setText(value);
        } else {
            valueText.setText(context.getString(R.string.Ud, lable, value));
        }
    }
}
