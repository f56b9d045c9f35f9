/*
 * Lists push messages taken from PushMessage pages. Unlike the question adapters, each row is the
 * ListContObject from msgList itself, so a tap hands that same object to PageRouter. setData
 * clears the rows and hands over to addData, which appends and refreshes the whole list.
 */
package cn.daltefen.paper.ui.mine.message.inform.push.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.PushMessage;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageRouter;

import com.calnolor.paper.databinding.ItemPushMessageBinding;

import java.util.ArrayList;

/**
 * The push messages the user received: title, summary and time. A tap opens the pushed content.
 */
public class PullMessageAdapter extends RecyclerAdapter<PushMessage> {

    private final ArrayList<ListContObject> items = new ArrayList<>();

    public PullMessageAdapter(Context context, PushMessage data) {
        super(context);
        setData(data);
    }

    @Override
    public void setData(PushMessage data) {
        items.clear();
        addData(data);
    }

    @Override
    public void addData(PushMessage data) {
        // A null page or a null msgList adds nothing, but the list is still refreshed.
        if (data != null && data.getMsgList() != null) {
            items.addAll(data.getMsgList());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(ItemPushMessageBinding.inflate(inflater, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemPushMessageBinding binding = ((MessageViewHolder) holder).binding;
        ListContObject item = items.get(position);
        binding.titleText.setText(item.getName());
        binding.contentText.setText(item.getSummary());
        binding.timeText.setText(item.getPubTime());
        // The last row has no divider: with 5 rows, the row at position 4 hides it. Because
        // addData refreshes every row, the row that used to be last shows its divider again once a
        // page is appended.
        binding.dividerView.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        // The bound item itself is opened, with whatever fields the push carried.
        binding.getRoot().setOnClickListener(v -> PageRouter.openListContent(item));
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        final ItemPushMessageBinding binding;

        MessageViewHolder(ItemPushMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
